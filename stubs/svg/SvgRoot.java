// Stand-in for AndroidSVG's root <svg> element (release name svg.SvgRoot).
package svg;

import java.util.ArrayList;
import java.util.List;

public class SvgRoot extends SvgElement implements SvgContainer {
    public Length width;
    public Length height;
    public Box viewBox;
    public Object preserveAspectRatio;
    public final List<Object> children = new ArrayList<>();

    @Override
    public List<Object> children() {
        return children;
    }
}
