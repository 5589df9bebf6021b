// Stand-in for Jetpack activity's ComponentDialog (release-build name): a(dialog) is the dialog's
// own back press, the fallback of its back dispatcher.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class s_2 extends Dialog {
    public s_2(Context context) {
        super(context);
    }

    public static void a(s_2 dialog) {
        dialog.onBackPressed();
    }
}
