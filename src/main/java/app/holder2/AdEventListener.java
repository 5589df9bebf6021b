/*
 * Bundles many unrelated callback roles into one class: media-load event relaying, DASH manifest
 * filtering, ad link and interstitial event handling, billing setup, chat message routing, emoji
 * span collection, work-dependency lookup and small counter arrays. Each constructor fixes kind
 * and fills the two untyped slots, primary and secondary, with what one role needs. Each method
 * casts those slots to the types it expects, so a method works only on an instance built by the
 * matching constructor. Among the methods, only toString, onAdShow and onMessage branch on kind;
 * the rest assume their role. The media-load callbacks all pass through resolveMediaPeriodId
 * before posting to the holder's handler.
 */
package app.holder2;

import app.dispatch.AdLoadErrorTask;
import app.dispatch.AdLoadTask;
import app.dispatch.DispatchHolder;
import app.dispatch.Flags;
import app.dispatch.Formatter;
import app.dispatch.HeaderMap;
import app.dispatch.MediaPeriodQueue;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.emoji2.text.a0_2;
import androidx.emoji2.text.p_2;
import androidx.emoji2.text.x_2;
import androidx.emoji2.text.y_2;
import androidx.media3.common.StreamKey;
import androidx.work.impl.WorkDatabase_Impl;

import ads.AdPresenter2;
import ads.AdRequest;
import ads.AdSlotHolder;
import ads.CardItem;
import ads.GameMessage;
import ads.InterstitialEngine;
import ads.InterstitialMraidPresenter;
import ads.MraidBridge;
import ads.ResultHolder;
import ads.TaggedWrapper;

import adapters.AdNetworkAdapter;

import app.ads.AdHelper;
import app.ads2.BillingManager;
import app.ads2.PurchaseListener;
import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.LabelValue;
import app.zalnovio.glue.StringPair;
import app.game.OnlineGameController;
import app.timer.StringCallback;

import codec.ByteCodec;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.ads.zzbzj;
import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.gms.tasks.Task;
import com.my.target.common.MyTargetActivity;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import dash.AdaptationSet;
import dash.Manifest;
import dash.ManifestParser;
import dash.Period;
import dash.Representation;

import database.DatabaseHandle;
import database.SqlStatement;

import datasource.PointStack;
import datasource.SourceListener;
import datasource.SourceSpec;

import events.Timeline;

import firebase.DatabaseRoot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.AdEventCallback;

import logging.Logger2;

import mediation.EngineHolder;

import elmelio.ui.zalnovio.GameState;

import parsing.GamePosition;

import provider.AdCallback;

import raising.EventContext;

import registry.ServiceRegistry;

import rooms.RoomKeyListener;

import services.CacheRegistry;
import services.TaskExecutor;

import online.GameSession;

import source.LoadEventInfo;
import source.MediaLoadInfo;
import source.MediaPeriodId;
import source.TimeMap;

import state.StateCodec;

import strings.StringJoiner;

import threads.MessageQueue;

import timing.TaskProvider;

import tracking.AdConfig;
import tracking.UrlTracker;

import upstream.DataSource;
import upstream.ManifestSource;

import util.Assertions;
import util.CounterMath;

import values.ValueHolder;

import workdb.DatabaseDelegate;

