// Stand-in for AppMetrica (obfuscated internal).
package io.appmetrica.analytics.idsync.impl;

public class y_2 {
}
