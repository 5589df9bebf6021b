/*
 * Manages one interstitial ad. getInstance lazily builds a shared instance tied to the GameState
 * singleton. initialize records a launch time and starts mobile ads SDK setup once per instance.
 * loadInterstitial requests an ad, and its load callback stores the ad in interstitial.
 * showInterstitial shows that ad only when the unlock, daily-click, single-player, elapsed-time
 * and cooldown checks all pass. The other two constructors reuse the same fields: one builds a
 * listener set whose queued entries run on a handler's looper thread through enqueueRequest and
 * flushQueue, and the other only stores configuration values, so every cast assumes the
 * constructor that built the object.
 */
package app.ads2;

import a8.c1_2;
import a8.i2_2;
import a8.j2;
import a8.k2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import androidx.activity.n_2;

import ads.TaggedWrapper;

import com.google.android.gms.internal.ads.zzbdd;
import com.google.android.gms.internal.ads.zzbbm;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbzg;
import com.google.android.gms.internal.ads.zzbzr;

import handlers.MessageCallback;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import elmelio.ui.zalnovio.GameState;

import t7.t_2;

import app.timer.ResultCallback;

import u1.o_2;
import u1.p_2;

/**
 * Holds the interstitial ad state. The other constructors reuse the same fields
 * for a listener set driven by a handler and for a database-style configuration.
 */
