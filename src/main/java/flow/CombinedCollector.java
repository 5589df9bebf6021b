/*
 * Merges SuspendInvoker, CollectInvoker and FlowCollector, so one object offers both invokeCollect
 * and emit.
 */
package flow;

public interface CombinedCollector extends SuspendInvoker, CollectInvoker, FlowCollector {
}
