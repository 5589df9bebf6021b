/*
 * Reports app-open ad revenue. process accepts an AdValue followed by an AppOpenAd and builds an
 * APP_OPEN revenue named appOpenAd from the ad's response info and unit id through the inherited
 * mapper. The result goes to report, and any other arguments return false.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import appopen.AppOpenAd;

public final class AppOpenAdRevenueProcessor extends AdRevenueProcessor {

    public AppOpenAdRevenueProcessor(AdRevenueMapper adRevenueMapper, ClientContext clientContext) {
        super(adRevenueMapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        // This check runs before the casts; on a mismatch nothing is reported.
        if (!ReflectionUtils.isArgumentsOfClasses(args, AdValue.class, AppOpenAd.class)) {
            return false;
        }
        AdValue adValue = (AdValue) args[0];
        AppOpenAd interstitialAd = (AppOpenAd) args[1];
        report(mapper.createAdRevenue(adValue, ModuleAdType.APP_OPEN, "appOpenAd", interstitialAd.getResponseInfo(), interstitialAd.getAdUnitId()));
        return true;
    }
}
