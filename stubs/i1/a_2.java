// Stand-in for myTarget's tracking-URL resolver (release name i1.a_2): with no tracker, a URL
// stays as it is.
package i1;

public final class a_2 {
    public static String o(String url) {
        return url;
    }
}
