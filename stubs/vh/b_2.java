// Stand-in for OkHttp's internal Util (release-build name): a is the shared empty byte array.
package vh;

public final class b_2 {
    public static final byte[] a = new byte[0];

    private b_2() {
    }
}
