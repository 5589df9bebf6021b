// Stand-in for AndroidSVG's SVGParser (release name svg.SvgParser). The stand-in has no SVG
// parser: every parse fails, so no document is built.
package svg;

import java.io.InputStream;

public class SvgParser {
    public Object document;
    public Object currentElement;
    public boolean ignoring;
    public boolean inMetadata;
    public String metadataTag;
    public StringBuilder metadataText;
    public boolean inStyle;
    public StringBuilder styleText;

    public void parse(InputStream stream) throws SvgParseException {
        throw new SvgParseException("SVG parsing is not available");
    }
}
