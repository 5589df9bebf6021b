// Stand-in for kotlinx.coroutines' collector lambdas; kind 2 is the SendingCollector, which sends
// each emitted value to its producer scope.
package lambdas;

import channels.ChannelResult;

import flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class LambdaWrapper implements FlowCollector {
    public final Object owner;
    public final int kind;

    public LambdaWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ((ChannelResult) owner).send(value, continuation);
    }
}
