// Stand-in for kotlinx.coroutines' HandlerContext as the dispatcher a delayed resume runs on.
package app.thread;

public interface ThreadEvent {
}
