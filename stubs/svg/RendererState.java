// Stand-in for AndroidSVG's renderer state (release name svg.RendererState).
package svg;

public class RendererState {
    public Box viewBox;
    public boolean spacePreserve;
    public Style style;

    public RendererState() {
    }

    public RendererState(RendererState other) {
        this.viewBox = other.viewBox;
        this.spacePreserve = other.spacePreserve;
        this.style = other.style;
    }
}
