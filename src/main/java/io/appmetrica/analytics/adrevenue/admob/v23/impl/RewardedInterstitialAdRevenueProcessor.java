/*
 * Reports rewarded interstitial ad revenue. process accepts an AdValue followed by a
 * RewardedInterstitialAd and maps them with the ad's response info and unit id through the
 * inherited mapper. The result goes to report, and other arguments return false.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedInterstitialAdRevenueProcessor extends AdRevenueProcessor {

    public RewardedInterstitialAdRevenueProcessor(AdRevenueMapper adRevenueMapper, ClientContext clientContext) {
        super(adRevenueMapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, AdValue.class, RewardedInterstitialAd.class)) {
            return false;
        }
        AdValue adValue = (AdValue) args[0];
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) args[1];
        // This type has no dedicated ModuleAdType, so it is reported as OTHER and told apart only
        // by the rewardedInterstitialAd name.
        report(mapper.createAdRevenue(adValue, ModuleAdType.OTHER, "rewardedInterstitialAd", rewardedAd.getResponseInfo(), rewardedAd.getAdUnitId()));
        return true;
    }
}
