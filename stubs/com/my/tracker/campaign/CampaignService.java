// Stand-in for MyTracker: the campaign (install referrer) service; tracks nothing.
package com.my.tracker.campaign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CampaignService extends Service {
    public static void a(CampaignService service, String referrer, app.dispatch.CampaignCallback callback) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
