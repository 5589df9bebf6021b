// Stand-in for MyTracker (obfuscated internal): tracks nothing.
package com.my.tracker.obfuscated;

public class m0_2 {
    public static void a(m0_2 self, Object billingResult, java.util.List list) {
    }

    public static void f(m0_2 self, Object billingResult, java.util.List list) {
    }
}
