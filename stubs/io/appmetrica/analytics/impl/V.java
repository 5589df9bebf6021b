// Stand-in for AppMetrica: V, members its callers use.
package io.appmetrica.analytics.impl;

public class V {
}
