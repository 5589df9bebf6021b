// Stand-in for Firebase Realtime Database: the executor of its run loop.
package exec;

public class TaskExecutor {
}
