// Stand-in for kotlinx.coroutines' Dispatchers.Default scheduler: one worker per processor (at least 2).
package common;

public final class Schedulers {
    public static final Scheduler defaultScheduler = new Scheduler(Math.max(2, Runtime.getRuntime().availableProcessors()), "DefaultDispatcher");

    private Schedulers() {
    }
}
