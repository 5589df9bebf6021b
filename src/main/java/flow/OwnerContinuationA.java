/*
 * Suspension frame for TaggedWrapper2.collect: resuming stores the result, sets the sign bit of
 * labelBits as the resume flag and re-enters owner.collect with a null collector and this frame.
 */
package flow;

import ads.TaggedWrapper2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import collectors.SafeCollector;

public final class OwnerContinuationA extends ContinuationImpl {
    public final TaggedWrapper2 owner;
    public int labelBits;
    public Object result;
    public SafeCollector frame;

    public OwnerContinuationA(TaggedWrapper2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
