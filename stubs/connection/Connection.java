// Stand-in for Firebase Realtime Database: WebsocketConnection; its events run on its executor.
package connection;

import java.util.concurrent.Executor;

public class Connection {
    public final Executor executor;

    public Connection(Executor executor) {
        this.executor = executor;
    }
}
