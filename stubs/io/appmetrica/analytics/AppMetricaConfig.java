// Stand-in for AppMetrica: the activation config.
package io.appmetrica.analytics;

public class AppMetricaConfig {
}
