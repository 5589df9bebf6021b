// Stand-in for AndroidSVG's Style (release name svg.Style): the default style of a document.
package svg;

public class Style {
    public static Style defaults() {
        return new Style();
    }
}
