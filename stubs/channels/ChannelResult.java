// Stand-in for kotlinx.coroutines' ProducerScope: send hands one element to the channel.
package channels;

import kotlin.coroutines.Continuation;

public interface ChannelResult {
    Object send(Object element, Continuation continuation);
}
