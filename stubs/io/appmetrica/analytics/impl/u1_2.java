// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class u1_2 {
    public void b(android.content.Context context, io.appmetrica.analytics.AppMetricaConfig config) {
    }
}
