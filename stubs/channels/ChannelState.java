// Stand-in for kotlinx.coroutines' channel iterator: hasNext may suspend (COROUTINE_SUSPENDED) and
// resumes its continuation with a Boolean; next returns the element hasNext found.
package channels;

import kotlin.coroutines.Continuation;

public interface ChannelState {
    Object hasNext(Continuation continuation);

    Object next();
}
