// Stand-in for myTarget SDK: the carousel view of a multi-card banner.
package adsdk;

import android.view.View;

public interface ButtonItem {
    void setCarouselListener(Object listener);

    int[] getNumbersOfCurrentShowingCards();

    View getView();
}
