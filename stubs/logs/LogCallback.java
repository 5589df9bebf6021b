// Stand-in for Play services Tasks listeners: one callback that takes a task's success or its failure.
package logs;

public interface LogCallback extends ha.f_2, tasks.FailureListener {
}
