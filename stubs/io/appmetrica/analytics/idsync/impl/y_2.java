// Stand-in for AppMetrica: y_2, members its callers use.
package io.appmetrica.analytics.idsync.impl;

public class y_2 {
}
