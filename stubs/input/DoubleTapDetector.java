// Stand-in for DivKit's double-tap detector (release name input.DoubleTapDetector): the time of the
// last tap, whether a second tap would make a double tap, and what a tap does.
package input;

public abstract class DoubleTapDetector {
    public long lastTapMillis;
    public boolean armed;

    public abstract void onTap();
}
