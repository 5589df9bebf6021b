// Stand-in for Google Mobile Ads' AdMobAdapter; the app only uses its class name as an extras key.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
