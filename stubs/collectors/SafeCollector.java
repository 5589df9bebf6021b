// Stand-in for kotlinx.coroutines' SafeCollector: passes each emitted value on to the downstream
// collector, in the collecting coroutine's context.
package collectors;

import flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SafeCollector extends ContinuationImpl implements FlowCollector {
    public final FlowCollector collector;
    public final CoroutineContext collectContext;

    public SafeCollector(FlowCollector collector, CoroutineContext collectContext) {
        super(null);
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Skips the kotlinx.coroutines check that throws IllegalStateException when a value is
        // emitted from another coroutine context.
        return collector.emit(value, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return collectContext;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public void releaseIntercepted() {
    }
}
