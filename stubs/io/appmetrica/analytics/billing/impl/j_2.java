// Stand-in for AppMetrica (obfuscated internal): records nothing.
package io.appmetrica.analytics.billing.impl;

public class j_2 {
    public static void a(j_2 self, io.appmetrica.analytics.billinginterface.internal.ProductInfo info) {
    }
}
