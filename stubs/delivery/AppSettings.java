// Stand-in for a library scheduling role merged into TaskDispatcher (release-build name).
package delivery;

public interface AppSettings {
    void schedule(boolean flag, HttpProtocol protocol);
}
