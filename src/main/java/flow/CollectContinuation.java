/*
 * Holds the state of a suspended CollectorSupport.emitAllFrom call; on resume, invokeSuspend
 * stores the result, sets the sign bit of labelBits as the resume flag and re-enters emitAllFrom
 * with null arguments and this frame.
 */
package flow;

import channels.ChannelIterator;
import channels.ChannelState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public ChannelIterator channelRef;
    public FlowCollector collector;
    public boolean started;
    public int labelBits;
    public ChannelState flowState;
    public Object value;

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CollectorSupport.emitAllFrom(null, null, false, this);
    }
}
