/*
 * seal() sets the inherited forceCopy flag, then starts task on a new thread each call.
 */
package app.zalnovio;

public final class ThreadStarter extends ArrayBuilder {

    public final Runnable task;

    public ThreadStarter(Runnable task) {
        super(0);
        this.task = task;
    }

    @Override
    public final void seal() {
        forceCopy = true;
        new Thread(task).start();
    }

}
