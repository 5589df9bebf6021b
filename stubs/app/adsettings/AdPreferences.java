// Stand-in for Google Mobile Ads' stored ad settings (release name app.adsettings.AdPreferences):
// the values read from the "admob" preferences, and whether they have been read.
package app.adsettings;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzbyu;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public class AdPreferences {
    public final Object lock = new Object();
    public boolean loaded;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public zzbyu appSettings = new zzbyu("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String gdprApplies = "-1";
    public String purposeConsents = "-1";
    public String tcString = "-1";
    public int consentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    public void onPreferencesLoaded() {
        loaded = true;
    }
}
