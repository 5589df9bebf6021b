/*
 * Serves as one callback object for many unrelated interfaces, plus two static helpers that create
 * and check a SQLite schema of seven tables. Every instance method casts the shared target field
 * to the type its caller expects, so an instance works only for the interfaces whose casts match
 * the object it was built with; a mismatch fails with ClassCastException. The kind field changes
 * behaviour in only three places: the one-argument constructor, accept and onResult. The ad
 * callbacks act on one promo engine to send stats, swap in an end card, track viewability and
 * dismiss. The loader callbacks drive a DASH source through manifest retries, stale-manifest
 * reloads and UTC timing setup.
 */
package app.workdb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import adsloader.AdLoader;

import authapi.Client;
import authapi.ClientImpl;
import authapi.LinkEmailTask;
import authapi.Service;
import authapi.SignInTask;

import authcallbacks.Callbacks;

import base.Constants;

import binder.BaseProxy;


import buffers.Pool;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzfwm;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.android.gms.internal.firebase_auth.zzdp;
import com.google.android.gms.internal.firebase_auth.zzfy;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzn;
import com.iab.omid.library.corpmailru.adsession.CreativeType;

import components.Container;
import components.Factory;

import kotlin.coroutines.Continuation;

import dash.DashSource;
import dash.IsoTimeParser;

import datasource.Fetcher;
import datasource.PolicyException;
import datasource.SourceException;
import datasource.SourceFactory;

import drm.SessionManager;
import drm.SessionType;

import drmconfig.ManagerProvider;

import events.ResultListener;

import flow.Flow;
import flow.FlowCollector;
import flow.SuspendInvoker;

import game.KeyProvider;
import game.Keys;
import app.zalnovio.Move;
import app.zalnovio.MoveSequence;

import handlers.TaskDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import loader.LoadRunner;
import loader.Loadable;
import loader.LoaderCallback;
import loader.LoaderFault;
import loader.ParsingLoad;

import logging.Logger;

import manifest.StreamManifest;

import media.MediaEntry;
import media.ParseError;

import app.bluetooth.NardeMenuHandler;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.NardeComposeActivity;

import parcels.ParcelWriter;

import parcelutil.ParcelFlags;

import app.game.GameController;
import app.game.board.GameEngine;
import app.holder2.AdEventListener;


import registry.Registrar;

import remote.Failure;
import remote.HomeView;
import remote.Registry;
import remote.TimeComparator;

import result.ActivityResultHandler;

import schema.Column;
import schema.ForeignKey;
import schema.Index;
import schema.TableInfo;

import sdk.AdEngine;
import sdk.Banner;
import sdk.CardBanner;
import sdk.ClickHandler;
import sdk.Entry;
import sdk.HtmlBannerView;
import sdk.InterstitialBanner;
import sdk.MraidBannerView;
import sdk.NativeBanner;
import sdk.NativeBannerPresenter;
import sdk.NativeBannerView;
import sdk.Obstruction;
import sdk.OmSession;
import sdk.ProgressStat;
import sdk.PromoEngine;
import sdk.PromoView;
import sdk.PromoViewListener;
import sdk.SourceCallback;
import sdk.StatHolder;
import sdk.ValidationResult;
import sdk.ViewabilityHandler;
import sdk.ViewabilitySettings;
import sdk.ViewabilityTracker;
import sdk.WebBanner;
import sdk.WebBannerView;
import sdk.WebViewListener;

import selection.SelectionSet;

import app.zalnovio.glue.GameSessionController;

import sessions.Session;


import source.LoadInfo;

import sqlite.Database;


import stats.StatSender;

import streaming.StaleManifestException;

import tasks.FailureListener;
import tasks.TaskSource;

import taskutil.BinderCall;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import text.CueTimeline;

import upstream.LoadAction;

import util.GrowableArray;
import util.Logs;
import util.Text;

/**
 * One callback object for many unrelated interfaces; {@code kind} selects the behaviour
 * of the methods that several users share.
 */
public final class DelegatingCallback implements PromoViewListener, WebViewListener, LoaderCallback, CueTimeline, KeyProvider, Session, zzfvi, ResultListener, app.timer.ResultCallback, ActivityResultHandler, ManagerProvider, SuspendInvoker, Flow, BinderCall, Factory, TimeComparator {
    /** Rethrows any throwable without declaring it. */
    static RuntimeException sneakyThrow(Throwable exception) {
        // The return type exists only so callers can write `throw sneakyThrow(e)` and the compiler
        // sees the statement end; control never reaches the return, because sneakyThrow2 always
        // throws.
        return (RuntimeException)DelegatingCallback.<RuntimeException>sneakyThrow2(exception);
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed. The cast
     * to T is erased at runtime, so the original throwable, checked or not, propagates unchanged
     * and unwrapped.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow2(Throwable exception) throws T {
        throw (T)exception;
    }

    /**
     * Set once in a constructor and never reassigned. Each interface method treats it as a
     * different type (PromoEngine, DashSource, SelectionSet, LinkEmailTask and others), so the
     * caller must choose the object that matches the methods it will invoke.
     */
    public final Object target;
    /**
     * Read only by the one-argument constructor, accept and onResult; every other method ignores
     * it, so two instances that differ only in kind behave the same there.
     */
    public final int kind;

    /**
     * Stores the caller's object without copying it. attachAdView uses this form with kind 1 to
     * wrap an existing engine for new banner views.
     */
    public DelegatingCallback(final Object target, final int kind) {
        super();
        this.kind = kind;;
        this.target = target;
    }

    /**
     * Builds its own target from kind, so this form suits only callers that want one of the
     * containers listed below. Any kind not matched, including 21 and 22, falls to the
     * ConcurrentHashMap default.
     */
    public DelegatingCallback(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new Object();
                return;
            case 15:
                this.target = new Pool(26);
                return;
            case 18:
                // A copy-on-write list lets readers iterate while another thread adds entries.
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 23:
                this.target = new SelectionSet(1);
                return;
            case 24:
                this.target = new GrowableArray(10);
                return;
            case 28:
                // Bound to the main looper, so anything posted through this handler runs on the UI
                // thread.
                this.target = new Handler(Looper.getMainLooper());
                return;
            default:
                this.target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
        }
    }

