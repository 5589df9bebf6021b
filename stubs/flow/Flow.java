// Stand-in for kotlinx.coroutines' Flow: collect delivers the flow's values to the collector.
package flow;

import kotlin.coroutines.Continuation;

public interface Flow<T> {
    Object collect(FlowCollector collector, Continuation continuation);
}
