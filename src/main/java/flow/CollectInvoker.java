/*
 * Contract for running a flow's collection into a given FlowCollector under a continuation.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CollectInvoker {
    Object invokeCollect(FlowCollector flowCollector, ContinuationImpl continuation);
}
