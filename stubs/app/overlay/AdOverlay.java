// Stand-in for Google Mobile Ads' ad overlay (release name app.overlay.AdOverlay): the view group
// its content is added to.
package app.overlay;

import android.view.ViewGroup;

public class AdOverlay {
    public ViewGroup container;
}
