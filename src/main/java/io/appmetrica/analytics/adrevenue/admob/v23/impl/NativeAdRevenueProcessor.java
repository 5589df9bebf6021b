/*
 * Reports native ad revenue. process accepts an AdValue followed by a NativeAd and maps them as
 * NATIVE, named nativeAd, through the inherited mapper before passing the result to report. Other
 * argument shapes return false.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import nativead.NativeAd;

public final class NativeAdRevenueProcessor extends AdRevenueProcessor {

    public NativeAdRevenueProcessor(AdRevenueMapper adRevenueMapper, ClientContext clientContext) {
        super(adRevenueMapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, AdValue.class, NativeAd.class)) {
            return false;
        }
        AdValue adValue = (AdValue) args[0];
        NativeAd nativeAd = (NativeAd) args[1];
        // No unit id is read from NativeAd, so null is passed in its place.
        report(mapper.createAdRevenue(adValue, ModuleAdType.NATIVE, "nativeAd", nativeAd.getResponseInfo(), null));
        return true;
    }
}
