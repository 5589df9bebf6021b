/*
 * Suspension frame for ChannelFlowBase.collect: resuming stores the result, sets the sign bit of
 * labelBits as the resume flag and re-enters owner.collect with a null argument and this frame.
 */
package flow;

import channels.ChannelResult;

import flowbase.ChannelFlowBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationB extends ContinuationImpl {
    public final ChannelFlowBase owner;
    public int labelBits;
    public Object result;
    public ChannelResult channelFrame;

    public OwnerContinuationB(ChannelFlowBase owner, ContinuationImpl continuation) {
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
