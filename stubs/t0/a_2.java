// Stand-in for Jetpack credentials' GetCredentialException (release-build name): a message and an error kind.
package t0;

public class a_2 extends Exception {
    public final int type;

    public a_2(String message, int type) {
        super(message);
        this.type = type;
    }
}
