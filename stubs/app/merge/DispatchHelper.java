// Stand-in for Firebase Realtime Database: QuerySpec (query parameters and filter).
package app.merge;

public class DispatchHelper {
    public final Object params;
    public final Object filter;

    public DispatchHelper(Object params, Object filter) {
        this.params = params;
        this.filter = filter;
    }
}
