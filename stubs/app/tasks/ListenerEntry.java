// Stand-in for Play services Tasks: a listener entry of a task (its lock or continuation, and its listener).
package app.tasks;

public class ListenerEntry {
    public final Object handler;
    public final Object receiver;

    public ListenerEntry(Object handler, Object receiver) {
        this.handler = handler;
        this.receiver = receiver;
    }
}
