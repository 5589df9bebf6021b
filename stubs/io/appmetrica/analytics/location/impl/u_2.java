// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.location.impl;

public class u_2 {
    public static Object a(u_2 self, android.location.LocationManager manager) {
        return null;
    }
}
