// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class jg_2 {
    public static void b(tg_2 self, Throwable error) {
    }
}
