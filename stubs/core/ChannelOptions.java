// Stand-in for kotlinx.coroutines' CoroutineScope.
package core;

import kotlin.coroutines.CoroutineContext;

public interface ChannelOptions {
    CoroutineContext getCoroutineContext();
}
