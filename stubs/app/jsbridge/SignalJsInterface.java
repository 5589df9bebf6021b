// Stand-in for Google Mobile Ads' signal-collection JS interface (release name app.jsbridge.SignalJsInterface).
package app.jsbridge;

import com.google.android.gms.internal.ads.zzfwm;

public class SignalJsInterface {
    public SignalSink signalSink;

    public interface SignalSink {
        void zzb(zzfwm signals);
    }
}
