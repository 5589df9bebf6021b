// Stand-in for OkHttp's HttpMethod (release-build name): c tells whether a method may carry a body.
package xa;

public final class a_2 {
    private a_2() {
    }

    public static boolean c(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
