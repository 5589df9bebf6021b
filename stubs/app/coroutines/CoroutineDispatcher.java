// Stand-in for kotlinx.coroutines' CoroutineDispatcher: dispatch runs a block for the given context.
package app.coroutines;

public abstract class CoroutineDispatcher {
    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
