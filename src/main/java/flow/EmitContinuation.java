/*
 * Suspension frame for the owner's emit: invokeSuspend records the resumed value, sets the sign
 * bit of labelBits as the resume flag and calls owner.emit again with a null value and this frame.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public Object value;
    public int labelBits;
    public FlowCollector flowCollector;
    public Object emitted;

    public EmitContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
