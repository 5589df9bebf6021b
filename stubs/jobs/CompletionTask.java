// Stand-in for Firebase Storage: a storage task, itself a Task.
package jobs;

public class CompletionTask extends app.tasks.TaskImpl<Object> {
}
