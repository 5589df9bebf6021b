// Stand-in for a library broadcast receiver registered through SystemCompat (release-build name).
package receivers;

import android.content.BroadcastReceiver;

public abstract class ReceiverCallback extends BroadcastReceiver {
}
