/*
 * Callback that, when a result arrives, activates a board point on a BGView and then calls
 * addOffChecker for the stored column index. Row, column and mode are fixed at construction, the
 * result object is ignored, and every mode value leads to the same two calls.
 */
package elmelio.ui.zalnovio;

import app.timer.ResultCallback;

public final class ActionCallback implements ResultCallback {
    public final int mode;
    public final BGView view;
    public final int rowIndex;
    public final int colIndex;

    public ActionCallback(BGView view, int rowIndex, int colIndex, int mode) {
        this.mode = mode;
        this.view = view;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public final void onResult(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                i = this.colIndex;
                BGView bGView = this.view;
                int i2 = this.rowIndex;
                // A failure in activatePoint is only printed, so addOffChecker below still runs
                // for the same column.
                try {
                    bGView.activatePoint(i2, i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bGView.addOffChecker(i);
                return;
            default:
                i = this.colIndex;
                bGView = this.view;
                i2 = this.rowIndex;
                try {
                    bGView.activatePoint(i2, i);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                bGView.addOffChecker(i);
                return;
        }
    }
}
