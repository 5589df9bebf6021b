package flow;

import continuations.ContinuationImpl;

import core.SelectState;

import intrinsics.SuspendMarker;

public final class OwnerContinuationM extends ContinuationImpl {
    public final FlowSource bridge;
    public int labelBits;
    public Object value;
    public PendingRef slot;
    public SelectState state;
    public FlowSource owner;
    public FlowCollector collector;
    public Object previous;

    public OwnerContinuationM(FlowSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.bridge = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        this.bridge.invokeCollect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
