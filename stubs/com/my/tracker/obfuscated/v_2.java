// Stand-in for MyTracker (obfuscated internal): tracks nothing.
package com.my.tracker.obfuscated;

public class v_2 {
    public void a() {
    }
}
