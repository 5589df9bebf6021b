// Stand-in for Firebase Storage: UploadTask (release-build name). Once scheduled, it stores the bytes
// at its reference's path and calls its success listeners on the main looper.
package tc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class y_2 {
    // A listener queue of the task: listeners with the executor to call them on (null: main looper).
    public static final class Listeners {
        final List<Object> listeners = new ArrayList<>();
        final List<Executor> executors = new ArrayList<>();

        public void g(Object listener, Executor executor) {
            add(listener, executor);
        }

        public synchronized void add(Object listener, Executor executor) {
            listeners.add(listener);
            executors.add(executor != null ? executor : ha.i_2.a);
        }
    }

    public final i_2 ref;
    public final byte[] data;
    // Success listeners (OnSuccessListener) and failure listeners (OnFailureListener).
    public final Listeners b = new Listeners();
    public final Listeners listeners = new Listeners();
    private int state = 1;

    public y_2(i_2 ref, byte[] data) {
        this.ref = ref;
        this.data = data;
    }

    // Moves the task to the given state; answers false if it has left the initial state already.
    public boolean y(int state) {
        if (this.state != 1)
            return false;
        this.state = state;
        return true;
    }

    public void B() {
        ref.store(data.clone());
        synchronized (b) {
            for (int i = 0; i < b.listeners.size(); i++) {
                final ha.f_2 listener = (ha.f_2) b.listeners.get(i);
                b.executors.get(i).execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(y_2.this);
                    }
                });
            }
        }
    }
}
