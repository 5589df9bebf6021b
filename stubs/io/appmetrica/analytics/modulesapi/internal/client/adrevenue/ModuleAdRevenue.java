// Stand-in for AppMetrica: ModuleAdRevenue, members its callers use.
package io.appmetrica.analytics.modulesapi.internal.client.adrevenue;

public class ModuleAdRevenue {
}
