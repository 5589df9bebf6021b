package app.zalnovio;

import app.tasks.Task;

public final class ThreadStarter extends ArrayBuilder {

    public final Task task;

    public ThreadStarter(Task task) {
        super(0);
        this.task = task;
    }

    /**
     * Each call starts a new thread, so calling it twice runs the task twice.
     */
    @Override
    public final void seal() {
        started = true;
        new Thread(task).start();
    }

}
