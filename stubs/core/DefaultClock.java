// Stand-in for Firebase Realtime Database: DefaultClock.
package core;

public class DefaultClock {
    public long millis() {
        return System.currentTimeMillis();
    }
}
