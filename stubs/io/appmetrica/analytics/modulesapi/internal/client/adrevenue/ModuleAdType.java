// Stand-in for AppMetrica modules API: ad types of a revenue record.
package io.appmetrica.analytics.modulesapi.internal.client.adrevenue;

public enum ModuleAdType {
    NATIVE, BANNER, REWARDED, INTERSTITIAL, APP_OPEN, OTHER
}
