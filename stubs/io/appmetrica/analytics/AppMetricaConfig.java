// Stand-in for AppMetrica: AppMetricaConfig, members its callers use.
package io.appmetrica.analytics;

public class AppMetricaConfig {
}
