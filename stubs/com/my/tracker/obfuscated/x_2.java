// Stand-in for MyTracker (obfuscated internal): tracks nothing.
package com.my.tracker.obfuscated;

public class x_2 {
    public static void a(x_2 self) {
    }
}
