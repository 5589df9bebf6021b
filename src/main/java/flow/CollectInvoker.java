package flow;

import continuations.ContinuationImpl;

public interface CollectInvoker {
    Object invokeCollect(FlowCollector flowCollector, ContinuationImpl continuation);
}
