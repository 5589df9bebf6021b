/*
 * Failure callback chosen by variant; only variants other than 0 and 1 act, logging the exception
 * with its stack trace as an error under the Online tag.
 */
package online;

import android.util.Log;

import tasks.FailureListener;

public final class OnlineFailureHandler implements FailureListener {
    public final int variant;

    private final void handleFirstError(Exception exc) {
    }

    private final void handleSecondError(Exception exc) {
    }

    public OnlineFailureHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (variant) {
            // Variants 0 and 1 ignore the failure.
            case 0:
            case 1:
                break;
            default:
                Log.e("Online", "Error while opening Snapshot.", exc);
                break;
        }
    }
}
