/*
 * Plain holder of three ints, maximum, minimum and step, with no behaviour.
 */
package elmelio.ui.zalnovio;

public final class PositionInfo {
    public int maxValue;
    public int minValue;
    public int stepValue;
}
