// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.idsync.impl;

public class p_2 {
    public static void a(p_2 self, io.appmetrica.analytics.idsync.internal.model.RequestConfig config) {
    }

    public static void a(y_2 self, p_2 value) {
    }
}
