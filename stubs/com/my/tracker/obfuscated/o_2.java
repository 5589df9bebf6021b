// Stand-in for MyTracker (obfuscated internal): tracks nothing.
package com.my.tracker.obfuscated;

public class o_2 {
    public static class c_2 {
    }

    public static class b_2 {
        public static void b(c_2 self, Object task) {
        }
    }
}
