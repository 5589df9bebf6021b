package codec;

import ads.TaggedWrapper2;

import app.ads2.ConsentFormCallback;

import elmelio.narde.NardeSplash;

/**
 * Kind 8: the splash's consent-update success listener. Consent needs no form here, so the form
 * step ends at once with no error and the splash goes on.
 */
public final class StateCodec implements gb.c_2 {
    public final int kind;
    public final NardeSplash splash;
    public final TaggedWrapper2 next;

    public StateCodec(int kind, NardeSplash splash, TaggedWrapper2 next) {
        this.kind = kind;
        this.splash = splash;
        this.next = next;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new ConsentFormCallback(splash, next).a(null);
    }
}
