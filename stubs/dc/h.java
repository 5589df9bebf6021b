// Stand-in for Firebase Realtime Database: QuerySpec (release-build name), a path and its query parameters.
package dc;

public class h {
    public final yb.i_2 path;
    public final Object params;

    public h(yb.i_2 path, Object params) {
        this.path = path;
        this.params = params;
    }
}
