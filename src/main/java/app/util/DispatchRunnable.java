/*
 * Bundles many unrelated deferred actions into one Runnable. The integer kind picks a branch in
 * run, and each branch casts target and payload to the types it expects, so a kind paired with the
 * wrong objects can throw ClassCastException. The branches cover listener notification,
 * task-continuation plumbing, ad preference loading, UI updates and a batched task loop for a
 * limited dispatcher. Kinds 5 and 25 and the default branch repost this same instance, through a
 * delayed handler, an animation frame or the dispatcher. Only the default branch changes payload,
 * which is what carries the next task into the redispatch.
 */
package app.util;

import app.zalnovio.glue.GameBaseFragment;
import ads.AdRequest;
import ads.DirectExecutor;
import ads.GameMessage;
import ads.InterstitialEngine;
import ads.OmTracker;
import ads.SessionHolder;
import ads.TaggedWrapper;
import ads.ViewClickListener2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.s0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.actionbar.MenuPresenter;
import app.actionbar.OverflowPopup;
import app.adcore.AdServices;
import app.ads.AdHelper;
import app.adsettings.AdPreferences;
import app.adsettings.PlatformCompat;
import app.auth.ListenerRegistration;
import app.background.BackgroundLoader;
import app.background.OverlayWindow;
import app.callbacks.ValueConsumer;
import app.constraints.ConstraintController;
import kotlin.coroutines.EmptyCoroutineContext;
import app.coroutines.CoroutineDispatcher;
import app.coroutines.ExceptionHandling;
import app.coroutines.SuspendedCall;
import app.database.DatabaseReference;
import app.diff.DiffResult;
import app.diff.DiffTask;
import app.diff.ListDiffer;
import app.dispatch.Formatter;
import app.dispatch2.Dispatcher;
import app.dispatch2.SerialExecutor;
import app.dispatchers.LimitedDispatcher;
import app.drag.DragHelper;
import app.fonts.FontCallback;
import app.future.ResultFuture;
import app.game.NardeGameController;
import app.game.OnlineGameController;
import app.holder2.AdEventListener;
import app.holder2.TaggedHolder;
import app.jsbridge.SignalJsInterface;
import app.jsbridge.TaggingJsInterface;
import app.lifecycle.ActivityCallback;
import app.lifecycle.ActivityRef;
import app.listeners.StateListener;
import app.logging.Logger;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.merge.QueuedEvent;
import app.overlay.AdOverlay;
import app.strings.LocalizedStrings;
import app.task.AnimatorStarter;
import app.tasks.CompleteListener;
import app.tasks.ContinuationEntry;
import app.tasks.ExecutionFailure;
import app.tasks.FailureListener;
import app.tasks.ListenerEntry;
import app.tasks.SuccessListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;
import app.thread.ThreadEvent;
import app.token.TokenState;
import app.work.RetryResult;
import app.wrapper.ObjectWrapping;
import app.wrapper.WrappedObject;

