/*
 * Suspension frame for a CollectInvoker's invokeCollect: resuming stores the value, sets the sign
 * bit of labelBits as the resume flag and calls bridge.invokeCollect with a null collector and
 * this frame.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.SelectState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuationM extends ContinuationImpl {
    public final CollectInvoker bridge;
    public int labelBits;
    public Object value;
    public PendingRef slot;
    public SelectState state;
    public CollectInvoker owner;
    public FlowCollector collector;
    public Object previous;

    public OwnerContinuationM(CollectInvoker owner, ContinuationImpl continuation) {
        super(continuation);
        // The constructor argument lands in bridge; the separately named owner field is not set
        // here.
        this.bridge = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.bridge.invokeCollect(null, this);
    }
}
