// Stand-in for AppMetrica: tg_2, members its callers use.
package io.appmetrica.analytics.impl;

public class tg_2 {
}
