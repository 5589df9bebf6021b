// Stand-in for AndroidSVG's SVGAndroidRenderer (release name svg.SvgRenderer). No document is ever
// parsed by the stand-in, so it has nothing to draw.
package svg;

import android.graphics.Canvas;

public class SvgRenderer {
    public Canvas canvas;
    public Object document;
    public Object state;
    public Object stateStack;
    public Object matrixStack;
    public Object parentStack;

    public void resetState(RendererState state, Style style) {
        state.style = style;
    }

    public void beginRender() {
    }

    public void renderDocument(SvgRoot root, Box viewport, Box viewBox, Object preserveAspectRatio) {
    }

    public void endRender() {
    }
}
