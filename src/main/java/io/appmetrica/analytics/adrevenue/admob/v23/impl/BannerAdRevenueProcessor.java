package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import ads.AdView;
import ads.BaseAdView;

/**
 * Reports banner ad revenue. process accepts an AdValue followed by an AdView and maps them
 * through the inherited mapper as BANNER, named bannerAd. The result is passed to report, and any
 * other argument shape returns false.
 */
public final class BannerAdRevenueProcessor extends AdRevenueProcessor {

    public BannerAdRevenueProcessor(AdRevenueMapper adRevenueMapper, ClientContext clientContext) {
        super(adRevenueMapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, AdValue.class, AdView.class)) {
            return false;
        }
        AdValue adValue = (AdValue) args[0];
        // The view is checked as AdView but read through BaseAdView for the response info and unit
        // id.
        BaseAdView bannerAd = (AdView) args[1];
        report(mapper.createAdRevenue(adValue, ModuleAdType.BANNER, "bannerAd", bannerAd.getResponseInfo(), bannerAd.getAdUnitId()));
        return true;
    }
}
