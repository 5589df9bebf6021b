// Stand-in for AndroidSVG's SVGParseException (release name svg.SvgParseException).
package svg;

public class SvgParseException extends Exception {
    public SvgParseException(String message) {
        super(message);
    }
}
