// Stand-in for Firebase Realtime Database: QuerySpec (path and parameters).
package query;

public class QueryDescriptor {
    public final Object path;
    public final Object params;

    public QueryDescriptor(Object path, Object params) {
        this.path = path;
        this.params = params;
    }
}
