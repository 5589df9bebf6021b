// Stand-in for Jetpack fragment's FragmentActivity: an Activity with the activity-result API.
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

import result.ActivityResultListener;
import result.PermissionRequest;

public class FragmentActivity extends ComponentActivity {
    private final ArrayList<PermissionRequest> launchers = new ArrayList<>();

    /** Each registration gets its own request code; its launcher starts the contract's request. */
    public final PermissionRequest registerForActivityResult(f0_2 contract, ActivityResultListener callback) {
        PermissionRequest launcher = new PermissionRequest(this, contract, callback, 0xE000 + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatchResult(requestCode, RESULT_OK, new Intent()
                .putExtra(f0_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(f0_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    /** Hands a result to the launcher registered under its request code, if there is one. */
    private void dispatchResult(int requestCode, int resultCode, Intent data) {
        int i = requestCode - 0xE000;
        if (i >= 0 && i < launchers.size()) {
            launchers.get(i).dispatch(resultCode, data);
        }
    }
}
