// Stand-in for Play Games Services v2: AuthenticationResult (release-build name); a tells if the player is signed in.
package j9;

public class a_2 {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
