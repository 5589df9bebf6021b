// Stand-in for Play services AppSet: AppSetIdInfo (release-build name): a the id, b the scope.
package n8;

public class b_2 {
    public final String a;
    public final int b;

    public b_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
