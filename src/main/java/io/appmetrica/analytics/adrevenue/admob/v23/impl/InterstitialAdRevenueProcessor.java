/*
 * Reports interstitial ad revenue. process accepts an AdValue followed by an InterstitialAd and
 * maps them with the ad's response info and unit id as INTERSTITIAL, named interstitialAd, through
 * the inherited mapper. The result is passed to report, and other arguments return false without
 * reporting.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import interstitial.InterstitialAd;

public final class InterstitialAdRevenueProcessor extends AdRevenueProcessor {

    public InterstitialAdRevenueProcessor(AdRevenueMapper adRevenueMapper, ClientContext clientContext) {
        super(adRevenueMapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        // This check runs before the casts; a mismatch reports nothing.
        if (!ReflectionUtils.isArgumentsOfClasses(args, AdValue.class, InterstitialAd.class)) {
            return false;
        }
        AdValue adValue = (AdValue) args[0];
        InterstitialAd interstitialAd = (InterstitialAd) args[1];
        report(mapper.createAdRevenue(adValue, ModuleAdType.INTERSTITIAL, "interstitialAd", interstitialAd.getResponseInfo(), interstitialAd.getAdUnitId()));
        return true;
    }
}
