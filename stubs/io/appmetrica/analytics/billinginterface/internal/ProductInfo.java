// Stand-in for AppMetrica: ProductInfo, members its callers use.
package io.appmetrica.analytics.billinginterface.internal;

public class ProductInfo {
}
