// Stand-in for AndroidSVG's SvgContainer (release name svg.SvgContainer): an element with children.
package svg;

import java.util.List;

public interface SvgContainer {
    List<Object> children();
}
