// Stand-in for Jetpack credentials' CustomCredential (release-build name): a is its type, b its data.
package s0;

import android.os.Bundle;

public class g_2 {
    public final Object a;
    public final Object b;

    public g_2(String type, Bundle data) {
        this.a = type;
        this.b = data;
    }
}
