// Stand-in for DivKit's RtlViewPager: its scroll state; it holds no pages, so populating lays out none.
package com.yandex.div.internal.widget.tabs;

public class RtlViewPager {
    public int scrollState;

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
    }
}
