// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class v2 {
    public static Object c(d2_2 self, android.app.usage.UsageStatsManager manager) {
        return null;
    }
}
