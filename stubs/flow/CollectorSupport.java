// Stand-in for kotlinx.coroutines' emitAll(channel): receives each element of the channel and emits
// it to the collector. A suspended step resumes through the CollectContinuation frame.
package flow;

import channels.ChannelIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorSupport {
    private CollectorSupport() {
    }

    public static Object emitAllFrom(FlowCollector collector, ChannelIterator channel, boolean consume, Continuation continuation) {
        CollectContinuation frame;
        Object result;
        if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            // Resumed: the frame holds the state and value is what the suspended step returned.
            frame = (CollectContinuation) continuation;
            frame.labelBits &= Integer.MAX_VALUE;
            result = frame.value;
        } else {
            frame = new CollectContinuation(continuation);
            frame.collector = collector;
            frame.channelRef = channel;
            frame.started = consume;
            frame.flowState = channel.iterator();
            frame.labelBits = 0;
            result = null;
        }
        while (true) {
            if (frame.labelBits != 1) {
                // Label 0 starts, label 2 follows an emit: ask the channel for the next element.
                frame.labelBits = 1;
                result = frame.flowState.hasNext(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            if (!((Boolean) result)) {
                return Unit.INSTANCE;
            }
            frame.labelBits = 2;
            result = frame.collector.emit(frame.flowState.next(), frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }
}
