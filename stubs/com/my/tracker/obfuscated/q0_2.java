// Stand-in for MyTracker (obfuscated internal): tracks nothing.
package com.my.tracker.obfuscated;

public class q0_2 {
    public static void b(q0_2 self, String first, String second) {
    }

    public void b(java.util.List list) {
    }
}
