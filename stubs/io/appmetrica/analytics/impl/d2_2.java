// Stand-in for AppMetrica: d2_2, members its callers use.
package io.appmetrica.analytics.impl;

public class d2_2 {
}