    /**
     * Checks the seven tables in a fixed order: Dependency, WorkSpec, WorkTag, SystemIdInfo,
     * WorkName, WorkProgress, Preference. For each it builds the expected TableInfo, reads the
     * live one with TableInfo.read and compares them with equals. The first mismatch returns an
     * invalid result whose message holds both descriptions, and later tables are not checked. Only
     * when all seven match does it return a valid result with a null message. The definitions must
     * stay in step with the CREATE statements in createTables, or a freshly created database would
     * fail this check.
     */
    public static final ValidationResult validateSchema(Database _db) {
        final HashMap<String, Column> _columnsDependency = new HashMap<String, Column>(2);
        // The first Column argument follows the column's place in the PRIMARY KEY clause of
        // createTables: 1 and 2 for this composite key, 0 for columns outside the key.
        _columnsDependency.put("work_spec_id", new Column(1, "work_spec_id", "TEXT", null, true, 1));
        _columnsDependency.put("prerequisite_id", new Column(2, "prerequisite_id", "TEXT", null, true, 1));
        final HashSet<ForeignKey> _foreignKeysDependency = new HashSet<ForeignKey>(2);
        // Both foreign keys reference WorkSpec.id with CASCADE on update and delete, as the CREATE
        // statement declares, so deleting a WorkSpec row also removes its Dependency rows in
        // either role.
        _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesDependency = new HashSet<Index>(2);
        // The false flag matches the plain, non-UNIQUE CREATE INDEX statements.
        _indicesDependency.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
        _indicesDependency.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
        final TableInfo _infoDependency = new TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        final TableInfo _existingDependency = TableInfo.read(_db, "Dependency");
        // The early return means a damaged Dependency table hides any problem in the tables after
        // it.
        if (!_infoDependency.equals(_existingDependency)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                    + " Expected:\n" + _infoDependency + "\n"
                    + " Found:\n" + _existingDependency);
        }
        // The map is sized for the 25 columns. id is the only key column. input_merger_class_name,
        // required_network_type and content_uri_triggers carry false for the not-null flag,
        // matching the three columns without NOT NULL in the CREATE statement.
        final HashMap<String, Column> _columnsWorkSpec = new HashMap<String, Column>(25);
        _columnsWorkSpec.put("id", new Column(1, "id", "TEXT", null, true, 1));
        _columnsWorkSpec.put("state", new Column(0, "state", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("worker_class_name", new Column(0, "worker_class_name", "TEXT", null, true, 1));
        _columnsWorkSpec.put("input_merger_class_name", new Column(0, "input_merger_class_name", "TEXT", null, false, 1));
        _columnsWorkSpec.put("input", new Column(0, "input", "BLOB", null, true, 1));
        _columnsWorkSpec.put("output", new Column(0, "output", "BLOB", null, true, 1));
        _columnsWorkSpec.put("initial_delay", new Column(0, "initial_delay", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("interval_duration", new Column(0, "interval_duration", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("flex_duration", new Column(0, "flex_duration", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("run_attempt_count", new Column(0, "run_attempt_count", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("backoff_policy", new Column(0, "backoff_policy", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("backoff_delay_duration", new Column(0, "backoff_delay_duration", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("period_start_time", new Column(0, "period_start_time", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("minimum_retention_duration", new Column(0, "minimum_retention_duration", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("schedule_requested_at", new Column(0, "schedule_requested_at", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("run_in_foreground", new Column(0, "run_in_foreground", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("out_of_quota_policy", new Column(0, "out_of_quota_policy", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("required_network_type", new Column(0, "required_network_type", "INTEGER", null, false, 1));
        _columnsWorkSpec.put("requires_charging", new Column(0, "requires_charging", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("requires_device_idle", new Column(0, "requires_device_idle", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("requires_battery_not_low", new Column(0, "requires_battery_not_low", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("requires_storage_not_low", new Column(0, "requires_storage_not_low", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("trigger_content_update_delay", new Column(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("trigger_max_content_delay", new Column(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
        _columnsWorkSpec.put("content_uri_triggers", new Column(0, "content_uri_triggers", "BLOB", null, false, 1));
        // WorkSpec declares no foreign keys; it is the parent table that the other five child
        // tables reference.
        final HashSet<ForeignKey> _foreignKeysWorkSpec = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesWorkSpec = new HashSet<Index>(2);
        _indicesWorkSpec.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
        _indicesWorkSpec.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
        final TableInfo _infoWorkSpec = new TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
        final TableInfo _existingWorkSpec = TableInfo.read(_db, "WorkSpec");
        if (!_infoWorkSpec.equals(_existingWorkSpec)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                    + " Expected:\n" + _infoWorkSpec + "\n"
                    + " Found:\n" + _existingWorkSpec);
        }
        // WorkTag's key is the pair (tag, work_spec_id), so one work spec can carry many tags, but
        // the same tag only once.
        final HashMap<String, Column> _columnsWorkTag = new HashMap<String, Column>(2);
        _columnsWorkTag.put("tag", new Column(1, "tag", "TEXT", null, true, 1));
        _columnsWorkTag.put("work_spec_id", new Column(2, "work_spec_id", "TEXT", null, true, 1));
        final HashSet<ForeignKey> _foreignKeysWorkTag = new HashSet<ForeignKey>(1);
        _foreignKeysWorkTag.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkTag = new HashSet<Index>(1);
        _indicesWorkTag.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
        final TableInfo _infoWorkTag = new TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
        final TableInfo _existingWorkTag = TableInfo.read(_db, "WorkTag");
        if (!_infoWorkTag.equals(_existingWorkTag)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                    + " Expected:\n" + _infoWorkTag + "\n"
                    + " Found:\n" + _existingWorkTag);
        }
        // SystemIdInfo has no extra index, because its only key column work_spec_id is the whole
        // primary key.
        final HashMap<String, Column> _columnsSystemIdInfo = new HashMap<String, Column>(2);
        _columnsSystemIdInfo.put("work_spec_id", new Column(1, "work_spec_id", "TEXT", null, true, 1));
        _columnsSystemIdInfo.put("system_id", new Column(0, "system_id", "INTEGER", null, true, 1));
        final HashSet<ForeignKey> _foreignKeysSystemIdInfo = new HashSet<ForeignKey>(1);
        _foreignKeysSystemIdInfo.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesSystemIdInfo = new HashSet<Index>(0);
        final TableInfo _infoSystemIdInfo = new TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
        final TableInfo _existingSystemIdInfo = TableInfo.read(_db, "SystemIdInfo");
        if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                    + " Expected:\n" + _infoSystemIdInfo + "\n"
                    + " Found:\n" + _existingSystemIdInfo);
        }
        // WorkName mirrors WorkTag, with name in place of tag as the first key column.
        final HashMap<String, Column> _columnsWorkName = new HashMap<String, Column>(2);
        _columnsWorkName.put("name", new Column(1, "name", "TEXT", null, true, 1));
        _columnsWorkName.put("work_spec_id", new Column(2, "work_spec_id", "TEXT", null, true, 1));
        final HashSet<ForeignKey> _foreignKeysWorkName = new HashSet<ForeignKey>(1);
        _foreignKeysWorkName.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkName = new HashSet<Index>(1);
        _indicesWorkName.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
        final TableInfo _infoWorkName = new TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
        final TableInfo _existingWorkName = TableInfo.read(_db, "WorkName");
        if (!_infoWorkName.equals(_existingWorkName)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                    + " Expected:\n" + _infoWorkName + "\n"
                    + " Found:\n" + _existingWorkName);
        }
        // WorkProgress holds at most one progress blob per work spec, since work_spec_id alone is
        // the key.
        final HashMap<String, Column> _columnsWorkProgress = new HashMap<String, Column>(2);
        _columnsWorkProgress.put("work_spec_id", new Column(1, "work_spec_id", "TEXT", null, true, 1));
        _columnsWorkProgress.put("progress", new Column(0, "progress", "BLOB", null, true, 1));
        final HashSet<ForeignKey> _foreignKeysWorkProgress = new HashSet<ForeignKey>(1);
        _foreignKeysWorkProgress.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkProgress = new HashSet<Index>(0);
        final TableInfo _infoWorkProgress = new TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
        final TableInfo _existingWorkProgress = TableInfo.read(_db, "WorkProgress");
        if (!_infoWorkProgress.equals(_existingWorkProgress)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                    + " Expected:\n" + _infoWorkProgress + "\n"
                    + " Found:\n" + _existingWorkProgress);
        }
        // Preference stores a nullable long_value under a text key, with no foreign keys and no
        // indexes.
        final HashMap<String, Column> _columnsPreference = new HashMap<String, Column>(2);
        _columnsPreference.put("key", new Column(1, "key", "TEXT", null, true, 1));
        _columnsPreference.put("long_value", new Column(0, "long_value", "INTEGER", null, false, 1));
        final HashSet<ForeignKey> _foreignKeysPreference = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesPreference = new HashSet<Index>(0);
        final TableInfo _infoPreference = new TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        final TableInfo _existingPreference = TableInfo.read(_db, "Preference");
        if (!_infoPreference.equals(_existingPreference)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n"
                    + " Expected:\n" + _infoPreference + "\n"
                    + " Found:\n" + _existingPreference);
        }
        // Reached only when every one of the seven comparisons succeeded.
        return new ValidationResult(true, null);
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this again over an existing schema leaves
     * tables and rows untouched. Dependency is created before the WorkSpec table it references;
     * SQLite accepts this because foreign key targets are resolved when rows change, not when the
     * table is created.
     */
    public static final void createTables(Database _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // The master table keeps the schema's identity hash in a single row with id 42. INSERT OR
        // REPLACE overwrites that row on each call, so repeated runs never add a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    public static SessionManager createPlaceholder(final Logger logger) {
        new SourceFactory();
        new HashMap<>();
        throw null;
    }

    /**
     * Returns the target list for any time, and the methods below report one event at time 0 with
     * no later event index. Together they make a timeline whose cue list never changes.
     */
    @Override
    public List cuesAt(final long timeUs) {
        return (List)this.target;
    }

    /**
     * -1 means there is no event after timeUs, whatever value is passed.
     */
    @Override
    public int nextEventIndex(final long timeUs) {
        return -1;
    }

    @Override
    public long eventTime(final int index) {
        return 0L;
    }

    @Override
    public int eventCount() {
        return 1;
    }

    @Override
    public void onPaused(Context context) {
    }

    /**
     * The scheme id is a shared constant and getState always returns 1. attach and detach keep no
     * listeners, so this session has no events to report.
     */
    public UUID getSchemeUuid() {
        return Constants.DEFAULT_UUID;
    }

    public int getState() {
        return 1;
    }

    public void attach(SessionEvents events) {
    }

    public void detach(SessionEvents events) {
    }

    /**
     * The closedByUser stats are sent before dismiss, while the banner's stat holder is still
     * reachable through the caller's reference.
     */
    @Override
    public void onClosedByUser(Banner bannerData, Context context) {
        final AdEngine engine = (PromoEngine)this.target;
        StatSender.send(bannerData.statHolder.getStats("closedByUser"), context);
        engine.dismiss();
    }

    /**
     * Always forwards onReward to the engine's listener, but sends the reward stat only once per
     * engine, guarded by the rewarded flag. If the interstitial has an end card and the current
     * promo view sits inside a ViewGroup, the current view is destroyed and replaced by a view for
     * the end card. Web banners get an MRAID or HTML view, native banners a presenter-bound view,
     * and interstitial banners are handed to engine.showInterstitial. New views receive a
     * DelegatingCallback(engine, 1), so their events come back to these same engine methods.
     */
    public void attachAdView(Context context) {
        final PromoEngine engine = (PromoEngine)this.target;
        engine.listener.onReward();
        if (!engine.rewarded) {
            engine.rewarded = true;
            StatSender.send(engine.interstitial.statHolder.getStats("reward"), context);
        }
        final Banner bannerData = engine.interstitial.endCard;
        final PromoView promoView = engine.getView();
        ViewParent parent;
        // With no current view, parent stays null, the instanceof test below fails, and no end
        // card is shown.
        if (promoView != null) {
            parent = promoView.asView().getParent();
        }
        else {
            parent = null;
        }
        if (bannerData != null && parent instanceof ViewGroup) {
            final ViewGroup adContainer = (ViewGroup)parent;
            final PromoView previousView = engine.getView();
            if (previousView != null) {
                previousView.destroy();
            }
            if (bannerData instanceof WebBanner) {
                adContainer.removeAllViews();
                // The previous OM session is finished before a new one is created for the end
                // card, so each engine has at most one live session.
                final OmSession session = engine.omSession;
                if (session != null) {
                    session.finish();
                }
                engine.omSession = OmSession.create(bannerData, 2, null, adContainer.getContext());
                final WebBannerView bannerAdView;
                // Only the exact type "mraid" selects the MRAID view. Any other value, including
                // null, which equals handles without throwing, gets the HTML view.
                if ("mraid".equals(bannerData.type)) {
                    final Context viewContext = adContainer.getContext();
                    bannerAdView = new MraidBannerView(viewContext);
                }
                else {
                    final Context viewContext = adContainer.getContext();
                    bannerAdView = new HtmlBannerView(viewContext);
                }
                // The engine keeps only a weak reference, so the container's view hierarchy is
                // what holds the new view alive.
                engine.viewRef = new WeakReference<>(bannerAdView);
                bannerAdView.setListener(new DelegatingCallback(engine, 1));
                bannerAdView.load((WebBanner)bannerData);
                // -1 is MATCH_PARENT, so the end card fills the container in both directions.
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                adContainer.addView(bannerAdView.getView(), params);
                return;
            }
            if (bannerData instanceof NativeBanner) {
                adContainer.removeAllViews();
                final NativeBanner nativeData = (NativeBanner)bannerData;
                final OmSession session = engine.omSession;
                if (session != null) {
                    session.finish();
                }
                engine.omSession = OmSession.create(nativeData, 2, null, adContainer.getContext());
                final Context viewContext = adContainer.getContext();
                final DelegatingCallback callback = new DelegatingCallback(engine, 1);
                final NativeBannerView nativeView = new NativeBannerView(viewContext);
                // The presenter, not the view, goes into viewRef for native banners, while the raw
                // NativeBannerView is what the container holds.
                final NativeBannerPresenter presenter = new NativeBannerPresenter(nativeView, callback);
                engine.viewRef = new WeakReference<>(presenter);
                presenter.bind(nativeData);
                adContainer.addView(nativeView, new FrameLayout.LayoutParams(-1, -1));
                return;
            }
            if (bannerData instanceof InterstitialBanner) {
                adContainer.removeAllViews();
                engine.showInterstitial((InterstitialBanner)bannerData, adContainer);
            }
        }
    }

    /**
     * elapsed is duration minus timeLeft. A stat with a negative seconds value falls back to
     * percent of duration, and a stat is due once its time is non-negative and no later than
     * elapsed. Due stats are removed from progressStats through the iterator, so each is sent at
     * most once; a stat with both values negative is never sent and stays in the list. Example:
     * duration 30 and timeLeft 20 give elapsed 10. A stat at 25% resolves to 7.5 s and fires,
     * while one at 15 s waits.
     */
    @Override
    public void onTimeLeftChanged(float timeLeft, float duration, Context context) {
        final ArrayList stats = ((PromoEngine)this.target).progressStats;
        if (stats.isEmpty()) {
            return;
        }
        final float elapsed = duration - timeLeft;
        final ArrayList result = new ArrayList<>();
        final Iterator iterator = stats.iterator();
        while (iterator.hasNext()) {
            final ProgressStat next = (ProgressStat)iterator.next();
            float seconds = next.seconds;
            if (seconds < 0f) {
                final float percent = next.percent;
                if (percent >= 0f) {
                    seconds = duration / 100f * percent;
                }
            }
            if (seconds >= 0f && seconds <= elapsed) {
                result.add(next);
                iterator.remove();
            }
        }
        // Called even when no stat was due, with an empty list.
        StatSender.send(result, context);
    }

    /**
     * obj is unboxed from Boolean, so a null result would throw NullPointerException at the if
     * below.
     */
    @Override
    public void onActivityResult(Object obj) {
        final Boolean granted = (Boolean)obj;
        final NardeAppActivity activity = (NardeAppActivity)this.target;
        if (granted) {
            activity.startDiscoverable();
            return;
        }
        // On denial the Bluetooth service is dropped, and a short toast is shown.
        activity.bluetoothService = null;
        Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ignored entirely when the banner is null or the engine has no current view. A null or empty
     * url (TextUtils.isEmpty covers both) falls back to the banner's own url. The click stat is
     * sent only for card banners, but listener.onClick runs for every handled click.
     */
    @Override
    public void onClick(Banner bannerData, String url, Context context) {
        if (bannerData != null) {
            final PromoEngine engine = (PromoEngine)this.target;
            if (engine.getView() != null) {
                final ClickHandler trackingManager = new ClickHandler();
                if (TextUtils.isEmpty(url)) {
                    trackingManager.handle(bannerData, bannerData.url, context);
                }
                else {
                    trackingManager.handle(bannerData, url, context);
                }
                final boolean isCard = bannerData instanceof CardBanner;
                if (isCard) {
                    StatSender.send(engine.interstitial.statHolder.getStats("click"), context);
                }
                engine.listener.onClick();
                // Card and interstitial clicks dismiss the engine only when the interstitial has
                // no follow-up and closeOnClick is true. With a follow-up present, the ad stays
                // open even if closeOnClick is set.
                if (isCard || bannerData instanceof InterstitialBanner) {
                    boolean closeServices = true;
                    final InterstitialBanner interstitial = engine.interstitial;
                    if (interstitial.followUp != null) {
                        closeServices = false;
                    }
                    else if (!interstitial.closeOnClick) {
                        closeServices = false;
                    }
                    if (closeServices) {
                        engine.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Decides between retrying and stopping, then reports the error either way. Parse,
     * missing-file, policy and loader-fault errors stop at once. Otherwise the cause chain,
     * starting at error itself, is walked. A SourceException with reason 2008 anywhere in it
     * stops; reaching the end of the chain retries after min((errorCount - 1) * 1000, 5000) ms.
     * Example: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more is capped at 5000 ms.
     */
    @Override
    public LoadAction onLoadError(Loadable loadable, IOException error, int errorCount) {
        Throwable cause = error;
        final ParsingLoad load = (ParsingLoad)loadable;
        final DashSource source = (DashSource)this.target;
        final Object nextId = LoadInfo.NEXT_ID;
        final long taskId = load.taskId;
        final Uri uri = load.dataSource.lastUri;
        final LoadInfo info = new LoadInfo();
        final int dataType = load.type;
        long retryDelayMs;
        decide: {
            // Parse, missing-file and policy errors are never retried
            if (!(error instanceof ParseError) && !(error instanceof FileNotFoundException) && !(error instanceof PolicyException)
                    && !(error instanceof LoaderFault)) {
                final int defaultReason = SourceException.DEFAULT_REASON;
                while (true) {
                    if (cause == null) {
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                        break decide;
                    }
                    if (cause instanceof SourceException && ((SourceException)cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            // Long.MIN_VALUE + 1 is the sentinel that the line below turns into STOP_ACTION
            // instead of a delayed retry.
            retryDelayMs = -9223372036854775807L;
        }
        final LoadAction action = retryDelayMs == -9223372036854775807L ? LoadRunner.STOP_ACTION : new LoadAction(0, retryDelayMs, (byte) 0);
        final int actionType = action.type;
        // A retry action is built with type 0, so retries are reported as not canceled; any type
        // other than 0 or 1 is reported as canceled.
        final boolean wasCanceled = !(actionType == 0 || actionType == 1);
        source.events.loadError(info, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, wasCanceled);
        return action;
    }

    /**
     * Reports completion, then counts the leading old periods that start before the new manifest's
     * first period. Example: old starts 0, 10 and 20 ms with a new first start of 20 gives
     * removedPeriods 2. A dynamic manifest is rejected when more old periods remain than the new
     * one has, or when its publishTime, scaled by 1000, does not exceed a recorded
     * expiredPublishTime. A static manifest skips this check and is always accepted.
     */
    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        final ParsingLoad load = (ParsingLoad)loadable;
        final DashSource source = (DashSource)this.target;
        final Object nextId = LoadInfo.NEXT_ID;
        final long taskId = load.taskId;
        final Uri uri = load.dataSource.lastUri;
        final LoadInfo info = new LoadInfo();
        source.events.loadCompleted(info, load.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        final StreamManifest newManifest = (StreamManifest)load.result;
        final StreamManifest oldManifest = source.manifest;
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        }
        else {
            oldPeriodCount = oldManifest.periods.size();
        }
        final long newFirstStart = newManifest.getPeriod(0).startMs;
        int removedPeriods;
        for (removedPeriods = 0; removedPeriods < oldPeriodCount && source.manifest.getPeriod(removedPeriods).startMs < newFirstStart; removedPeriods++) {}
        check: {
            if (newManifest.dynamic) {
                if (oldPeriodCount - removedPeriods > newManifest.periods.size()) {
                    Logs.warn("DashMediaSource", "Loaded out of sync manifest");
                }
                else {
                    final long expiredPublishTime = source.expiredPublishTime;
                    if (expiredPublishTime == -9223372036854775807L || newManifest.publishTime * 1000L > expiredPublishTime) {
                        source.staleReloadAttempt = 0;
                        break check;
                    }
                    Logs.warn("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTime + ", " + source.expiredPublishTime);
                }
                // Reload a stale manifest with growing delay until the retry limit is reached
                if (source.staleReloadAttempt++ < source.errorPolicy.retryLimit(load.type)) {
                    final long delayMs = Math.min((source.staleReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                source.fatalError = new StaleManifestException();
                return;
            }
        }
        // liveAllowed stays true only if it already was and the new manifest is dynamic.
        // loadStartMs is rebuilt as the end time minus the load duration.
        source.manifest = newManifest;
        final boolean liveAllowed = source.liveAllowed;
        source.liveAllowed = newManifest.dynamic & liveAllowed;
        source.loadStartMs = elapsedRealtimeMs - loadDurationMs;
        source.loadEndMs = elapsedRealtimeMs;
        // Advances the first period id by the number of leading periods dropped, 2 in the example
        // above, so the retained periods keep their ids.
        source.firstPeriodId += removedPeriods;
        // manifestUri is updated only if this load used the current Uri object; == compares
        // references, so an equal but distinct Uri does not qualify. The manifest's own location
        // wins, else the data source's last Uri.
        synchronized (source.manifestLock) {
            if (load.spec.uri == source.manifestUri) {
                final Uri location = source.manifest.location;
                source.manifestUri = location == null ? load.dataSource.lastUri : location;
            }
        }
        final StreamManifest manifest = source.manifest;
        // UTC timing is resolved only for dynamic manifests whose offset is still unset; static
        // manifests and known offsets go straight to processManifest. Each scheme is accepted in
        // its 2014 and 2012 forms. Direct schemes parse timing.c locally, http-iso and http-xsdate
        // start a load of the timing Uri with different parsers, ntp falls back to the local
        // clock, and any other scheme is a timing error. A manifest without timing also uses the
        // local clock.
        if (manifest.dynamic && source.timeOffsetMs == -9223372036854775807L) {
            final com.google.android.gms.common.internal.i_2 timing = manifest.timing;
            if (timing != null) {
                final String scheme = timing.b;
                if (!Text.equal(scheme, "urn:mpeg:dash:utc:direct:2014") && !Text.equal(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Text.equal(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Text.equal(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Text.equal(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Text.equal(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Text.equal(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Text.equal(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.onTimingError(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.useLocalClock();
                            return;
                        }
                        final com.google.android.gms.common.internal.r_2 parser = new com.google.android.gms.common.internal.r_2(3);
                        final Fetcher fetcher = source.fetcher;
                        final Uri timingUri = Uri.parse(timing.c);
                        source.startLoad(new ParsingLoad(fetcher, timingUri, 5, parser), new SourceCallback(source, 6), 1);
                        return;
                    }
                    final IsoTimeParser parser = new IsoTimeParser();
                    final Fetcher fetcher = source.fetcher;
                    final Uri timingUri = Uri.parse(timing.c);
                    source.startLoad(new ParsingLoad(fetcher, timingUri, 5, parser), new SourceCallback(source, 6), 1);
                    return;
                }
                try {
                    // The offset is the parsed time minus loadEndMs. A ParseError routes to
                    // onTimingError and skips processManifest.
                    source.timeOffsetMs = Text.parseDateTime(timing.c) - source.loadEndMs;
                    source.processManifest(true);
                }
                catch (ParseError parseError) {
                    source.onTimingError(parseError);
                }
                return;
            }
            source.useLocalClock();
            return;
        }
        source.processManifest(true);
    }

    /**
     * The elapsed, duration and released arguments are not used; only the load is forwarded.
     */
    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        final ParsingLoad load = (ParsingLoad)loadable;
        ((DashSource)this.target).onLoadCanceled(load);
    }

    /**
     * Acts only when the engine has an OM session for an HTML display creative. The web view is
     * registered first, the close button is added as an obstruction when the view has one, and the
     * session starts only if a promo view exists.
     */
    @Override
    public void onWebViewReady(WebView obj) {
        final PromoEngine engine = (PromoEngine)this.target;
        final OmSession omSession = engine.omSession;
        if (omSession != null && omSession.creativeType == CreativeType.HTML_DISPLAY) {
            omSession.registerView(obj);
            final PromoView promoView = engine.getView();
            if (promoView != null) {
                final View closeButton = promoView.getCloseButton();
                if (closeButton != null) {
                    engine.omSession.addObstruction(new Obstruction(closeButton));
                }
                engine.omSession.start();
            }
        }
    }

    @Override
    public void onStarted() {
    }

    /**
     * Only a true selection adds the position; false leaves the set unchanged, so nothing is ever
     * removed here.
     */
    public void updateSelection(int position, boolean selected) {
        final SelectionSet container = (SelectionSet)this.target;
        if (selected) {
            container.add(position);
        }
    }

    @Override
    public void onCloseRequested() {
        ((PromoEngine)this.target).dismiss();
    }

    /**
     * Sends the stats stored in the banner's holder under the given event name.
     */
    @Override
    public void onStatEvent(Banner bannerData, String adEvent, Context context) {
        StatSender.send(bannerData.statHolder.getStats(adEvent), context);
    }

    /**
     * Stops any previous tracker before replacing it, so only one tracker per engine is active.
     * The new tracker is built from the banner's viewability settings and starts tracking now only
     * if the engine is already shown; otherwise it is stored unstarted.
     */
    @Override
    public void onShown(Banner bannerData, View trackingView) {
        final PromoEngine engine = (PromoEngine)this.target;
        final ViewabilityTracker viewabilityTracker = engine.viewabilityTracker;
        if (viewabilityTracker != null) {
            viewabilityTracker.stop();
        }
        final ViewabilitySettings settings = bannerData.viewability;
        final StatHolder statHolder = bannerData.statHolder;
        final ViewabilityTracker tracker = new ViewabilityTracker(settings, statHolder);
        engine.viewabilityTracker = tracker;
        tracker.listener = new ViewabilityHandler(engine, trackingView, 1);
        if (engine.shown) {
            tracker.track(trackingView);
        }
        Logger.log("InterstitialAdPromoEngine: Ad shown, banner Id = " + bannerData.id);
        StatSender.send(statHolder.getStats("playbackStarted"), trackingView.getContext());
    }

    /**
     * kind 21 links an email credential and kind 22 signs in; every other kind sends telemetry.
     * Both auth paths install a TaskDispatcher for the task and taskSource before the remote call,
     * so the result handler is in place when the service replies. The legacy flag picks the older
     * request body and call code: 29 versus 129, and 3 versus 103. Any throwable, including
     * checked binder exceptions, is rethrown unchecked.
     */
    @Override
    public void accept(Object t, Object u) {
        try {
            switch (this.kind) {
                case 21: {
                    final LinkEmailTask task = (LinkEmailTask)this.target;
                    final ClientImpl client = (ClientImpl)t;
                    final TaskSource taskSource = (TaskSource)u;
                    final Callbacks callbacks = task.callbacks;
                    task.resultHandler = new TaskDispatcher(17, task, taskSource);
                    final EmailAuthCredential credential = task.credential;
                    final FirebaseUser user = task.user;
                    // The credential is modified here, before either branch writes it, so both the
                    // legacy and the wrapped request carry the updated credential.
                    credential.e = ((zzn)user).b.n();
                    credential.f = true;
                    final zzdp request = new zzdp(credential);
                    if (task.legacy) {
                        final Service service = (Service)((Client)client).getService();
                        final Parcel parcel = service.obtainData();
                        ParcelWriter.writeParcelable(parcel, credential);
                        ParcelWriter.writeBinder(parcel, callbacks);
                        service.call(29, parcel);
                    }
                    else {
                        final Service service = (Service)((Client)client).getService();
                        final Parcel parcel = service.obtainData();
                        ParcelWriter.writeParcelable(parcel, request);
                        ParcelWriter.writeBinder(parcel, callbacks);
                        service.call(129, parcel);
                    }
                    return;
                }
                case 22: {
                    final SignInTask task = (SignInTask)this.target;
                    final ClientImpl client = (ClientImpl)t;
                    final TaskSource taskSource = (TaskSource)u;
                    final Callbacks callbacks = task.callbacks;
                    final zzdj request = task.request;
                    task.resultHandler = new TaskDispatcher(17, task, taskSource);
                    if (task.legacy) {
                        final Service service = (Service)((Client)client).getService();
                        final zzfy body = request.b;
                        final Parcel parcel = service.obtainData();
                        ParcelWriter.writeParcelable(parcel, body);
                        ParcelWriter.writeBinder(parcel, callbacks);
                        service.call(3, parcel);
                    }
                    else {
                        final Service service = (Service)((Client)client).getService();
                        final Parcel parcel = service.obtainData();
                        ParcelWriter.writeParcelable(parcel, request);
                        ParcelWriter.writeBinder(parcel, callbacks);
                        service.call(103, parcel);
                    }
                    return;
                }
                default: {
                    final com.google.android.gms.common.internal.f_2 client = (TelemetryClient)t;
                    final TaskSource taskSource = (TaskSource)u;
                    final BaseProxy service = (TelemetryService)client.getService();
                    final Parcelable data = (TelemetryData)this.target;
                    // The parcel starts with the interface token, then a 0 or 1 presence flag
                    // before the data, so the receiver can tell null from an empty payload.
                    final Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    final int version = ParcelFlags.VERSION;
                    if (data == null) {
                        parcel.writeInt(0);
                    }
                    else {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    }
                    try {
                        // Flag 1 is FLAG_ONEWAY and the reply parcel is null, so transact returns
                        // without waiting for the service. The finally block recycles the parcel
                        // even when transact throws.
                        service.remote.transact(1, parcel, null, 1);
                    }
                    finally {
                        parcel.recycle();
                    }
                    // Reached only if transact did not throw; the task then completes with a null
                    // result.
                    taskSource.setResult(null);
                    return;
                }
            }
        }
        catch (Throwable __fault) {
            throw sneakyThrow(__fault);
        }
    }

    /**
     * Ignores the container and returns the same target instance on every call.
     */
    @Override
    public Object create(Container container) {
        return (Registrar)this.target;
    }

    /**
     * The view is removed from the registry before the listener is told of the failure, so the
     * listener never sees it still registered.
     */
    @Override
    public void deliver(Object listener, Object event) {
        final HomeView view = (HomeView)this.target;
        final FailureListener failureListener = (FailureListener)listener;
        final Failure failure = (Failure)event;
        final HashMap instances = HomeView.INSTANCES;
        Registry.INSTANCE.remove(view);
        failureListener.onFailure(failure.error);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Reports suspension only when the wrapped collect itself suspended.
        return ((Flow)this.target).collect(collector, continuation);
    }

    /**
     * Routes through collect, so both entry points share one delegation path.
     */
    @Override
    public Object invokeCollect(FlowCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return collect(collector, continuation);
    }

    /**
     * kind 13 closes the waiting dialog and re-enables the board. kind 17 stores a true flag under
     * KeySignInEmailLogged in the state's prefs. kind 19 opens the compose activity from the
     * handler's activity. Any other kind applies the next queued move.
     */
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 13: {
                final GameSessionController controller = (GameSessionController)this.target;
                elmelio.ui.settings.GameDialog.dismissWaitingDialog();
                controller.activity.boardView.setEnabled(true);
                return;
            }
            case 17:
                codec.ByteCodec.putBoolean(((elmelio.ui.zalnovio.GameState)this.target).prefs, "KeySignInEmailLogged", true);
                return;
            case 19: {
                final NardeMenuHandler handler = (NardeMenuHandler)this.target;
                final Intent newIntent = new Intent(handler.activity, NardeComposeActivity.class);
                handler.activity.startActivity(newIntent);
                return;
            }
            default: {
                final GameController runner = (GameController)this.target;
                final AdEventListener state = (AdEventListener)runner.pendingMove;
                final Move move;
                // An empty queue means no move is applied. The head move is removed only when the
                // engine accepts its from and to, and tryMove runs in both cases.
                if (((MoveSequence)state.secondary).size() == 0) {
                    move = null;
                }
                else {
                    move = (Move)((MoveSequence)state.secondary).get(0);
                }
                if (move != null) {
                    if (((GameEngine)state.primary).canMoveTo(move.from, move.to)) {
                        ((MoveSequence)((AdEventListener)runner.pendingMove).secondary).remove(0);
                    }
                    // A rejected move stays at the head of the queue, so the next result retries
                    // the same move.
                    runner.tryMove(move);
                }
                return;
            }
        }
    }

    /**
     * The key is whatever Keys.pack derives from the entry's value, so entries with equal values
     * share a key.
     */
    @Override
    public long keyOf(Entry entry) {
        return Keys.pack(entry.getValue());
    }

    public FrameView getHolder() {
        return (FrameView)this.target;
    }

    /**
     * Ignores the media entry and always returns the default session type.
     */
    public SessionType updateContext(MediaEntry mediaEntry) {
        return SessionType.DEFAULT;
    }

    /**
     * Requests a "BANNER" format ad for the loader's ad unit, passing null for the remaining
     * arguments.
     */
    @Override
    public zzfwm zza() {
        final AdLoader loader = (AdLoader)this.target;
        return loader.load(loader.adUnit, null, "BANNER", null, null).zzc();
    }

}
