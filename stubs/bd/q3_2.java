// Stand-in for myTarget's ad request (release name bd.q3_2): body (a), URL (b), request id (c).
package bd;

public class q3_2 {
    public final String a;
    public final String b;
    public Object c;

    public q3_2(String url, String body) {
        this.b = url;
        this.a = body;
    }
}
