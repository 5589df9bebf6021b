// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class J5 {
    public static void a(J5 self) {
    }
}
