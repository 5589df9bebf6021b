// Stand-in for kotlinx.coroutines' NonBlockingContext task mode.
package common;

public final class SchedulerContext {
    public static final SchedulerContext INSTANCE = new SchedulerContext();

    private SchedulerContext() {
    }
}
