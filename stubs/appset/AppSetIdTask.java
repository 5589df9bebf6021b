// Stand-in for Play services AppSet: the client's background task that completes the request with the app-set id info.
package appset;

import tasks.TaskSource;

public final class AppSetIdTask implements Runnable {
    public final int kind;
    public final Object client;
    public final TaskSource source;

    public AppSetIdTask(int kind, Object client, TaskSource source) {
        this.kind = kind;
        this.client = client;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new LegacyAppSetClient().requestInfo().getResult());
    }
}
