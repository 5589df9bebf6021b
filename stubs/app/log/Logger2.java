// Stand-in for myTarget SDK: the SDK's logger and environment probes (logs nothing, collects nothing).
package app.log;

import android.telephony.TelephonyManager;
import java.util.ArrayList;

public class Logger2 {
    public static void log(String message) {
    }

    public static void info(String message) {
    }

    public static void error(String message) {
    }

    public static ArrayList<ads.CellInfoEntry> cellInfos(TelephonyManager manager) {
        return null;
    }

    public static ads.CellInfoEntry cellLocation(TelephonyManager manager) {
        return null;
    }

    public void onShown() {
    }
}
