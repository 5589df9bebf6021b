// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.impl;

public class Eb {
    public static void a(Eb self, V value) {
    }
}
