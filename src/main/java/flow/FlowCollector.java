/*
 * A sink for emitted values; emit may suspend through the supplied continuation.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
