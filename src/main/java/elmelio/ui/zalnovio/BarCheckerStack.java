/*
 * Stack for the bar that shows at most one checker; further pieces overlap it and the count
 * appears as its label.
 */
package elmelio.ui.zalnovio;

public final class BarCheckerStack extends CheckerStack {
    public BarCheckerStack() {
        this.maxVisible = 1;
    }

    @Override
    public final void layoutPiece(BGView bGView, CheckerPiece checkerPiece, int i, int i2) {
        int d = bGView.checkerDiameter;
        // Point and slot arguments are ignored; x centres the checker, e.g. width 480 and diameter
        // 40 give 220.
        int measuredWidth = (bGView.viewWidth / 2) - (d / 2);
        int outerMargin = checkerPiece.getKind() == 1
                ? bGView.viewHeight - bGView.innerOffset - d - bGView.halfBarOffset * 6
                : bGView.innerMargin + bGView.halfBarOffset * 6;
        checkerPiece.arrange(measuredWidth, outerMargin, d);
    }
}
