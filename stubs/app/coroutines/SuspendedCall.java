// Stand-in for kotlinx.coroutines' CancellableContinuation: resumeUndispatched resumes it on the given dispatcher's thread.
package app.coroutines;

import app.thread.ThreadEvent;

public interface SuspendedCall {
    void resumeUndispatched(ThreadEvent dispatcher);
}
