// Stand-in for AppMetrica modules API: an ad revenue record.
package io.appmetrica.analytics.modulesapi.internal.client.adrevenue;

public class ModuleAdRevenue {
}
