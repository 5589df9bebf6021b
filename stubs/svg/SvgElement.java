// Stand-in for AndroidSVG's element base (release name svg.SvgElement): an element and its id.
package svg;

public class SvgElement {
    public String id;
    public Boolean spacePreserve;
}
