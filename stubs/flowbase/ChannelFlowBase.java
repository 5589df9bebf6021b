// Stand-in for kotlinx.coroutines' ChannelFlow: a flow that fills a channel through collect(scope).
// Here the producer runs in the collector's coroutine: each sent value goes straight to the
// collector, and a subscription buffers what the producer sends.
package flowbase;

import channels.ChannelIterator;
import channels.ChannelResult;
import channels.ChannelState;

import core.ChannelOptions;

import flow.FlowCollector;

import java.util.ArrayDeque;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ChannelFlowBase {
    public final int capacity;

    public ChannelFlowBase(int capacity) {
        this.capacity = capacity;
    }

    public abstract String describe();

    public abstract Object collect(ChannelResult scope, Continuation continuation);

    public Object invokeCollect(final FlowCollector collector, ContinuationImpl continuation) {
        return collect(new ChannelResult() {
            @Override
            public Object send(Object element, Continuation k) {
                return collector.emit(element, k);
            }
        }, continuation);
    }

    /**
     * Unlike kotlinx.coroutines, which launches a producer coroutine into a channel of the given
     * capacity, this runs collect to its end with a null continuation before returning, ignores
     * capacity and scope, and hasNext never suspends.
     */
    public ChannelIterator openSubscription(ChannelOptions scope) {
        final ArrayDeque<Object> buffer = new ArrayDeque<>();
        collect(new ChannelResult() {
            @Override
            public Object send(Object element, Continuation k) {
                buffer.add(element);
                return kotlin.Unit.INSTANCE;
            }
        }, null);
        return new ChannelIterator() {
            @Override
            public ChannelState iterator() {
                return new ChannelState() {
                    @Override
                    public Object hasNext(Continuation k) {
                        return !buffer.isEmpty();
                    }

                    @Override
                    public Object next() {
                        return buffer.remove();
                    }
                };
            }
        };
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + describe() + "]";
    }
}
