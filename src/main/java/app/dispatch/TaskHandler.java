/*
 * One class serves several unrelated roles, chosen by kind, over three fields whose types depend
 * on that kind. Kind 3 holds 26 int slots and 24 boolean marks that can be parsed from tokens,
 * built from Setup entries, copied, and written back as semicolon-separated text. Kind 4 is a
 * lock-guarded listener queue: enqueue fills it and drain empties it. Kinds 0 and 7 own an
 * AppSettings receiver on the application context. Kind 5, as a task continuation, merges a remote
 * snapshot with local rating data and writes the winner back, while the default continuation
 * retries sign-in once. Kind 6 formats a URL.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import activities.ActivityProvider;

import ads.GamesSession;

import api.ApiConstants;
import api.ApiFailure;

import auth.AuthClient;
import auth.AuthLog;
import auth.AuthState;
import auth.ClientOptions;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.internal.games_v2.zzq;
import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.gms.tasks.Task;

import core.Setup;

import game.rating.PlayerRating;

import elmelio.ui.zalnovio.GameState;

import online.SnapshotWriter;

import playback.ServiceCallback;

import services.LocalizedStrings;

import snapshots.SnapshotResult;

import strings.StringJoiner;

import tasks.TaskContinuation;
import tasks.TaskListener;

import text.HtmlBuilder;

import java.io.IOException;
import java.util.ArrayDeque;

public final class TaskHandler implements TaskContinuation {
    public final int kind;
    /**
     * The type depends on kind. Kind 3 uses int[26], kind 4 a lock object, kinds 0, 2 and 7 a
     * Context, kind 5 a GameState, kind 6 a host string and the default continuation a
     * LocalizedStrings.
     */
    public Object target;
    /**
     * For kind 3 this is the parsed boolean and for kind 4 it means a drain is running. For kinds
     * 0 and 7, unregister acts only while it is set. For kind 5 it requests a reset, for the
     * default continuation it is passed to signIn, and for kind 6 it selects https.
     */
    public boolean flag;
    /**
     * For kind 3 this is boolean[24] marking slots read as -1, and for kind 4 the lazily created
     * listener queue. Kinds 0 and 7 keep their receiver here, kind 5 its SnapshotWriter and the
     * default continuation its sign-in client.
     */
    public Object payload;

    public TaskHandler(int kind) {
        this.kind = kind;
        // Kind 3 starts with flag true, all slots 0 and no marks. Kind 4 must create its lock
        // here, because enqueue and drain synchronize on target.
        switch (kind) {
            case 3:
                flag = true;
                target = new int[26];
                payload = new boolean[24];
                return;
            case 4:
                // target serves as the lock for the listener queue
                target = new Object();
                return;
            default:
                return;
        }
    }

    /**
     * Reads 27 tokens starting at pos: the flag, then slot 24, slot 25, and slots 0 to 23. A slot
     * token of -1 stores 1 and marks that slot. Example: "true","5","7","-1","3" gives flag true,
     * slot 24 = 5, slot 25 = 7, slot 0 = 1 marked and slot 1 = 3. Too few tokens throws
     * ArrayIndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
     */
    public static TaskHandler fromStrings(int pos, String[] tokens) {
        TaskHandler h = new TaskHandler(3);
        h.flag = Boolean.parseBoolean(tokens[pos]);
        ((int[]) h.target)[24] = Integer.parseInt(tokens[pos + 1]);
        ((int[]) h.target)[25] = Integer.parseInt(tokens[pos + 2]);
        for (int i = 0; i < 24; ++i) {
            int v = Integer.parseInt(tokens[pos + 3 + i]);
            if (v == -1) {
                ((int[]) h.target)[i] = 1;
                ((boolean[]) h.payload)[i] = true;
            } else {
                ((int[]) h.target)[i] = v;
            }
        }
        return h;
    }

    /**
     * Each Setup sets slot point to count; a count of -1 stores 1 and marks the slot. Slots not
     * named stay 0. A later entry for the same point overwrites the value but never clears a mark.
     * Marking needs point below 24, and any point needs to be below 26.
     */
    public static TaskHandler fromEntries(boolean z10, Setup... items) {
        TaskHandler h = new TaskHandler(3);
        h.flag = z10;
        for (Setup s : items) {
            if (s.count == -1) {
                ((boolean[]) h.payload)[s.point] = true;
                ((int[]) h.target)[s.point] = 1;
            } else {
                ((int[]) h.target)[s.point] = s.count;
            }
        }
        return h;
    }

    /**
     * Both arrays are cloned, so changes to the copy's slots and marks leave this instance
     * untouched. Only valid for kind 3.
     */
    public TaskHandler copy() {
        TaskHandler j = new TaskHandler(3);
        j.flag = flag;
        j.target = ((int[]) target).clone();
        j.payload = ((boolean[]) payload).clone();
        return j;
    }

    /**
     * The receiver is unregistered from the stored context only while flag is set, and flag is
     * then cleared, so a second call does nothing.
     */
    public void unregister() {
        if (kind == 0) {
            if (flag) {
                ((Context) target).unregisterReceiver((AppSettings) payload);
                flag = false;
            }
            return;
        }
        if (flag) {
            ((Context) target).unregisterReceiver((AppSettings) payload);
            flag = false;
        }
    }

    /**
     * Adds under the lock on target and creates the queue on first use. target must already hold
     * the kind-4 lock object.
     */
    public void enqueue(TaskListener listener) {
        synchronized (target) {
            if (payload == null) {
                payload = new ArrayDeque();
            }
            ((ArrayDeque) payload).add(listener);
        }
    }

    /**
     * Only one caller drains at a time: flag is claimed under the lock, and a call that finds
     * another drain running, or no queue yet, returns at once. Each listener is polled under the
     * lock but called outside it, so a listener can enqueue more without blocking, and the same
     * loop picks those up. flag is cleared in the same locked block that finds the queue empty, so
     * a later drain call can run again.
     */
    public void drain(Task task) {
        synchronized (target) {
            if (payload == null || flag) return;
            flag = true;
        }
        while (true) {
            TaskListener l;
            synchronized (target) {
                l = (TaskListener) ((ArrayDeque) payload).poll();
                if (l == null) {
                    flag = false;
                    return;
                }
            }
            l.onComplete(task);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 5: {
                boolean flag = this.flag;
                GameState gs = (GameState) this.target;
                // A result that reports a conflict is rejected before any snapshot data is read.
                SnapshotResult snapshotResult = (SnapshotResult) task.l();
                if (snapshotResult.conflict != null) {
                    throw new IllegalStateException("getData called when there is a conflict.");
                }
                Snapshot snapshot = (Snapshot) snapshotResult.data;
                try {
                    SnapshotEntity entity = (SnapshotEntity) snapshot;
                    byte[] data = entity.n().n();
                    String remoteContents = new String(data, "UTF-8");
                    // The remote bytes are read as UTF-8 text. When g0_2.b returns true for that
                    // text, the branch below that keeps the local record is taken.
                    boolean corruptRemote = g0_2.b(remoteContents);
                    PlayerRating remote = PlayerRating.parse(remoteContents);
                    PlayerRating local = gs.getOnlineInfo();
                    // Label, tag and flagged always come from the local record, whichever side's
                    // other data is kept.
                    remote.label = local.label;
                    remote.tag = local.tag;
                    remote.flagged = local.flagged;
                    int remoteSeed = remote.seed;
                    // seed works as a version counter. Without a reset, a remote record with a
                    // higher seed than the local one is adopted as it is and nothing is written
                    // back. Example: remote seed 5 and local seed 3 store the remote record and
                    // return null.
                    if (remoteSeed != -1 && !flag) {
                        int localSeed = local.seed;
                        // a newer remote copy replaces the local one
                        if (remoteSeed > localSeed) {
                            if (remoteSeed > localSeed) {
                                gs.setOnlineInfo(remote);
                            }
                            return null;
                        }
                    }
                    PlayerRating merged = remote;
                    // The local record is kept, and its seed goes up by one before upload.
                    if (corruptRemote) {
                        ++local.seed;
                        gs.setOnlineInfo(local);
                        merged = local;
                    } else if (flag) {
                        // For a reset, the seed goes one above the larger of the two seeds, and
                        // the counters and rating are set back to their starting values. Example:
                        // remote seed 4 and local seed 6 give seed 7.
                        int seed = Math.max(remoteSeed, local.seed) + 1;
                        local.penalty = 0;
                        local.draws = 0;
                        local.wins = 0;
                        local.losses = 0;
                        local.rating = 1287;
                        local.ratingDelta = 0L;
                        local.bonus = 0;
                        local.rank = 0;
                        local.seed = seed;
                        gs.setOnlineInfo(local);
                        merged = local;
                    } else if (remoteSeed == -1) {
                        // A remote record with seed -1 is kept and stored with seed 0.
                        remote.seed = remoteSeed + 1;
                        gs.setOnlineInfo(remote);
                    } else {
                        // Reached when the remote seed is no higher than the local one and no
                        // reset was asked for. The local record wins, with its seed raised by one.
                        // Example: remote 3 and local 3 upload local with seed 4.
                        ++local.seed;
                        gs.setOnlineInfo(local);
                        merged = local;
                    }
                    // The chosen record is serialized and written into the same snapshot through
                    // the stored writer. Whatever SnapshotWriter.write returns becomes the
                    // continuation's result.
                    byte[] bytes = merged.serialize(true, true).getBytes();
                    return SnapshotWriter.write((SnapshotWriter) this.payload, entity, bytes);
                } catch (IOException e) {
                    Log.e("Online", "Error while reading Snapshot.", e);
                }
                return null;
            }
            default: {
                LocalizedStrings bc = (LocalizedStrings) this.target;
                zzq googleSignInClient = (zzq) this.payload;
                boolean flag = this.flag;
                bc.getClass();
                // Only a failed task whose exception is an ApiFailure with status code 20 gets a
                // second sign-in attempt through a new AuthClient. Success, or any other failure,
                // returns the original task unchanged.
                if (!task.o()) {
                    Exception exception = task.k();
                    if (exception instanceof ApiFailure && ((ApiFailure) exception).status.code == 20) {
                        AuthLog.log("GamesAuthenticator", "Service connection suspended during the first sign-in attempt. Trying again.");
                        AuthState authState = (AuthState) bc.authState;
                        ClientOptions clientOptions = (ClientOptions) authState.options;
                        Activity activity = ((ActivityProvider) bc.activityProvider).currentActivity();
                        // The client is built on the current activity when there is one, and
                        // otherwise on the application context held in authState.
                        AuthClient client = activity == null ? new AuthClient((Application) authState.context, null, AuthClient.scope, clientOptions, ApiConstants.signIn, 1) : new AuthClient(activity, null, AuthClient.scope, clientOptions, ApiConstants.signIn, 1);
                        task = client.signIn(googleSignInClient, flag);
                    }
                }
                return task;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                // flag;slot 24;slot 25; then every slot, with -1 for marked points
                String s = StringJoiner.appendJoined(HtmlBuilder.builder(StringJoiner.appendJoined(HtmlBuilder.builder(flag + ";"), ((int[]) target)[24], ";")), ((int[]) target)[25], ";");
                // The loop covers all 26 slots, so slots 24 and 25 appear both in the header and
                // at the end. Example: flag true, slot 24 = 5, slot 25 = 7 and slot 0 marked build
                // "true;5;7;-1;…" before the final g0_2.d call. fromStrings reads only the first
                // 27 fields.
                for (int v = 0; v < ((int[]) target).length; ++v) {
                    if (v < 24 && ((boolean[]) payload)[v]) {
                        s = StringJoiner.concat(s, "-1;");
                    } else {
                        s = StringJoiner.appendJoined(HtmlBuilder.builder(s), ((int[]) target)[v], ";");
                    }
                }
                return g0_2.d(s, ';');
            }
            case 6: {
                // The scheme is https when flag is true and http otherwise, and the host text in
                // target follows "://".
                return "http" + (this.flag ? "s" : "") + "://" + ((String) this.target);
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * General constructor for kinds without a dedicated one. The objects passed must have the
     * types that kind's casts expect.
     */
    public TaskHandler(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Kind 2 keeps a games session and a context, with flag starting true.
     */
    public TaskHandler(GamesSession session, Context context) {
        this.kind = 2;
        this.flag = true;
        this.payload = session;
        this.target = context;
    }

    public TaskHandler(Context context, Handler handler, ReceiverListener listener) {
        this.kind = 0;
        // The application context is stored instead of the given one, so the receiver does not
        // depend on one activity's lifetime. The receiver gets this handler back with mode 0. flag
        // starts false, so unregister does nothing until it is set.
        this.target = context.getApplicationContext();
        this.payload = new AppSettings(this, handler, listener, 0);
    }

    /**
     * Same setup as kind 0, but with a service callback and receiver mode 1.
     */
    public TaskHandler(Context context, Handler handler, ServiceCallback callback) {
        this.kind = 7;
        this.target = context.getApplicationContext();
        this.payload = new AppSettings(this, handler, callback, 1);
    }

    /**
     * Kind 5 continuation: z is the reset option that then reads from flag.
     */
    public TaskHandler(SnapshotWriter ih, GameState gameState0, boolean z) {
        this.kind = 5;
        this.payload = ih;
        this.target = gameState0;
        this.flag = z;
    }
}
