// Stand-in for Firebase Storage: a task event handler given two arguments.
package tc;

public interface EventHandler {
    void onEvent(Object first, Object second);
}
