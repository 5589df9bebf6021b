// Stand-in for a queued listener event (release-build name n_2; kind 6 is media3 ListenerSet's
// queued event): each listener not yet released records the event type and gets the event.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class n_2 implements Runnable {
    public final int eventType;
    public final CopyOnWriteArraySet listeners;
    public final u1.g_2 event;
    public final int kind;

    public n_2(int eventType, CopyOnWriteArraySet listeners, u1.g_2 event, int kind) {
        this.eventType = eventType;
        this.listeners = listeners;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : listeners) {
            u1.i_2 holder = (u1.i_2) item;
            if (holder.d) {
                continue;
            }
            if (eventType != -1) {
                holder.b.set.set(eventType);
            }
            holder.c = true;
            event.invoke(holder.a);
        }
    }
}
