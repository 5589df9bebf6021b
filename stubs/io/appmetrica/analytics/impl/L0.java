// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class L0 {
    public static void a(L0 self, io.appmetrica.analytics.plugins.PluginErrorDetails details, String message) {
    }

    public static void a(L0 self, io.appmetrica.analytics.plugins.PluginErrorDetails details) {
    }
}
