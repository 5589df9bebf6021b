// Stand-in for profileinstaller's ProfileInstallReceiver. There is no ART profile to install here,
// so a request leaves only the result code that its handler sets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
