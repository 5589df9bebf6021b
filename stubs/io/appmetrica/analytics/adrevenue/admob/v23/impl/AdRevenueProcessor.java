// Stand-in for AppMetrica ad-revenue module: base of the AdMob revenue processors; reports nothing.
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;

/**
 * Keeps a mapper and client context for subclasses, whose process takes raw arguments and returns
 * a boolean.
 */
public abstract class AdRevenueProcessor {
    public final AdRevenueMapper mapper;
    public final ClientContext clientContext;

    public AdRevenueProcessor(AdRevenueMapper mapper, ClientContext clientContext) {
        this.mapper = mapper;
        this.clientContext = clientContext;
    }

    public abstract boolean process(Object... args);

    public final void report(ModuleAdRevenue adRevenue) {
    }
}
