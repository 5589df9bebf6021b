/*
 * A flow whose elements come straight from one ChannelSource. When capacity is -3, collection
 * hands the channel and the collector to CollectorSupport.emitAllFrom, and a subscription is the
 * channel itself; any other capacity falls back to the ChannelFlowBase behaviour. The collect
 * methods pass COROUTINE_SUSPENDED through unchanged so the caller suspends, and turn every other
 * outcome into Unit.INSTANCE.
 */
package flow;

import channels.ChannelIterator;
import channels.ChannelResult;
import channels.ChannelSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.ChannelOptions;

import kotlin.coroutines.Continuation;

import flowbase.ChannelFlowBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import lambdas.LambdaWrapper;

import kotlin.Unit;

public final class ChannelFlowCollector extends ChannelFlowBase {
    public final ChannelSource channel;

    // Looked up by name through the field updater below.
    private volatile int consumed$volatile;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelFlowCollector.class, "consumed$volatile");
    }

    public ChannelFlowCollector(ChannelSource ch) {
        super(-3);
        this.channel = ch;
        consumed$volatile = 0;
    }

    @Override
    public final String describe() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object collect(ChannelResult owner, Continuation continuation) {
        // The owner is wrapped in a LambdaWrapper so it can be passed as the collector to
        // emitAllFrom; the continuation must be a ContinuationImpl or the cast throws.
        LambdaWrapper lambda = new LambdaWrapper(owner, 2);
        ContinuationImpl cont = (ContinuationImpl) continuation;
        Object result = CollectorSupport.emitAllFrom(lambda, this.channel, false, cont);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public final Object invokeCollect(FlowCollector collector, ContinuationImpl continuation) {
        Object result;
        if (capacity == -3) {
            Object obj = CollectorSupport.emitAllFrom(collector, this.channel, false, continuation);
            result = obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
        } else {
            Object obj2 = super.invokeCollect(collector, continuation);
            result = obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public final ChannelIterator openSubscription(ChannelOptions options) {
        if (capacity == -3) {
            // The channel is returned without opening a new subscription, so every caller on this
            // path shares the same iterator.
            return this.channel;
        }
        return super.openSubscription(options);
    }
}
