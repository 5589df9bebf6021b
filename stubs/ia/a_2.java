// Stand-in for Google Identity: GetGoogleIdOption (release-build name) for a server client id.
package ia;

public class a_2 {
    public final String serverClientId;

    public a_2(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
