// Stand-in for myTarget SDK: the outer ad engine that inner engines, carousels and presenters report to (no ad is ever shown, so it passes nothing on).
package ads;

public class MultiTypeWrapper {
    public final Object value;
    public final int kind;
    public Object engineHolder;

    public MultiTypeWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public void onAdClicked() {
    }

    public void onVideoCompleted() {
    }

    public void onClicked() {
    }

    public void onDisplayed() {
    }

    public void onDismissed() {
    }
}
