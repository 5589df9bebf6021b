// Stand-in for Firebase Realtime Database: interrupts a connection when the app goes to the background.
package hooks;

public class BackgroundListener {
    public final Object connection;

    public BackgroundListener(Object connection) {
        this.connection = connection;
    }
}
