// Stand-in for Jetpack activity's ActivityResultLauncher: launches one registered contract.
package result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.f0_2;

public final class PermissionRequest {
    public final Activity activity;
    public final f0_2 contract;
    public final ActivityResultListener callback;
    public final int requestCode;

    public PermissionRequest(Activity activity, f0_2 contract, ActivityResultListener callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    /** Launches the request; a permission request goes to the system, other intents start an activity. */
    public void requestPermission(Object input) {
        Object known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            // The result reaches the callback before requestPermission returns, while Jetpack's
            // registry posts a synchronous result to the main thread.
            callback.onActivityResult(known);
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (f0_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(f0_2.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void dispatch(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
