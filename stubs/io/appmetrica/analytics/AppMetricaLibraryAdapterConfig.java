// Stand-in for AppMetrica: AppMetricaLibraryAdapterConfig, members its callers use.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
