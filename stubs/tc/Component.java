// Stand-in for Firebase Storage: a task kept in the task registry while it runs.
package tc;

public interface Component {
}
