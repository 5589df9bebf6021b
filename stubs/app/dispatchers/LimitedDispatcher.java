// Stand-in for kotlinx.coroutines' LimitedDispatcher: queues blocks and hands them, in order, to the
// worker that runs on the underlying dispatcher.
package app.dispatchers;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.coroutines.CoroutineDispatcher;

public final class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        queue.add(block);
    }

    public Runnable nextTask() {
        return queue.poll();
    }
}
