// Stand-in for Jetpack credentials' GetCredentialRequest (release-build name): the credential options asked for.
package s0;

import java.util.List;

public final class i_2 {
    public final List a;

    public i_2(List options) {
        this.a = options;
    }
}
