// Stand-in for Jetpack credentials' GetCredentialResponse (release-build name): a is the credential.
package s0;

public final class j_2 {
    public final Object a;

    public j_2(Object credential) {
        this.a = credential;
    }
}
