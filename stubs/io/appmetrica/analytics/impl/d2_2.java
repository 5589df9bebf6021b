// Stand-in for AppMetrica (obfuscated internal).
package io.appmetrica.analytics.impl;

public class d2_2 {
}
