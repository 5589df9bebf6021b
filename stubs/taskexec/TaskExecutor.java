// Stand-in for Play services Tasks: an object that runs work for a task on its own executor.
package taskexec;

public interface TaskExecutor {
}
