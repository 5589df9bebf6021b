// Stand-in for androidx.core's PrecomputedTextCompat (release name m0.d_2): text with its layout
// already measured.
package m0;

import android.text.Spannable;

public interface d_2 extends Spannable {
}
