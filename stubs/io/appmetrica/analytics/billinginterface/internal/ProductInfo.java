// Stand-in for AppMetrica billing: a purchased product.
package io.appmetrica.analytics.billinginterface.internal;

public class ProductInfo {
}
