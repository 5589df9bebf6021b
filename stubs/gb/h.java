// Stand-in for Google UMP consent SDK: FormError (code a, message b).
package gb;

public class h {
    public final int a;
    public final String b;

    public h(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
