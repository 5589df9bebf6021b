// Stand-in for Play services Tasks: the task implementation; every task the stand-ins hand out is one.
package app.tasks;

public class TaskImpl<TResult> extends ha.p_2<TResult> {
}
