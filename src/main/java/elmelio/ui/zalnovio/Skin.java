/*
 * Declares an abstract skin that carries an index and supplies its SkinStyle.
 */
package elmelio.ui.zalnovio;

public abstract class Skin {
    public int index;
    public abstract SkinStyle getStyle();
}
