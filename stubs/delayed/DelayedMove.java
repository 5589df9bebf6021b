// Stand-in for a library consumer role (release-build name).
package delayed;

public interface DelayedMove {
    void consume(AppSettings value);
}
