// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class b0_2 {
    public static void a(b0_2 self, android.content.Context context, io.appmetrica.analytics.AppMetricaLibraryAdapterConfig config) {
    }
}
