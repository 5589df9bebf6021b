// Stand-in for Play services Tasks: the task an API call returns.
package tasks;

public class ResultTask<TResult> extends app.tasks.TaskImpl<TResult> {
}