public class AdEventListener implements AdCallback, TimeMap, TaskProvider, p_2, ResultHolder,
    BillingClientStateListener, PointStack, zzbzj, InterstitialAdEventListener, AdEventCallback,
    Timeline, GamePosition, StringCallback {
    // Selects which role this instance plays in the shared methods.
    public int kind;

    /**
     * Second untyped slot whose type depends on the constructor: for example, a float[] of
     * positions for kind 21, a sorted List of times for the time-lookup methods, or the
     * BillingManager for the billing callbacks.
     */
    public Object secondary;

    /**
     * First untyped slot, paired with secondary: for kind 21 it is the int[] matching secondary's
     * float[] index by index, and for kind 18 the 24-entry counter array that addToCounters fills.
     */
    public Object primary;

    /**
     * Kind 23 keeps an empty list plus the application context; any other kind gets a DicePanel
     * and the process-wide TaggedHolder.
     */
    public AdEventListener(Context context, int kind) {
      this.kind = kind;
        switch (kind) {
            case 23:
               this.primary = new ArrayList();
                this.secondary = context.getApplicationContext();
                break;
            default:
               DicePanel dicePanel = new DicePanel(context, TaskExecutor.DEFAULT);
                this.primary = dicePanel;
                // Lazy creation runs under the class lock, so concurrent constructions share one
                // TaggedHolder instead of each creating its own.
                synchronized (TaggedHolder.class) {
                    if (TaggedHolder.instance == null) {
                        TaggedHolder.instance = new TaggedHolder(context.getApplicationContext());
                    }
                    this.secondary = TaggedHolder.instance;
                }
        }
    }

    /**
     * Both branches keep the database as primary; kind 10 builds the DatabaseDelegate with 3 and
     * every other kind with 0.
     */
    public AdEventListener(WorkDatabase_Impl workDatabase_Impl, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = workDatabase_Impl;
                this.secondary = new DatabaseDelegate(workDatabase_Impl,3);
                break;
            default:
                this.primary = workDatabase_Impl;
                this.secondary = new DatabaseDelegate(workDatabase_Impl,0);
                break;
        }
    }
    public AdEventListener(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
    /**
     * Kind 17 takes the registry and the entry stored under "EventRaiser" from the event context.
     */
    public AdEventListener(EventContext eventContext) {
        this.kind = 17;
        this.primary = eventContext.registry;
        this.secondary = eventContext.get("EventRaiser");
    }
    /**
     * Sets only kind, so both slots stay null.
     */
    public AdEventListener(int kind, boolean boolean2) {
        this.kind = kind;
    }
    /**
     * Kind 12 wraps another PointStack, which openFromStream and openFromDefault delegate to;
     * secondary starts as an empty list.
     */
    public AdEventListener(PointStack move) {
        this.kind = 12;
        List list = Collections.emptyList();
        this.primary = move;
        this.secondary = list;
    }
    /**
     * Kind 15 pairs an object with an initially empty list of entries; addParam appends to that
     * list and toString prints it under the object's simple class name.
     */
    public AdEventListener(Object instance) {
        this.kind = 15;
        v_2.h(instance);
        this.secondary = instance;
        this.primary = new ArrayList();
    }
    /**
     * Both animation constructors use kind 3 and keep exactly one slot non-null: secondary for an
     * Animator, primary for an Animation.
     */
    public AdEventListener(Animator animator) {
        this.kind = 3;
       this.primary = null;
        this.secondary = animator;
    }
    /**
     * Kind 6 supplies openLink, with primary as the card and secondary as the URL to open.
     */
    public AdEventListener(String string, CardItem cardItem) {
        this.kind = 6;
        this.primary = cardItem;
        this.secondary = string;
    }
    public AdEventListener(ValueHolder valueHolder) {
        this.kind = 22;
        this.secondary = valueHolder;
    }
    public AdEventListener(Animation animation) {
        this.kind = 3;
        this.primary = animation;
        this.secondary = null;
    }
    /**
     * Unlike the three-argument constructor, this one stores obj in primary and obj2 in secondary;
     * the flag is not stored.
     */
    public AdEventListener(int kind, Object obj, Object obj2, boolean bl) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }
    /**
     * Copies two parallel boxed lists into primitive arrays sized by the first list. The second
     * list must be at least that long and neither may hold null, or get or unboxing throws.
     * Example: [10, 20] and [0.0, 1.0] give primary {10, 20} and secondary {0.0f, 1.0f}.
     */
    public AdEventListener(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 21;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[])this.primary)[i] = ((Integer) arrayList.get(i));
            ((float[])this.secondary)[i] = ((Float) arrayList2.get(i));
        }
    }
    /**
     * Kind 16 gets an empty SparseIntArray and the shared cache registry. Kind 18 gets zeroed
     * arrays of 24 and 6 counters for addToCounters and the six-counter helpers. Any other kind
     * gets an AtomicBoolean starting false.
     */
    public AdEventListener(int kind) {
        this.kind = kind;
        switch (kind){
            case 16:
                this.primary = new SparseIntArray();
                this.secondary = CacheRegistry.SHARED;
                break;
            case 18:
                this.primary = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                this.secondary = new int[]{0, 0, 0, 0, 0, 0};
                break;
            default:this.primary = new AtomicBoolean(false);
        }
    }
    /**
     * Places two values at positions 0 and 1 as kind 21 parallel arrays.
     */
    public AdEventListener(int arg0, int arg1) {
        this.kind = 21;
        this.primary = new int[]{arg0, arg1};
        this.secondary = new float[]{0.0f, 1.0f};
    }
    /**
     * Spreads three values evenly at positions 0, 0.5 and 1.
     */
    public AdEventListener(int arg0, int arg1, int arg2) {
        this.kind = 21;
        this.primary = new int[]{arg0, arg1, arg2};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }
    public void readSixInts() {
        int[] a = (int[])this.secondary;
        int a2 = a[0];
        int a3 = a[1];
        int a4 = a[2];
        int a5 = a[3];
        int a6 = a[4];
        int a7 = a[5];
    }

    /**
     * Caps each of the six counters at 24 before adding, so the result is at most 144; for
     * example, {30, 5, 0, 0, 0, 0} gives 24 + 5 = 29.
     */
    public int sumCappedAt24() {
        int[] a = (int[])this.secondary;
        return Math.min(24, a[0]) + Math.min(24, a[1]) + Math.min(24, a[2]) + Math.min(24, a[3]) + Math.min(24, a[4]) + Math.min(24, a[5]);
    }

    /**
     * Uncapped total of the six counters; for {30, 5, 0, 0, 0, 0} it gives 35, where sumCappedAt24
     * gives 29.
     */
    public int sumOfSix() {
        int[] a = (int[])this.secondary;
        return a[0] + a[1] + a[2] + a[3] + a[4] + a[5];
    }

    /**
     * Lowers any counter above 4 to 4 in place; smaller values, including negatives, stay as they
     * are.
     */
    public void clampSixToFour() {
        int[] a = (int[])this.secondary;
        a[0] = Math.min(4, a[0]);
        a[1] = Math.min(4, a[1]);

        a[2] = Math.min(4, a[2]);

        a[3] = Math.min(4, a[3]);

        a[4] = Math.min(4, a[4]);

        a[5] = Math.min(4, a[5]);
    }

    /**
     * Returns 1 when secondary holds an object and 0 when it is null; the cast throws if secondary
     * holds something other than an AdSlotHolder.
     */
    public int getFlag() {
        return (AdSlotHolder)this.secondary == null ? 0 : 1;
    }

    @Override
    public String toString() {
        // Only kind 15 gets the custom form; every other kind falls back to Object's default
        // string.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 15: break;
        }
        // With a String as secondary and entries size=5 and mode=x, this builds String{size=5,
        // mode=x}, putting a comma after every entry except the last.
        StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append(this.secondary.getClass().getSimpleName()).append('{');
        int n = ((List)this.primary).size();
        for (int i = 0; i < n; ++i) {
            stringBuilder.append((String)((List)this.primary).get(i));
            if (i >= n - 1) continue;
            stringBuilder.append(", ");
        }
        return stringBuilder.append('}').toString();
    }

    /**
     * Tries, in order: the hard-coded browser package (only when the app itself runs under that
     * package), then openUrl for internal-browser cards, then a package-targeted VIEW intent, and
     * finally either openUrl or the in-app activity. It returns false only when openUrl fails.
     */
    public boolean openLink(Context context) {
        CardItem cardItem = (CardItem)this.primary;
        String string = (String)this.secondary;
        // The API level is read up front for the https rule in the fallback below.
        int n = Build.VERSION.SDK_INT;
        if (context.getPackageName().equals("ru.mail.browser")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                intent.putExtra("com.android.browser.application_id", "ru.mail.browser");
                intent.setPackage("ru.mail.browser");
                if (!(context instanceof Activity)) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                // A failure here is only logged, and control falls through to the regular paths
                // below.
                Formatter.logThrowable(throwable, new StringBuilder("ClickHandler: Unable to start atom - "));
            }
        }
        // Internal-browser cards go straight to openUrl and skip the package-targeted attempt.
        if (cardItem.internalBrowser) {
            return openUrl(context, string);
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
            Bundle bundle = new Bundle();
            // The session extra, even with a null binder, marks the intent as a custom-tabs
            // request for the targeted browser.
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setPackage("com.android.chrome");
            intent.putExtras(bundle);
            context.startActivity(intent);
            return true;
        } catch (Throwable throwable) {
            // Store targets fall back to openUrl, and so do empty or non-https URLs on API 28 and
            // above. Otherwise the in-app activity shows the link: an http URL on API 30 goes to
            // openUrl, while an https URL goes to the activity.
            if ("store".equals(cardItem.target) || n >= 28 && (TextUtils.isEmpty((CharSequence)string) || !string.startsWith("https"))) {
                return openUrl(context, string);
            }
            // The URL is passed through a static field of the activity class, which is set before
            // the activity starts.
            MyTargetActivity.d = new StateCodec(string,6);
            Intent intent = new Intent(context, MyTargetActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }

    @Override
    public void onAdShow(Context context) {
        // Kind 5 asks the presenter's host to check viewability; every other kind tracks the card
        // through the MRAID bridge and does nothing when no bridge is attached.
        switch (this.kind) {
            case 5:
                AdPresenter2 adPresenter2 = (AdPresenter2) this.secondary;
                adPresenter2.host.checkViewability();
                break;
            default:
                MraidBridge bridge = ((InterstitialMraidPresenter) this.secondary).mraidBridge;
                if (bridge != null) {
                    bridge.track((CardItem) this.primary, context);
                }
                return;
        }
    }
    @Override
    public boolean zza(String string) {
        Context context = (Context)this.primary;
        String url = (String)this.secondary;
        AdConfig config = UrlTracker.defaultConfig;
        UrlTracker tracker = ServiceRegistry.instance.urlTracker;
        UrlTracker.track(context, url, string);
        return true;
    }

    @Override
    public void onLoadStarted(int n, MediaPeriodId mediaPeriodId2, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo) {
        // Events whose period id matches nothing in the queue are dropped here instead of posted;
        // started loads carry trailing tag 2.
        Pair pair = resolveMediaPeriodId(n, mediaPeriodId2);
        if (pair != null) {
            ((MessageQueue) ((DispatchHolder) this.secondary).handler).post(new HeaderMap(this, pair, loadEventInfo, mediaLoadInfo, 2));
        }
    }

    /**
     * Adds n3 to secondary[n - 1] when n is 1 to 6, and to primary[n2] when n2 is 0 to 23; an
     * index out of range is skipped without error. Example: (3, 10, 2) adds 2 to secondary[2] and
     * to primary[10].
     */
    public void addToCounters(int n, int n2, int n3) {
        if (n >= 1 && n <= 6) {
            int[] nArray = (int[])this.secondary;
            int n4 = n - 1;
            nArray[n4] = nArray[n4] + n3;
        }
        if (n2 >= 0 && n2 <= 23) {
            int[] nArray = (int[])this.primary;
            nArray[n2] = nArray[n2] + n3;
        }
    }

    /**
     * Stores the pair as one "key=value" string, the form that toString prints.
     */
    public void addParam(Object object, String string) {
        ((List)this.primary).add(StringJoiner.concat(string, "=", String.valueOf(object)));
    }

    /**
     * Maps a window index and period id into this queue's terms. The index gains windowOffset, and
     * a non-null id survives only if a queued period has the same window sequence number; its
     * periodUid then becomes Pair(queue uid, original uid). Example: n 2 with offset 3 gives 5, a
     * null id yields (5, null), and an unmatched id yields null.
     */
    public Pair resolveMediaPeriodId(int n, MediaPeriodId mediaPeriodId2) {
        MediaPeriodId mediaPeriodId3 = null;
        MediaPeriodQueue mediaPeriodQueue = ((MediaPeriodQueue)this.primary);
        if (mediaPeriodId2 != null) {
            mediaPeriodId3 = null;
            for (int i = 0; i < mediaPeriodQueue.mediaPeriods.size(); ++i) {
                MediaPeriodId mediaPeriodId4 = (MediaPeriodId)mediaPeriodQueue.mediaPeriods.get(i);
                if (mediaPeriodId4.windowSequenceNumber != mediaPeriodId2.windowSequenceNumber) continue;
                Object object = mediaPeriodId2.periodUid;
                Object object2 = mediaPeriodQueue.uid;
                int n2 = Flags.MASK;
                mediaPeriodId3 = mediaPeriodId2.copyWithPeriodUid(Pair.create(object2, object));
                break;
            }
            // No queued period matched, so the caller drops the event.
            if (mediaPeriodId3 == null) return null;
        }
        n += mediaPeriodQueue.windowOffset;
        return Pair.create(n, mediaPeriodId3);
    }
    /**
     * Uses a generic VIEW intent with no package set; any failure to start it, including a missing
     * handler, becomes false.
     */
    public static boolean openUrl(Context context, String string) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }
    @Override
    public upstream.ManifestParser openFromStream(SourceSpec sourceSpec, SourceListener sourceListener) {
        // Delegates to the wrapped PointStack and returns its parser wrapped in an AppDispatcher.
        upstream.ManifestParser m = ((PointStack)this.primary).openFromStream(sourceSpec, sourceListener);

        List list2 = Collections.emptyList();
        AppDispatcher dispatcher = new AppDispatcher(m);
        return dispatcher;
    }
    @Override
    public upstream.ManifestParser openFromDefault() {
        upstream.ManifestParser m = ((PointStack)this.primary).openFromDefault();
        List streamKeys = Collections.emptyList();
        return new AppDispatcher(m);
    }
    @Override
    public Object buildFilteredManifest(Uri uri, ManifestSource manifestSource) throws IOException {
        // Parses the manifest, then keeps only the representations named by the StreamKey list in
        // secondary. Periods with no key are dropped, and later start times shift back by the
        // dropped durations.
        Manifest manifest = (Manifest)((ManifestParser)this.primary).parse(uri, manifestSource);
        List<StreamKey> list = (List<StreamKey>)this.secondary;
        // A null or empty key list returns the parsed manifest without filtering.
        if (list == null || list.isEmpty()) return manifest;
        LinkedList linkedList = new LinkedList(list);
        // Sorting orders keys by period, then group, then stream, so the keys for one adaptation
        // set are adjacent and the loops below can consume them in runs.
        Collections.sort(linkedList);
        // An extra key goes at the end, so polling after the last real key still returns a key
        // instead of null.
        linkedList.add((Object)new StreamKey());
        ArrayList arrayList = new ArrayList();
        // Running total, in milliseconds, of the durations of the periods dropped so far.
        long l = 0L;
        int n = 0;
        while (n < manifest.periods.size()) {
                // A period whose index differs from the next key's is dropped, and its microsecond
                // duration, divided down to milliseconds, joins the offset. A duration equal to
                // Long.MIN_VALUE + 1 adds nothing.
                if (((StreamKey)linkedList.peek()).periodIndex != n) {
                    long l2 = manifest.getPeriodDurationUs(n);
                    if (l2 != -9223372036854775807L) {
                        l += l2 / 1000;
                    }
                } else {
                    Period period = manifest.getPeriod(n);
                    List<AdaptationSet> list2 = period.adaptationSets;
                    StreamKey streamKey2 = (StreamKey)linkedList.poll();
                    int n2 = streamKey2.periodIndex;
                    ArrayList arrayList2 = new ArrayList();
                    // The outer loop builds one AdaptationSet per group index in this period, and
                    // the inner loop takes one representation per key of that group in stream
                    // order, so a duplicated key adds its representation twice.
                    do {
                        int n3 = streamKey2.groupIndex;
                        AdaptationSet adaptationSet = list2.get(n3);
                        List<Representation> list3 = adaptationSet.representations;
                        ArrayList arrayList3 = new ArrayList();
                        do {
                            arrayList3.add(list3.get(streamKey2.streamIndex));
                            streamKey2 = (StreamKey)linkedList.poll();
                        } while (streamKey2.periodIndex == n2 && streamKey2.groupIndex == n3);
                        arrayList2.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, arrayList3, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                    } while (streamKey2.periodIndex == n2);
                    // The loops have polled one key past this period; it goes back on the front so
                    // that the next period check sees it.
                    linkedList.addFirst((Object)streamKey2);
                    // Example: with three 10 s periods and keys only in period 1, period 0 is
                    // dropped and period 1 starts 10000 ms earlier. Period 2 is then dropped, and
                    // the total duration shrinks by 20000 ms.
                    arrayList.add(new Period(period.id, period.startMs - l, arrayList2, period.eventStreams));
                }
                ++n;
                continue;
        }
        long l3 = manifest.durationMs;
        // An unset total duration stays unset; otherwise the time of every dropped period is
        // removed.
        if (l3 != -9223372036854775807L) {
            l3 -= l;
        }
        Manifest manifest2 = new Manifest(manifest.availabilityStartTimeMs, l3, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.programInformation, manifest.utcTiming, manifest.serviceDescription, manifest.location, arrayList);
        return manifest2;
    }
    @Override
    public Object getResult() {
        // Returns the spannable built by q, or null if q has never added a span.
        return (a0_2)this.primary;
    }

    /**
     * Returns the ids of work that depends on the given prerequisite. A null id is bound as SQL
     * NULL, which "=" never matches, so that case yields an empty list.
     */
    public ArrayList getDependentWorkSpecIds(String string) {
        DatabaseHandle _db = (WorkDatabase_Impl)this.primary;
        SqlStatement roomSQLiteQuery = SqlStatement.create(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        _db.beginRead();
        ArrayList arrayList = null;
        Cursor cursor = _db.query(roomSQLiteQuery);
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the statement released even if reading a row throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
        return arrayList;
    }

    @Override
    public int getTimeCount() {
        return ((List)this.secondary).size();
    }
    /**
     * Returns the index of the first stored time strictly greater than timeUs, or -1 if there is
     * none; the list must be sorted ascending for the binary search. Example: for [0, 5, 5, 9],
     * timeUs 5 gives 3, timeUs 4 gives 1 and timeUs 9 gives -1.
     */
    @Override
    public int indexOfTimeUs(long timeUs) {
        int sdk = CounterMath.DEFAULT;
        List<Long> list = (List<Long>) this.secondary;
        int firstRenderFrameIndex = Collections.binarySearch(list, timeUs);

        // A miss returns -(insertion point) - 1, and converting back gives the first larger
        // element.
        if (firstRenderFrameIndex < 0) {
            firstRenderFrameIndex = -firstRenderFrameIndex - 1;
        } else {
            int n2 = list.size();

            // A hit may land on any one of several equal entries, so the scan moves forward past
            // all of them.
            firstRenderFrameIndex++;
            while (firstRenderFrameIndex < n2 && list.get(firstRenderFrameIndex).compareTo(timeUs) == 0) {
                firstRenderFrameIndex++;
            }
        }
        return firstRenderFrameIndex < list.size() ? firstRenderFrameIndex : -1;
    }
    @Override
    public long getLongAt(int n) {
        List<Long> list = (List<Long>) this.secondary;
        // Rejects indexes outside 0 to size - 1 before reading.
        Assertions.checkArgument(n >= 0);
        Assertions.checkArgument(n < list.size());
        return list.get(n);
    }
    @Override
    public Task fetchResultTask() {
        DicePanel dicePanel = (DicePanel)this.primary;
        // Passes a TaggedWrapper around this listener, with tag 23, to j on the task returned by
        // rollAsync, and returns that call's result.
        return dicePanel.rollAsync().j(new TaggedWrapper(this,23));
    }
    @Override
    public List getListForTime(long l) {
        // Secondary and primary are parallel: the index found among the times selects the list at
        // the same index, and -1 yields an empty list.
        int n = CounterMath.findIndex((ArrayList)this.secondary, l, false);
        return n == -1 ? Collections.EMPTY_LIST: (List)((ArrayList)this.primary).get(n);
    }
    @Override
    public void onVideoCompleted() {
        // Primary holds the state with the engine and request, and secondary the adapter this
        // listener was made for; nothing happens unless that adapter is still the engine's current
        // one.
        Logger2.info("MyTargetInterstitialAdAdapter: Video completed");
        StateCodec state = (StateCodec)this.primary;
        AdNetworkAdapter adapter = (AdNetworkAdapter)this.secondary;
        InterstitialEngine adEngine = (InterstitialEngine) state.engine;
        if (adEngine.adapter == adapter) {
            // The parent is notified before the reward-tagged tasks are posted, and the tasks are
            // skipped when the engine has no context.
            adEngine.parentEngine.onVideoCompleted();
            Context context = adEngine.getContext();
            if (context != null) {
                AdHelper.postTasks(((AdRequest) state.request).queue.findByTag("reward"), context);
            }
        }
    }
    @Override
    public void onNoAd(String reason) {
        // No adapter check happens here; handleNoAd receives the adapter and decides.
        Logger2.info("MyTargetInterstitialAdAdapter: No ad (" + reason + ")");
        ((StateCodec)this.primary).handleNoAd((AdNetworkAdapter)this.secondary);
    }
    @Override
    public void onAdClicked() {
        Logger2.info("MyTargetInterstitialAdAdapter: Ad clicked");
        StateCodec state = (StateCodec)this.primary;
        AdNetworkAdapter adapter = (AdNetworkAdapter)this.secondary;
        InterstitialEngine adEngine = (InterstitialEngine) state.engine;
        // Callbacks from an adapter that is no longer current are ignored.
        if (adapter != adEngine.adapter) return;
        Context context = adEngine.getContext();
        if (context != null) {
            AdRequest adRequest = (AdRequest) state.request;
            // Click-tagged tasks are posted before the parent hears of the click.
            AdHelper.postTasks(adRequest.queue.findByTag("click"), context);
        }
        adEngine.parentEngine.onClicked();
    }
    @Override
    public void onAdDisplayed() {
        Logger2.info("MyTargetInterstitialAdAdapter: Ad displayed");
        StateCodec state = (StateCodec)this.primary;
        AdNetworkAdapter adapter = (AdNetworkAdapter)this.secondary;
        InterstitialEngine adEngine = (InterstitialEngine) state.engine;

        if (adapter != adEngine.adapter) return;
        Context context = adEngine.getContext();
        if (context != null) {
            AdRequest adRequest = (AdRequest) state.request;
            // The playbackStarted tasks go out before the parent's onDisplayed call.
            AdHelper.postTasks(adRequest.queue.findByTag("playbackStarted"), context);
        }
        adEngine.parentEngine.onDisplayed();
    }
    @Override
    public void onAdLoaded() {
        Logger2.info("MyTargetInterstitialAdAdapter: Ad loaded");
        StateCodec state = (StateCodec)this.primary;
        AdNetworkAdapter adapter = (AdNetworkAdapter)this.secondary;
        AdRequest adRequest = (AdRequest) state.request;
        InterstitialEngine adEngine = (InterstitialEngine) state.engine;

        if (adapter != adEngine.adapter) return;
        Logger2.info("MediationInterstitialAdEngine$AdapterListener: Data from " + adRequest.key + " ad network loaded successfully");
        // Marks this network's request as finished successfully, then forwards the loaded event to
        // the wrapper listener if one is set.
        adEngine.onNetworkFinished(adRequest, true);
        AdEventCallback interstitialAdWrapper = (AdEventCallback) ((EngineHolder) adEngine.parentEngine.engineHolder).listener;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.onAdLoaded();
        }
    }

    @Override
    public void onLoadCompleted(int n, MediaPeriodId mediaPeriodId2, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo) {
        // Same relay as onLoadStarted, but with trailing tag 0.
        Pair pair = resolveMediaPeriodId(n, mediaPeriodId2);
        if (pair != null) {
            ((MessageQueue) ((DispatchHolder) this.secondary).handler).post(new HeaderMap(this, pair, loadEventInfo, mediaLoadInfo, 0));
        }
    }

    @Override
    public void onLoadError(int n, MediaPeriodId mediaPeriodId2, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo, IOException iOException, boolean bl) {
        // Errors go through AdLoadErrorTask, which also carries the exception and the flag.
        Pair pair = resolveMediaPeriodId(n, mediaPeriodId2);
        if (pair != null) {
            ((MessageQueue) ((DispatchHolder) this.secondary).handler).post(new AdLoadErrorTask(this, pair, loadEventInfo, mediaLoadInfo, iOException, bl, 0));
        }
    }

    @Override
    public void onMessage(String message) {
    // Kind 28 treats the message as a private room key; every other kind treats it as outgoing
    // chat.
    switch (kind) {
        default:
            OnlineGameController gameController = (OnlineGameController) primary;
            gameController.gameController.getClass();

            // When a single-player game is pending, the message goes through sendMessage and is
            // shown locally; otherwise it takes the online path below.
            if (!GameState.singlePlayerPending || !(gameController instanceof OnlineGameController)) {
                StringPair opponent = gameController.opponentIdentity;
                if (opponent != null) {
                    GameState session = GameState.instance;
                    String opponentName = opponent.value;
                    // For a blacklisted opponent, a toast appears and the message is neither
                    // stored, sent nor shown.
                    if (session.getChatBlackList().contains(opponentName)) {
                        Context ctx = (Context) secondary;
                        Toast.makeText(ctx, "The opponent is in Chat black list.", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                Date mark = new Date(124,3,1);
                TaggedWrapper now = TaggedWrapper.now();
                // From a fixed cutoff time onward, the message is also written under
                // chat/userId/sessionKey. In that case, a message failing the g0_2.B check or
                // shorter than 3 characters ends the call, so it is not sent or shown either.
                if (mark.getTime() <= ((Date) now.value).getTime()) {
                    if (g0_2.B(message) || message.length() < 3) return;
                    GameSession database = gameController.database;
                    String userId = gameController.activity.getCurrentUser().key;
                    database.getClass();
                    DatabaseRoot.getInstance().getRoot().child("chat/" + userId + "/" + GameSession.buildSessionKey()).setValue(message);
                }

                // Checks the first 19 blocked words, and only when none is contained does it send
                // the message to the server behind the typePrefix(2) prefix.
                int count = 0;
                while (true) {
                    if (count >= 19) {
                        byte[] payload = (ByteCodec.typePrefix(2) + message).getBytes();
                        gameController.sendToServer(payload);
                        break;
                    }
                    if (message.contains(LabelValue.blockedWords[count])) {
                        break;
                    }
                    count++;
                }
                // The message is shown locally with an empty sender whether or not it was sent.
                gameController.chatHandler.addMessage("", message);
                break;
            }
            gameController.sendMessage(new GameMessage(2, message));
            String recipient = "";
            gameController.chatHandler.addMessage(recipient, message);
            break;
        case 28:
            OnlineGameController onlineController = (OnlineGameController) secondary;
            if (message != null) {
                String roomKey = message;
                // Drops one leading space, then passes the key through g0_2.T with a space before
                // the g0_2.B check decides whether to store it.
                if (roomKey.startsWith(" ")) roomKey = roomKey.substring(1);
                roomKey = g0_2.T(roomKey, " ");
                if (!g0_2.B(roomKey)) {
                    // The listener receives the value read back from preferences rather than the
                    // local string.
                    ByteCodec.writePref(onlineController.gameController.prefs, "PrivateRoomKey", roomKey);

                    RoomKeyListener roomListener = (RoomKeyListener) primary;
                    String key = onlineController.gameController.prefs.getString("PrivateRoomKey", "");
                    roomListener.onRoomKey(key);
                }
            }
            break;
          }
         }

    @Override
    public void onLoadCanceled(int n, MediaPeriodId mediaPeriodId2, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo) {
        // Same relay as onLoadStarted, but with trailing tag 1.
        Pair pair = resolveMediaPeriodId(n, mediaPeriodId2);
        if (pair != null) {
            ((MessageQueue) ((DispatchHolder) this.secondary).handler).post(new HeaderMap(this, pair, loadEventInfo, mediaLoadInfo, 1));
        }
    }

    @Override
    public void onDismiss() {
        Logger2.info("MyTargetInterstitialAdAdapter: Ad dismissed");
        StateCodec state = (StateCodec)this.primary;
        AdNetworkAdapter adapter = (AdNetworkAdapter)this.secondary;
        InterstitialEngine adEngine = (InterstitialEngine) state.engine;

        // As in the other interstitial callbacks, a dismissal from a stale adapter is ignored.
        if (adapter != adEngine.adapter) return;
        adEngine.parentEngine.onDismissed();
    }

    @Override
    public void onUpstreamDiscarded(int n, MediaPeriodId mediaPeriodId2, MediaLoadInfo mediaLoadInfo) {
        // Posts an AdLoadTask with tag 0; onDownstreamFormatChanged posts the same task type with
        // tag 1.
        Pair pair = resolveMediaPeriodId(n, mediaPeriodId2);
        if (pair != null) {
            ((MessageQueue) ((DispatchHolder) this.secondary).handler).post(new AdLoadTask(this, pair, mediaLoadInfo, 0));
        }
    }

    @Override
    public void onDownstreamFormatChanged(int n, MediaPeriodId mediaPeriodId2, MediaLoadInfo mediaLoadInfo) {
        Pair pair = resolveMediaPeriodId(n, mediaPeriodId2);
        if (pair != null) {
            ((MessageQueue) ((DispatchHolder) this.secondary).handler).post(new AdLoadTask(this, pair, mediaLoadInfo, 1));
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only an OK response keeps the client, and the in-app purchase query runs only when the
        // client also reports ready. Any other code clears the client, so later callers see null.
        BillingManager googlePlayBilling = (BillingManager)this.secondary;
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            BillingClient client = (BillingClient)this.primary;
            googlePlayBilling.billingClient = client;
            if (googlePlayBilling.billingClient != null && googlePlayBilling.billingClient.isReady()) {
                googlePlayBilling.billingClient.queryPurchasesAsync("inapp", new PurchaseListener(googlePlayBilling));
            }
        } else {
            googlePlayBilling.billingClient = null;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Clearing the client leaves the manager holding null until a later successful setup
        // stores a client again.
        BillingManager googlePlayBilling = (BillingManager)this.secondary;
        googlePlayBilling.billingClient = null;
    }

    @Override
    public boolean q(CharSequence charSequence, int n, int n2, x_2 emojiMetadata) {
        // When the metadata's c field has the 4 bit set, no span is added.
        if ((emojiMetadata.c & 4) > 0) return true;
        if ((a0_2)this.primary == null) {
             this.primary =  new a0_2(charSequence instanceof Spannable ? (Spannable)charSequence : new SpannableString(charSequence));
        }
        AdHelper spanFactory = (AdHelper)this.secondary;
        spanFactory.getClass();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // covered by the span.
        y_2 emojiSpan = new y_2(emojiMetadata);
        ((a0_2)this.primary).setSpan(emojiSpan, n, n2, 33);
        return true;
    }
}