import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzbyu;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzdlx;
import com.google.android.gms.internal.ads.zzfwc;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.iab.omid.library.corpmailru.adsession.AdSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.settings.ChatToggleListener;
import elmelio.ui.settings.GameDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Any value outside 0 to 28, including negatives, falls to the default batched-task loop.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the default branch replaces it with each next queued task.
     */
    public Object payload;

    /**
     * Generic constructor: target and payload must match what the chosen kind casts them to in
     * run.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Iterates the snapshot copied by ConstraintTracker.setState. tracker.state is
                // read again for each listener at run time, so a state changed after posting
                // reaches listeners as the newer value.
                for (ConstraintController listener : (ArrayList<ConstraintController>) payload) {
                    ConstraintTracker tracker = (ConstraintTracker) target;
                    Object state = listener.currentValue = tracker.state;
                    listener.updateCallback(listener.callback, state);
                }
                break;
            }
            case 1: {
                AdOverlay overlay = (AdOverlay) payload;
                WrappedObject wrapped = (WrappedObject) target;
                // The wrapped object must unwrap to a View, or the cast fails before anything is
                // added.
                overlay.container.addView((View) ObjectWrapping.unwrap(wrapped));
                break;
            }
            case 2: {
                ArrayList list = (ArrayList) payload;
                s0_2 fragment = (s0_2) target;
                // The contains check makes a run after the fragment has already left the list do
                // nothing.
                if (list.contains(fragment)) {
                    list.remove(fragment);
                    Formatter.applyState(fragment.c.F, fragment.a);
                }
                break;
            }
            case 3: {
                BackgroundLoader loader = (BackgroundLoader) payload;
                BitmapDrawable drawable = (BitmapDrawable) target;
                ((OverlayWindow) loader.owner).activity.getWindow().setBackgroundDrawable(drawable);
                break;
            }
            case 4: {
                AdRequest request = (AdRequest) payload;
                Logger.debug("MediationEngine: Timeout for " + request.key + " ad network");
                InterstitialEngine engine = (InterstitialEngine) target;
                Context context = engine.getContext();
                // Timeout tasks are posted only while the engine still has a context, but the
                // network is marked finished with false in either case.
                if (context != null) {
                    AdHelper.postTasks(request.queue.findByTag("networkTimeout"), context);
                }
                engine.onNetworkFinished(request, false);
                break;
            }
            case 5: {
                WeakReference<OmTracker> trackerRef = (WeakReference<OmTracker>) payload;
                // While the weakly held tracker is still reachable, this same runnable is reposted
                // every 7000 ms. The session is finished on the first check after the tracker has
                // been collected.
                if (((OmTracker) trackerRef.get()) == null) {
                    Logger.debug("OmTracker: AdSession finished by cleaning references");
                    ((AdSession) target).finish();
                } else {
                    OmTracker.handler.postDelayed(this, 7000L);
                }
                break;
            }
            case 6: {
                AdPreferences holder = (AdPreferences) payload;
                // The editor is created before holder.lock is taken; the preferences, the editor
                // and every loaded field are then replaced together under that lock.
                SharedPreferences prefs = ((Context) target).getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                synchronized (holder.lock) {
                    holder.preferences = prefs;
                    holder.editor = editor;
                    // NetworkSecurityPolicy exists only from API 23, so the check is skipped on
                    // older devices.
                    if (Build.VERSION.SDK_INT >= 23) {
                        PlatformCompat.checkNetworkPolicy(NetworkSecurityPolicy.getInstance());
                    }
                    // Each read uses the field's current value as its default, so a key missing
                    // from the file leaves that field unchanged.
                    holder.useHttps = holder.preferences.getBoolean("use_https", holder.useHttps);
                    holder.contentUrlOptedOut = holder.preferences.getBoolean("content_url_opted_out", holder.contentUrlOptedOut);
                    holder.contentUrlHashes = holder.preferences.getString("content_url_hashes", holder.contentUrlHashes);
                    holder.gadIdless = holder.preferences.getBoolean("gad_idless", holder.gadIdless);
                    holder.contentVerticalOptedOut = holder.preferences.getBoolean("content_vertical_opted_out", holder.contentVerticalOptedOut);
                    holder.contentVerticalHashes = holder.preferences.getString("content_vertical_hashes", holder.contentVerticalHashes);
                    holder.versionCode = holder.preferences.getInt("version_code", holder.versionCode);
                    // appSettings is rebuilt from the stored JSON string and last-update time,
                    // each defaulting to the values held by the existing zzbyu.
                    holder.appSettings = new zzbyu(holder.preferences.getString("app_settings_json", holder.appSettings.zzc()), holder.preferences.getLong("app_settings_last_update_ms", holder.appSettings.zza()));
                    holder.appLastBackgroundTimeMs = holder.preferences.getLong("app_last_background_time_ms", holder.appLastBackgroundTimeMs);
                    holder.requestInSessionCount = holder.preferences.getInt("request_in_session_count", holder.requestInSessionCount);
                    holder.firstAdRequestTimeMs = holder.preferences.getLong("first_ad_req_time_ms", holder.firstAdRequestTimeMs);
                    holder.neverPoolSlots = holder.preferences.getStringSet("never_pool_slots", holder.neverPoolSlots);
                    holder.displayCutout = holder.preferences.getString("display_cutout", holder.displayCutout);
                    holder.appMeasurementNpa = holder.preferences.getInt("app_measurement_npa", holder.appMeasurementNpa);
                    holder.sdAppMeasureNpa = holder.preferences.getInt("sd_app_measure_npa", holder.sdAppMeasureNpa);
                    holder.sdAppMeasureNpaTimestamp = holder.preferences.getLong("sd_app_measure_npa_ts", holder.sdAppMeasureNpaTimestamp);
                    holder.inspectorInfo = holder.preferences.getString("inspector_info", holder.inspectorInfo);
                    holder.linkedDevice = holder.preferences.getBoolean("linked_device", holder.linkedDevice);
                    holder.linkedAdUnit = holder.preferences.getString("linked_ad_unit", holder.linkedAdUnit);
                    holder.gdprApplies = holder.preferences.getString("IABTCF_gdprApplies", holder.gdprApplies);
                    holder.purposeConsents = holder.preferences.getString("IABTCF_PurposeConsents", holder.purposeConsents);
                    holder.tcString = holder.preferences.getString("IABTCF_TCString", holder.tcString);
                    holder.consentForCookies = holder.preferences.getInt("gad_has_consent_for_cookies", holder.consentForCookies);
                    try {
                        // The stored text defaults to an empty JSON object. If it fails to parse,
                        // the error is logged and nativeAdvancedSettings keeps its previous value.
                        holder.nativeAdvancedSettings = new JSONObject(holder.preferences.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        zzbzr.zzk("Could not convert native advanced settings to json object", e);
                    }
                    // Called last, still inside the lock, after every field has been loaded.
                    holder.onPreferencesLoaded();
                }
                break;
            }
            case 7: {
                SerialExecutor holder = (SerialExecutor) payload;
                // scheduleNext runs in finally, so the serial queue advances even when the task
                // throws. The exception still propagates out of run.
                try {
                    ((Runnable) target).run();
                } finally {
                    holder.scheduleNext();
                }
                break;
            }
            case 8: {
                AdEventListener listener = (AdEventListener) target;
                ArrayList<QueuedEvent> events = (ArrayList<QueuedEvent>) payload;
                int size = events.size();
                for (int i = 0; i < size; i++) {
                    QueuedEvent event = events.get(i);
                    // An event is logged before it fires only when debug logging is on. Events
                    // fire in list order.
                    if (((TaggedHolder) listener.secondary).isDebugLoggable()) {
                        ((TaggedHolder) listener.secondary).logError(null, "Raising " + event.toString());
                    }
                    event.fire();
                }
                break;
            }
            case 9: {
                DiffTask diffTask = (DiffTask) target;
                ListDiffer asyncListDiffer = (ListDiffer) diffTask.differ;
                // Only the most recently scheduled diff is applied. For example, if generations 3
                // and 4 were scheduled, the result for 3 arrives while maxScheduledGeneration is 4
                // and is dropped.
                if (asyncListDiffer.maxScheduledGeneration == diffTask.generation) {
                    List newList = (List) diffTask.newList;
                    DiffResult result = (DiffResult) payload;
                    Runnable commitCallback = (Runnable) diffTask.commitCallback;
                    // The old read-only list is captured before the swap so onCurrentListChanged
                    // gets both lists. The new list is installed before updates are dispatched, so
                    // the update callbacks see it as current.
                    List oldList = asyncListDiffer.readOnlyList;
                    asyncListDiffer.list = newList;
                    asyncListDiffer.readOnlyList = Collections.unmodifiableList(newList);
                    result.dispatchUpdatesTo(asyncListDiffer.updateCallback);
                    asyncListDiffer.onCurrentListChanged(oldList, commitCallback);
                }
                break;
            }
            case 10: {
                notifyWorkerResult();
                break;
            }
            case 11: {
                ListenerEntry callbackTask = (ListenerEntry) target;
                TaskSource taskCompletionSource = (TaskSource) callbackTask.receiver;
                Task task = (Task) payload;
                // When m() returns true, the source is canceled and the continuation never runs.
                if (task.m()) {
                    taskCompletionSource.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((TaskContinuation) callbackTask.handler).then(task);
                } catch (ExecutionFailure e) {
                    // An ExecutionFailure is unwrapped when its cause is an Exception; otherwise
                    // the failure itself becomes the source's exception.
                    if (e.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) e.getCause());
                        return;
                    }
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
                // Reached only when then returned without throwing.
                taskCompletionSource.setResult(result);
                break;
            }
            case 12: {
                ContinuationEntry continuationTask = (ContinuationEntry) target;
                TaskSource taskCompletionSource = continuationTask.source;
                Task task;
                try {
                    // The continuation must return a Task whose outcome is chained to
                    // continuationTask rather than set on the source here.
                    task = (Task) continuationTask.continuation.then((Task) payload);
                } catch (ExecutionFailure e) {
                    if (e.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) e.getCause());
                        return;
                    }
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
                // A null Task is reported through continuationTask.onFailure as a
                // NullPointerException, not set on the source directly.
                if (task == null) {
                    continuationTask.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    DirectExecutor executor = TaskExecutors.immediate;
                    task.h(executor, continuationTask);
                    task.f(executor, continuationTask);
                    task.a(executor, continuationTask);
                    break;
                }
            }
            case 13: {
                dispatchComplete();
                break;
            }
            case 14: {
                dispatchFailure();
                break;
            }
            case 15: {
                dispatchSuccess();
                break;
            }
            case 16: {
                TaskSource taskCompletionSource = (TaskSource) payload;
                try {
                    // Exceptions reach the source unchanged, while Errors and other Throwables are
                    // first wrapped in a RuntimeException.
                    taskCompletionSource.setResult(((Callable) target).call());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                } catch (Throwable t) {
                    taskCompletionSource.setException(new RuntimeException(t));
                }
                break;
            }
            case 17: {
                TaggingJsInterface injector = (TaggingJsInterface) payload;
                String url = (String) target;
                // The result is discarded; the call only throws NullPointerException early when
                // payload is null.
                injector.getClass();
                Uri uri = Uri.parse(url);
                try {
                    // If adding click signals fails, the error is logged and reported, and the
                    // plain parsed URI is still used, so the click is reported either way.
                    uri = injector.clickSignals.zza(uri, injector.context, injector.view, null);
                } catch (zzaqt e) {
                    zzbzr.zzf("Failed to append the click signal to URL: ", e);
                    AdServices.instance.errorReporter.zzu(e, "TaggingLibraryJsInterface.recordClick");
                }
                injector.clickReporter.zzc(uri.toString(), null);
                break;
            }
            case 18: {
                SignalJsInterface injector = (SignalJsInterface) payload;
                zzdlx[] signals = (zzdlx[]) target;
                injector.getClass();
                // Only the first array element is used, and a null first element sends nothing.
                zzdlx signal = signals[0];
                if (signal != null) {
                    injector.signalSink.zzb(zzfwc.zzh(signal));
                }
                break;
            }
            case 19: {
                ActivityRef wrapper = (ActivityRef) payload;
                ActivityCallback adListener = (ActivityCallback) target;
                // getActivity may return null, in which case the callback is skipped.
                Activity activity = wrapper.getActivity();
                if (activity != null) {
                    adListener.onActivity(activity);
                }
                break;
            }
            case 20: {
                ((OnlineGameController) target).onMoveReceived((GameMessage) payload);
                break;
            }
            case 21: {
                Context context = (NardeAppActivity) payload;
                ViewClickListener2 clickListener = new ViewClickListener2(this, 11);
                NardeGameController gameController = ((GameBaseFragment) target).game;
                // Builds the invite-share dialog: header and message text, a Later button with no
                // listener, a Share button using clickListener, and a don't-show-again checkbox
                // whose changes go to a ChatToggleListener for the current game controller.
                GameDialog dialog = new GameDialog(context, 6);
                ((TextView) dialog.findViewById(R.id.header)).setText(R.string.term_notification_header);
                ((TextView) dialog.findViewById(R.id.message)).setText(context.getResources().getString(R.string.term_message_invite_share) + "\n");
                dialog.setButtonA(R.id.dialogButtonA, R.string.term_button_later, null);
                dialog.setButtonA(R.id.dialogButtonB, R.string.term_button_share, clickListener);
                CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.boxDontShowAgain);
                checkBox.setText(R.string.term_message_dont_show_again);
                // The checkbox starts unchecked and is made visible.
                checkBox.setChecked(false);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(new ChatToggleListener(gameController, 1));
                MessageDialog.showDialog((Context) context, dialog);
                break;
            }
            case 22: {
                TaggedWrapper wrapper = (TaggedWrapper) payload;
                Typeface typeface = (Typeface) target;
                FontCallback callback = (FontCallback) wrapper.value;
                // The callback held by the wrapper may be null, in which case the loaded typeface
                // is dropped.
                if (callback != null) {
                    callback.onTypefaceLoaded(typeface);
                }
                break;
            }
            case 23: {
                ((ValueConsumer) payload).accept(target);
                break;
            }
            case 24: {
                ((SuspendedCall) payload).resumeUndispatched((ThreadEvent) target);
                break;
            }
            case 25: {
                DragHelper lifecycleController = ((SwipeDismissBehavior) target).a;
                // Reposts itself on the next animation frame while the drag helper keeps settling.
                // A null helper or finished settling ends the loop.
                if (lifecycleController != null && lifecycleController.continueSettling()) {
                    ((View) payload).postOnAnimation(this);
                    break;
                } else {
                    return;
                }
            }
            case 26: {
                OverflowPopup skipCallback = (OverflowPopup) payload;
                MenuPresenter activityContainer = (MenuPresenter) target;
                MenuBuilder builder = activityContainer.menu;
                // The menu callback hears of the mode change first, whether or not the popup can
                // be shown afterwards.
                if (builder != null) {
                    MenuCallback onDismissListener = builder.callback;
                    if (onDismissListener != null) {
                        onDismissListener.onMenuModeChange(builder);
                    }
                }
                View contentView = activityContainer.menuView;
                // The popup is handled only when the menu view is attached to a window. An
                // already-showing popup is just recorded, and one with no anchor is neither shown
                // nor recorded.
                if (contentView != null && contentView.getWindowToken() != null) {
                    if (!skipCallback.isShowing()) {
                        if (skipCallback.anchor != null) {
                            skipCallback.showPopup(0, 0, false, false);
                            activityContainer.overflowPopup = skipCallback;
                        }
                    } else {
                        activityContainer.overflowPopup = skipCallback;
                    }
                }
                // Cleared on every path, including when the view is detached or the popup is not
                // shown.
                activityContainer.postedOpenRunnable = null;
                break;
            }
            case 27: {
                Dispatcher dispatcher = new Dispatcher(this, 18);
                SessionHolder sessionHolder = (SessionHolder) target;
                LocalizedStrings eventListener = new LocalizedStrings(sessionHolder, dispatcher);
                DatabaseReference databaseReference = (DatabaseReference) sessionHolder.reference;
                // The LocalizedStrings listener, built around a kind-18 Dispatcher wrapping this
                // runnable, is registered on the session's database reference.
                databaseReference.addEventListener(eventListener);
                break;
            }
            case 28: {
                FirebaseAuth auth = (FirebaseAuth) target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so registrations added or
                // removed meanwhile cause no ConcurrentModificationException.
                Iterator<ListenerRegistration> iterator = ((CopyOnWriteArrayList<ListenerRegistration>) auth.c).iterator();
                while (iterator.hasNext()) {
                    ListenerRegistration liveData = iterator.next();
                    TokenState token = (TokenState) payload;
                    Executor executor = liveData.executor;
                    StateListener listener = liveData.listener;
                    // Each listener is notified on its own registration's executor, not on the
                    // thread running this.
                    executor.execute(new AnimatorStarter(12, listener, token));
                }
                Iterator connectedAppIterator = auth.b.iterator();
                // If auth.b yields any element, the error Formatter.nextAsError builds from it is
                // thrown, after all listeners in c have already been posted.
                if (connectedAppIterator.hasNext()) {
                    throw Formatter.nextAsError(connectedAppIterator);
                }
                break;
            }
            default: {
                LimitedDispatcher eventLoop = (LimitedDispatcher) target;
                CoroutineDispatcher coroutineDispatcher = eventLoop.dispatcher;
                int i = 0;
                // Runs queued tasks; after 16 of them, hands back to the dispatcher if it needs a dispatch.
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable th) {
                        // A throwing task goes to ExceptionHandling with the empty coroutine
                        // context, and the loop continues with the next task.
                        ExceptionHandling.handleException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    Runnable nextTask = eventLoop.nextTask();
                    if (nextTask == null) {
                        // An empty queue ends the run without redispatching.
                        return;
                    }
                    payload = nextTask;
                    i++;
                } while (i < 16 || !coroutineDispatcher.isDispatchNeeded());
                // Trace with 20 queued tasks and a dispatcher that needs dispatch: task 16 runs,
                // task 17 becomes payload, i reaches 16 and the loop exits, so this runnable is
                // redispatched carrying task 17. If isDispatchNeeded returns false, the loop keeps
                // going past 16 until the queue empties.
                coroutineDispatcher.dispatch(eventLoop, this);
                return;
            }
        }
    }

    /**
     * Takes payload before target, the reverse of the three-argument constructor.
     */
    public DispatchRunnable(int kind, Object payload, Object target, boolean legacy) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Used by kind 10. While the lock on h is held, a new RetryResult goes to j.i when i is true;
     * otherwise the payload, which must then be a ResultFuture, goes to j.k.
     */
    private void notifyWorkerResult() {
        synchronized (((ConstraintTrackingWorker) target).h) {
            if (((ConstraintTrackingWorker) target).i) {
                ((ConstraintTrackingWorker) target).j.i(new RetryResult());
            } else {
                ((ConstraintTrackingWorker) target).j.k((ResultFuture) payload);
            }
        }
    }

    /**
     * Kinds 13 to 15 share this shape: the receiver is read and called while the entry's handler
     * monitor is held, and a null receiver means nothing is delivered.
     */
    private void dispatchComplete() {
        synchronized (((ListenerEntry) target).handler) {
            CompleteListener listener = (CompleteListener) ((ListenerEntry) target).receiver;
            if (listener != null) {
                listener.onComplete((Task) payload);
            }
        }
    }

    private void dispatchFailure() {
        synchronized (((ListenerEntry) target).handler) {
            FailureListener listener = (FailureListener) ((ListenerEntry) target).receiver;
            if (listener != null) {
                Exception exception = ((Task) payload).k();
                v_2.h(exception);
                listener.onFailure(exception);
            }
        }
    }

    private void dispatchSuccess() {
        synchronized (((ListenerEntry) target).handler) {
            SuccessListener listener = (SuccessListener) ((ListenerEntry) target).receiver;
            if (listener != null) {
                listener.onSuccess(((Task) payload).l());
            }
        }
    }

    /**
     * Kind 5: the tracker is held only through a WeakReference, so this runnable, reposted every
     * 7000 ms, does not keep it reachable.
     */
    public DispatchRunnable(OmTracker tracker, AdSession adSession) {
        this.kind = 5;
        this.payload = new WeakReference<>(tracker);
        this.target = adSession;
    }

    /**
     * Kind 2: payload is the list the fragment is removed from in run.
     */
    public DispatchRunnable(androidx.fragment.app.i_2 fragmentManager, ArrayList fragments, s0_2 fragment) {
        this.kind = 2;
        this.payload = fragments;
        this.target = fragment;
    }

    /**
     * Kind 25: run keeps reposting this instance on the view's animation frames while settling
     * continues.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean legacy) {
        this.kind = 25;
        this.target = behavior;
        this.payload = view;
    }
}
