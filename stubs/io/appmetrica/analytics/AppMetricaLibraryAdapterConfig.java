// Stand-in for AppMetrica: the library adapter config.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
