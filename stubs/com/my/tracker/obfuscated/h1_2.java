// Stand-in for an R8-merged runnable (MyTracker package name, player event carrier); delivers nothing.
package com.my.tracker.obfuscated;

public class h1_2 implements Runnable {
    public final Object target;
    public final Object value;
    public final long time;
    public final int kind;

    public h1_2(Object target, Object value, long time, int kind) {
        this.target = target;
        this.value = value;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
