/*
 * Gives the ad revenue processors one static createAdRevenue call taking an AdValue, ModuleAdType,
 * ad name, ResponseInfo and ad unit id, which yields the ModuleAdRevenue they report.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import ads.AdValue;
import ads.ResponseInfo;

public final class AdRevenueMapper {
    public static ModuleAdRevenue createAdRevenue(AdValue adValue, ModuleAdType adType, String adName, ResponseInfo responseInfo, String adUnitId) {
        // Always throws a NullPointerException.
        throw null;
    }
}
