// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class e2_2 {
    public static void a(e2_2 self) {
    }
}
