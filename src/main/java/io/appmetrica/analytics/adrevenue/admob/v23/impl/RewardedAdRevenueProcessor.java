/*
 * Reports rewarded ad revenue. process accepts an AdValue followed by a RewardedAd and maps them
 * with the ad's response info and unit id as REWARDED, named rewardedAd, through the inherited
 * mapper. The result goes to report, and any other arguments return false.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import rewarded.RewardedAd;

public final class RewardedAdRevenueProcessor extends AdRevenueProcessor {

    public RewardedAdRevenueProcessor(AdRevenueMapper adRevenueMapper, ClientContext clientContext) {
        super(adRevenueMapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        // This check runs before the casts; a mismatch reports nothing.
        if (!ReflectionUtils.isArgumentsOfClasses(args, AdValue.class, RewardedAd.class)) {
            return false;
        }
        AdValue adValue = (AdValue) args[0];
        RewardedAd rewardedAd = (RewardedAd) args[1];
        report(mapper.createAdRevenue(adValue, ModuleAdType.REWARDED, "rewardedAd", rewardedAd.getResponseInfo(), rewardedAd.getAdUnitId()));
        return true;
    }
}