public final class AdsManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static AdsManager instance = null;
    /**
     * An AtomicBoolean once-only flag for initialize in the default constructor, a plain monitor
     * for release and addListener in the listener constructor, and an Executor in the
     * configuration constructor.
     */
    public final Object lock;
    /**
     * Set by release so that later addListener calls are dropped; initialize also sets it when the
     * SDK is already initialized.
     */
    public boolean released;
    /**
     * When true, assertOnThread compares the current thread with the handler's looper thread;
     * loadInterstitial clears it and a non-retried load failure sets it.
     */
    public boolean threadChecks;
    /**
     * Holds the Activity on the ad path, the handler built from handlerFactory in the listener
     * constructor, or a Context in the configuration constructor.
     */
    public Object context;
    /**
     * Holds the ResultCallback waiting for the shown ad to close, the listener wrapper set, or an
     * ArrayList, depending on the constructor.
     */
    public Object callbacks;
    /**
     * Holds the loaded ad, or null when none is held; in listener mode it holds the sink that
     * release delivers to.
     */
    public Object interstitial;
    /**
     * Holds the GameState in ad mode, the handler factory in listener mode, or the configuration
     * settings object.
     */
    public Object settings;
    /**
     * Holds the first ad unit id that was loaded; in listener mode it holds the deque of entries
     * currently being run by flushQueue.
     */
    public Serializable adUnitId;
    /**
     * Holds the alternate ad unit id paired with adUnitId; in listener mode it holds the deque of
     * entries that are not yet flushed.
     */
    public Object queue;

    public static AdsManager getInstance() {
        if(instance == null) {
            instance = new AdsManager();
        }

        // If GameState.instance was still null when the instance was built, each call tries again
        // until settings is filled.
        if (((GameState) instance.settings) == null )
            instance.settings = GameState.instance;

        return instance;
    }

    public AdsManager() {
        this.context = null;
        this.released = false;
        this.interstitial = null;
        this.callbacks = null;
        this.threadChecks = false;
        this.adUnitId = null;
        this.queue = null;
        this.lock = new AtomicBoolean(false);
        this.settings = GameState.instance;
    }

    /**
     * Releases the listeners, delivering their pending iteration-finished events.
     */
    public void release() {
        // Must run on the handler thread when threadChecks is on.
        assertOnThread();

        // Setting the flag under the same monitor that addListener uses means a concurrent add
        // either lands before this loop or sees released and returns.
        synchronized (lock) {
            // Prevent any more events from arriving.
            this.released = true;
        }

        // dispatch all un-dispatched events
        for (u1.i_2 wrapper : ((CopyOnWriteArraySet<u1.i_2>) callbacks)) {
            u1.h sink = (u1.h) interstitial;
            // Only wrappers whose c flag is set call sink.b with a and b.c(), and c is cleared
            // first so a wrapper is delivered at most once.
            wrapper.d = true;

            if (wrapper.c) {
                wrapper.c = false;
                sink.b(wrapper.a, wrapper.b.c());
            }
        }


        ((CopyOnWriteArraySet) callbacks).clear();
    }

    /**
     * Add listener.
     *
     * @param listener
     *            Listener.
     */
    public void addListener(Object listener) {
        // A null listener is rejected before the lock is taken.
        if (listener == null)
            throw new NullPointerException();

        synchronized (lock) {
            // Once released, new listeners are ignored without an error.
            if (released)
                return;

            ((CopyOnWriteArraySet) this.callbacks).add(new u1.i_2(listener));
        }
    }

    /**
     * Enqueue.
     *
     * @param eventType
     *            Event Type.
     */
    public void enqueueAndFlush(int eventType, u1.g_2 event) {
        // If this is called while a flush is already running on this thread, the new entry is
        // appended and run by that outer loop.
        enqueueRequest(eventType, event);
        flushQueue();
    }

    public void enqueueRequest(int eventType, u1.g_2 event) {
        assertOnThread();

        // Copies the listener set, so listeners added or removed later do not change who receives
        // this event.
        CopyOnWriteArraySet<u1.i_2> listenerSnapshot = new CopyOnWriteArraySet<>(
                (CopyOnWriteArraySet<u1.i_2>) callbacks);
        ((ArrayDeque) queue).add(new n_2(eventType, listenerSnapshot, event, 6));
    }

    public void flushQueue() {
        p_2 handler = (p_2) context;
        // In listener mode this field is the deque of entries being run.
        ArrayDeque runnables = (ArrayDeque) adUnitId;

        assertOnThread();

        ArrayDeque queue = (ArrayDeque) this.queue;
        // An empty queue posts nothing and runs nothing.
        if (queue.isEmpty())
            return;

        // Put a pending message at the front of the handler queue unless one is already waiting.
        if (!handler.a.hasMessages(1)) {
            // Message code 1 is placed at the front of the handler queue only when none is
            // waiting, so repeated flushes do not stack duplicates.
            handler.getClass();
            o_2 event = p_2.b();
            event.a = handler.a.obtainMessage(1);

            Message m = ((o_2) event).a;
            m.getClass();
            handler.a.sendMessageAtFrontOfQueue(m);

            ((o_2) event).a();
        }

        // A non-empty deque means an outer flush on this thread is still running entries. For
        // example, a listener that calls enqueueAndFlush from run() only appends, and the outer
        // loop runs the new entry after the current one.
        boolean recursiveEvent = !runnables.isEmpty();

        // Add messages to the handled events so we know to continue processing in case a handler
        // nested another event.
        runnables.addAll(queue);

        // Clearing after the transfer stops an entry from being run twice.
        queue.clear();

        // If we're not in the middle of another event, handle events.
        if (!recursiveEvent) {
            while (!runnables.isEmpty()) {
                ((Runnable) runnables.peekFirst()).run();
                // The entry is removed only after it runs, so the deque stays non-empty during
                // run() and nested flushes see recursiveEvent as true.
                runnables.removeFirst();
            }
        }
    }

    public void assertOnThread() {
        // Checks are off unless they were enabled, so the usual ad path returns here at once.
        if (!threadChecks) {
            return;
        }
        // Here context must be the handler object built by the listener constructor.
        Looper looper = ((p_2) context).a.getLooper();

        u1.b_2.h(Thread.currentThread() == looper.getThread());
    }

    public void initialize(final Activity activity) {
        context = activity;
        AtomicBoolean created = (AtomicBoolean) lock;
        // getAndSet lets the setup below run once per instance; repeated calls only update
        // context.
        if (created.getAndSet(true))
            return;
        context = activity;

        // The time is stored in milliseconds and written synchronously with commit.
        long now = ((Date) TaggedWrapper.now().value).getTime();
        activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putLong("KEY_ADS_SKD_LAUNCH_TIME", now).commit();

        // Only holds this manager and the activity; it waits in the setting manager's list while
        // initialization is in progress.
        SdkInitListener request = new SdkInitListener(this, activity);
        k2_2 settingManager = k2_2.f();
        synchronized (settingManager.a) {
            // A second caller during initialization only adds its request to the list.
            if (settingManager.b) { // if it is already initializing
                ((ArrayList) settingManager.e).add(request);
                return;
            }

            // When initialization is already done, d() is called, released is set, the load time
            // is recorded and the method returns without queuing a request.
            if (settingManager.c) { // if it is already initialized
                settingManager.d();
                this.released = true;

                now = ((Date) TaggedWrapper.now().value).getTime();
                activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                        .edit().putLong("KEY_ADMOB_SKD_LOAD_TIME", now).commit();
                return;
            }

            // Not yet initialized / initializing
            settingManager.b = true;
            ((ArrayList) settingManager.e).add(request);
        }

        // The remaining setup runs under a second monitor taken from the setting manager.
        Object initLock = settingManager.d;
        synchronized (initLock) {
            try {
                settingManager.a(activity);
                ((c1_2) settingManager.f).zzs(new j2(settingManager));
                ((c1_2) settingManager.f).zzo(new zzbnt());
                ((t_2) settingManager.g).getClass();
                ((t_2) settingManager.g).getClass();
            }
            catch(RemoteException exception) {
                // A RemoteException is logged and the thread choice below still runs.
                zzbzr.zzk("MobileAdsSettingManager initialization failed", exception);
            }

            zzbbm.zza(activity);
            // Both flags true runs setup on the zzbzg.zza executor. Otherwise, when the zzbdd.zzb
            // flag is true, setup runs on the calling thread if zzjI is false and on the zzbzg.zzb
            // executor if it is true. In every other case it runs on the calling thread.
            if (((Boolean) zzbdd.zza.zze()).booleanValue()
                    && ((Boolean) a8.t_2.d.c.zzb(zzbbm.zzjI)).booleanValue()) {
                zzbzr.zze("Initializing on bg thread");
                zzbzg.zza.execute(new i2_2(settingManager, activity, 0));
            } else if (((Boolean) zzbdd.zzb.zze()).booleanValue()) {
                if (!((Boolean) a8.t_2.d.c.zzb(zzbbm.zzjI)).booleanValue()) {
                    zzbzr.zze("Initializing on calling thread");
                    settingManager.p(activity);
                } else {
                    zzbzg.zzb.execute(new i2_2(settingManager, activity, 1));
                }
            } else {
                zzbzr.zze("Initializing on calling thread");
                settingManager.p(activity);
            }
        }
    }

    public void loadInterstitial(Activity activity, String adUnitId, String publisherAdUnitId) {
        try {
            // context is updated even when the method then returns early.
            context = activity;

            // Nothing to load once the app is unlocked
            if (((GameState) settings).isAppUnlocked()) return;

            // An empty id or an ad already held skips the load, so at most one ad is kept.
            if (adUnitId == null || adUnitId.length() <= 0 ||
               interstitial != null) return;
            // The first call fixes both ids; later calls with other ids do not overwrite them, and
            // FullScreenCallback reloads with this first pair.
            if (this.adUnitId == null) {
                this.adUnitId = adUnitId;
                queue = publisherAdUnitId;
            }

            a8.RequestBuilder requestBuilder = new a8.RequestBuilder();
            t7.g_2 adRequest = new t7.g_2(requestBuilder);

            // Cleared before each request; InterstitialLoadCallback sets it again on a failure
            // that is not retried.
            threadChecks = false;

            // The alternate id is given to the load callback as its retry id; any exception from
            // building or starting the request is swallowed, leaving interstitial unchanged.
            d8.a_2.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(this, publisherAdUnitId, activity));

        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Returns true only when show was called on the loaded ad.
     */
    public boolean showInterstitial(boolean useFrequency, final ResultCallback callback) {
        final Activity activity;

        // Don't perform any operation if app is unlocked
        if (((GameState) settings).isAppUnlocked() || interstitial == null) return false;

        // The daily-click and single-player checks apply only when useFrequency is true, which
        // AdsConsentListener passes.
        if (useFrequency) {
            if (((GameState) settings).isAdClickedToday()) return false;

            ((GameState)settings).getClass();
            if (GameState.singlePlayerActive) return false;
        }

        if (adUnitId == null) {
            return false;
        }

        // Minimum time since the last full-screen ad
        if (((GameState) settings).getTimeSinceFullAd() < 480000L) return false;

        // Reaching here requires getTimeSinceFullAd to be at least 480000.
        activity = (Activity) context;

        // 180 is passed to GameState.isAdCooldownOver, which decides whether this activity may
        // show an ad.
        boolean canLaunch = GameState.isAdCooldownOver(activity, 180L);
        if (!canLaunch)
            return false;

        // The callback is stored before show so that FullScreenCallback can call it once when the
        // ad is dismissed or fails to show.
        callbacks = callback;
        ((zzblb) interstitial).show(activity);
        return true;
    }

    public AdsManager(Looper looper, u1.n_2 handlerFactory, u1.h sink) {
        // Listener mode starts with an empty set and thread checks turned on.
        this(new CopyOnWriteArraySet(), looper, handlerFactory, sink, true);
    }

    public AdsManager(CopyOnWriteArraySet callbacks, Looper looper, u1.n_2 handlerFactory, u1.h sink,
            boolean threadChecks) {
        settings = handlerFactory;
        this.callbacks = callbacks;
        this.interstitial = sink;
        lock = new Object();
        adUnitId = new ArrayDeque<>();
        queue = new ArrayDeque<>();
        // The handler built here is the one flushQueue posts message 1 to and that assertOnThread
        // checks against.
        context = handlerFactory.a(looper, new MessageCallback(this, 3));
        this.threadChecks = threadChecks;
    }

    public AdsManager(Context context, String adUnitId, j4.a_2 settings, f4.g_2 interstitial, ArrayList callbacks,
            boolean flag, int mode, Executor queue, Executor lock, boolean released, boolean threadChecks) {
        // Copies the arguments into the shared fields without checking them.
        this.settings = settings;
        this.context = context;
        this.adUnitId = adUnitId;
        this.interstitial = interstitial;
        this.callbacks = callbacks;
        this.queue = queue;
        this.lock = lock;
        this.released = released;
        this.threadChecks = threadChecks;
    }
}
