package elmelio.ui.zalnovio;

/**
 * Drawable ids of one board skin, filled by BoardSkins and drawn by BoardPainter, the checker
 * pieces and BGView. An id of 0 means the skin has no such image.
 */
public final class SkinStyle {
    public int leftBackground;
    public int rightBackground;
    public int leftOrnament;
    public int rightOrnament;
    public int separator;
    public int leftBox;
    public int rightBox;
    public int leftSideOverlay;
    public int rightSideOverlay;
    public int topLightCell;
    public int topDarkCell;
    public int bottomLightCell;
    public int bottomDarkCell;
    public int topActiveCell;
    public int bottomActiveCell;
    public int whiteChip;
    public int whiteActiveChip;
    public int blackChip;
    public int blackActiveChip;
    public int whiteLightedChip;
    public int blackLightedChip;
    public int whiteFlatChip;
    public int blackFlatChip;
    public int whiteGadgetChip;
    public int blackGadgetChip;
    public int leftBoxActivation;
    public int rightBoxActivation;
    public boolean hasBoardImage;
    public int boardImage;
    public boolean outlinedLabels;
}
