/*
 * A GameDialog that adds nothing, built from a context and a feature id.
 */
package elmelio.ui.settings;

import android.content.Context;

public final class ReviewDialog
extends GameDialog {
    public ReviewDialog(Context context, int featureId) {
        super(context, featureId);
    }
}
