// Stand-in for DivKit's SvgDivImageLoader (loads SVG images for divs).
package com.yandex.div.svg;

public final class SvgDivImageLoader {
    /** Cancels a load of the loader: the stand-in starts none, so there is none to cancel. */
    public static void c() {
    }
}
