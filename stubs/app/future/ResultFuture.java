// Stand-in for WorkManager's SettableFuture of a worker result.
package app.future;

public interface ResultFuture {
}
