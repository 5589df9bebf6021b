/*
 * Base class whose single store field is chosen by the constructor: a HashMap by default, or some
 * other object. The synchronized string-map helpers cast that field to HashMap, while
 * updatePeriods and release cast it, and this, to other types. Each method therefore works only
 * when the store holds the type it casts to. A static permission check is also offered.
 */
package ads;

public abstract class DataStore implements data.DataSink, x5.x0_2 {
    public java.lang.Object store;

    /**
     * Codes 3, 4 and 5 pick null, a data.Registry and an x5.k1_2; any other value gives the
     * HashMap that the map methods need.
     */
    public DataStore(int value) {
        switch (value) {
            case 3:
                this.store = null;
                break;
            case 4:
                this.store = new data.Registry();
                break;
            case 5:
                this.store = new x5.k1_2();
                break;
            default:
                this.store = new java.util.HashMap();
        }
    }

    public static boolean hasPermission(android.content.Context context, String permission) {
        int result;

        try {
            result = context.checkCallingOrSelfPermission(permission);
        }
        catch (Throwable t) {
            app.dispatch.Formatter.logThrowable(t,
                    app.dispatch.Formatter.format("FPDataProvider: Unable to check ", permission, " permission! Unexpected throwable in Context.checkCallingOrSelfPermission() method - "));

            // A result of 0 is PackageManager.PERMISSION_GRANTED; substituting -1 on any throwable
            // makes the check report false instead of propagating the error.
            result = -1;
        }

        return result == 0;
    }

    public synchronized void putValue(String key, String value) {
        // TextUtils.isEmpty also covers null, so both null and "" keys are ignored.
        if (android.text.TextUtils.isEmpty(key)) {
            return;
        }

        // A null value deletes the key rather than storing null, so putValue never leaves a null
        // mapping.
        if (value == null) {
            remove2(key);
        }
        else {
            ((java.util.HashMap)this.store).put(key, value);
        }

    }

    /**
     * Merges without the key and null checks that putValue applies.
     */
    public synchronized void putAll2(java.util.HashMap map) {
        ((java.util.HashMap)this.store).putAll(map);
    }

    public void onResume() { }

    public synchronized void copyTo(java.util.HashMap map) {
        map.putAll(((java.util.HashMap)this.store));
    }

    public synchronized void clear2() {
        ((java.util.HashMap)this.store).clear();
    }

    /**
     * Returns true only when the key was present before removal.
     */
    public synchronized boolean remove2(String key) {
        if (((java.util.HashMap)this.store).containsKey(key)) {
            ((java.util.HashMap)this.store).remove(key);
            return true;
        }

        return false;
    }


    public synchronized String getValue(String key) {
        return (String)((java.util.HashMap)this.store).get(key);
    }

    /**
     * Returns the field itself, not a copy, so changes made through it change this store.
     */
    public synchronized java.util.HashMap getMap() {
        return (java.util.HashMap)this.store;
    }

    public void updatePeriods() {
        x5.q_2 player = (x5.q_2) (Object) this;
        player.S();

        // Taking the min with Integer.MAX_VALUE leaves the size unchanged, so every entry of n is
        // removed; for example, 3 entries give removeCount 3.
        int removeCount = Math.min(2147483647, player.n.size());

        p7.a_2.e(removeCount >= 0 && removeCount <= player.n.size());

        int currentIndex = player.r();
        x5.l1_2 oldTimeline = player.u();
        int oldCount = player.n.size();

        player.B++;

        player.F(removeCount);

        x5.b1_2 timeline = new x5.b1_2(player.n, player.G);
        x5.s0_2 playbackInfo = player.b0;

        long currentPosition = player.o();
        android.util.Pair newPosition;

        // When p() holds for either object: if it holds only for the new one, index -1 and
        // -9223372036854775807 are passed to B; otherwise v() and the current position from o()
        // are kept.
        if (oldTimeline.p() || timeline.p()) {
            boolean positionReset = !oldTimeline.p() && timeline.p();
            int initialWindowIndex;
            long initialPositionMs;

            if (positionReset) {
                initialWindowIndex = -1;
            }
            else {
                initialWindowIndex = player.v();
            }

            if (positionReset) {
                initialPositionMs = -9223372036854775807L;
            }
            else {
                initialPositionMs = currentPosition;
            }

            newPosition = player.B(timeline, initialWindowIndex, initialPositionMs);
        }
        else {
            // Otherwise the old position is mapped through i(), keeping its first element as the
            // id to look up in the new object.
            int windowIndex = player.r();
            newPosition = oldTimeline.i((x5.k1_2) player.store, player.m, windowIndex, p7.w_2.x(currentPosition));

            Object i = newPosition.first;

            // If b() finds no match, G searches for a following id; with none found, index -1 is
            // used, and otherwise that id's window index d and E of windowResult.n are used.
            if (timeline.b(i) == -1) {
                Object nextPeriodId = x5.u_2.G((x5.k1_2) player.store, player.m, 0, false, i, oldTimeline, timeline);
                if (nextPeriodId == null) {
                    newPosition = player.B(timeline, -1, -9223372036854775807L);
                }
                else {
                    x5.j1_2 periodResult = player.m;
                    timeline.g(nextPeriodId, periodResult);

                    int windowIndex2 = periodResult.d;
                    x5.k1_2 windowResult = (x5.k1_2) player.store;

                    timeline.m(windowIndex2, windowResult, 0L);

                    long windowDurationMs = p7.w_2.E(windowResult.n);

                    newPosition = player.B(timeline, windowIndex2, windowDurationMs);
                }
            }
        }

        x5.s0_2 newPlaybackInfo = player.A(playbackInfo, timeline, newPosition);
        int playbackState = newPlaybackInfo.e;

        // Switches the state to 4 only when it is neither 1 nor 4, at least one entry was removed,
        // all entries were removed, and currentIndex is at or past a.o().
        if (playbackState != 1
                && playbackState != 4
                && removeCount > 0
                && removeCount == oldCount
                && currentIndex >= newPlaybackInfo.a.o()) {
            newPlaybackInfo = newPlaybackInfo.f(4);
        }

        y6.g0_2 shuffleOrder = player.G;

        p7.t_2 handlerWrapper = player.j.i;
        handlerWrapper.getClass();
        p7.s_2 msg = p7.t_2.b();
        // Posts message 20 through the handler in j.i, with removeCount as arg2 and G as obj.
        msg.a = handlerWrapper.a.obtainMessage(20, 0, removeCount, shuffleOrder);
        msg.b();

        int discontinuityReason;

        // True when b.a of the new info differs from that of the current b0.
        boolean positionDiscontinuity = !newPlaybackInfo.b.a.equals(player.b0.b.a);

        int ignore1 = 0;
        int ignore2 = 1;
        discontinuityReason = 4;

        player.Q(
                newPlaybackInfo,
                ignore1,
                ignore2,
                positionDiscontinuity,
                discontinuityReason,
                player.t(newPlaybackInfo));
    }

    public void release() {
        tb.c_2 dbRef = (tb.c_2)this.store;

        // Nulling store after the call makes a second release() do nothing.
        if (dbRef != null) {
            dbRef.e(new yb.b_2(dbRef.a, this, new dc.h(dbRef.b, dbRef.c)));
            this.store = null;
        }
    }

    public DataStore(java.lang.Object value) {
        this.store = value;
    }

    public void handleEvent(elmelio.narde.util.TaggedHandler handler) {
    }

    public DataStore() {}
}
