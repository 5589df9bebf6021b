package flow;

import coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
