// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class ig_2 {
    public static void a(jg_2 self, tg_2 value) {
    }
}
