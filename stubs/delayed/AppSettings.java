// Stand-in for a library value handed to a DelayedMove consumer (release-build name).
package delayed;

public class AppSettings {
}
