// Stand-in for myTarget's request data collector (release name bd.r1_2). Nothing is collected from
// the device, so it adds nothing to a request.
package bd;

import android.content.Context;

import java.util.Map;

public class r1_2 {
    public static final r1_2 o = new r1_2();

    public boolean n;
    public final DeviceInfo d = new DeviceInfo();

    public void n(Context context) {
    }

    public void j(Map<String, String> map) {
    }

    public static class DeviceInfo {
        public boolean b;
        public boolean c;
    }
}
