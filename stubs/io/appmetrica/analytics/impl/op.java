// Stand-in for an R8-merged runnable (AppMetrica package name); posted after a layout change, does nothing.
package io.appmetrica.analytics.impl;

public class op implements Runnable {
    public final Object target;
    public final int kind;

    public op(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
