// Stand-in for Firebase Realtime Database: the logger of a database component.
package logsetup;

public class LogConfig {
}
