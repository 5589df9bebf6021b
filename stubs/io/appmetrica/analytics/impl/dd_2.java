// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class dd_2 {
    public static void a(dd_2 self, java.util.List<?> list) {
    }
}
