/*
 * Adapts many unrelated callback interfaces onto one object that holds a target and a kind number.
 * Each callback method casts the target to the type it expects, so the kind an instance was built
 * with must match the callback it is registered for. Only apply and invoke branch on kind: apply
 * runs a function chosen by kind, and invoke either forwards player events to a listener or
 * updates a MetricsCollector. The other methods ignore kind. They finish ad loading, match codecs,
 * convert positions, re-render cards and react to viewability changes.
 */
package app.dispatch;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.Metadata;

import adcallback.AdLoadListener;
import adload.AdLoader;
import ads.AdContent;
import ads.AdEngine;
import ads.AdMarker;
import ads.AdSection;
import ads.AdSettings;
import ads.AppSetIdCallback2;
import ads.CardHolder;
import ads.ContextListener;
import ads.FullscreenAdContent;
import ads.FullscreenAdController;
import ads.InterstitialEngine;
import ads.LoadResultListener;
import ads.MainThreadDispatcher;
import ads.MultiTypeWrapper;
import ads.PlaybackController;
import ads.PromoAdContent;
import ads.PromoAdEngine;
import ads.StandardAdContent;
import ads.StandardAdEngine;
import ads.StateChangeListener;
import ads.ViewState;
import ads.ViewabilityProbeView;
import ads.ViewabilityTracker;
import analytics.AnalyticsEventListener;
import analytics.AnalyticsEventTime;
import analytics.MetricsCollector;
import app.holder2.AdEventListener;
import app.timer.ResultCallback;
import events.ResultHandler;
import extractor.StreamInfo;
import extractor.TimestampConverter;
import legacyutil.CounterMath;
import logging.Logger2;
import mapping.MappedValue;
import mapping.Mapper;
import mediacodec.CodecInfo;
import mediacodec.CodecScorer;
import mediacodec.CodecUtil;
import playercommon.MediaInfo;
import playercommon.PlaybackError;
import playercommon.PlayerEventListener;
import playerutil.ListenerEvent;
import source.LoadData;
import source.LoadInfo;
import supply.ValueListener;
import text.CaptionGroup;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5;
import io.appmetrica.analytics.impl.d2_2;
import io.appmetrica.analytics.impl.v2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Shared callback whose behaviour is selected by {@link #kind}. */
public final class CallbackAdapter implements ListenerEvent, StateChangeListener, LoadResultListener, AdMarker, ContextListener, BaseDivTabbedCardUi.Input, AppSetIdCallback2, ResultCallback, SkuDetailsResponseListener, com.my.tracker.obfuscated.m_2.b_2, TimestampConverter, CodecScorer, ActivationBarrierCallback, FunctionWithThrowable, ValueListener {
    /**
     * The object each callback works on; every method casts it without checking, so a target of
     * the wrong type throws ClassCastException at call time.
     */
    public final Object target;
    /**
     * Read only by apply and invoke; every other callback behaves the same whatever the kind.
     */
    public final int kind;

    /**
     * Does nothing when the loader has no listener. With no content but a section, it builds an
     * InterstitialEngine and starts it. With no content and no section, it reports onNoAd. With
     * content, it builds an engine that matches the content subtype.
     */
    @Override
    public void onResult(AdEventListener adEvent, String error) {
        AdLoader adLoader = (AdLoader) this.target;
        AdLoadListener loadListener = (AdLoadListener) adLoader.listener;
        if (loadListener != null) {
            AdEngine engine = null;
            AdContent content;
            AdSection section;
            if (adEvent != null) {
                content = (AdContent) adEvent.primary;
                section = (AdSection) adEvent.secondary;
            } else {
                content = null;
                section = null;
            }
            // A null adEvent leaves both content and section null, which ends in onNoAd with the
            // error text.
            if (content == null) {
                if (section != null) {
                    ViewState viewState = (ViewState) adLoader.viewState;
                    AdSettings settings = (AdSettings) adLoader.settings;
                    MultiTypeWrapper wrapper = new MultiTypeWrapper(adLoader, 5);
                    InterstitialEngine interstitialEngine = new InterstitialEngine(section, viewState, settings, wrapper);
                    adLoader.engine = interstitialEngine;
                    Context context = (Context) adLoader.context;
                    // The engine keeps the loader's context only through a weak reference, so
                    // holding the engine does not keep the context reachable.
                    interstitialEngine.contextRef = new WeakReference<>(context);
                    interstitialEngine.loadNextNetwork();
                } else {
                    // A null error becomes the text "no ad"; otherwise the caller's error text is
                    // passed through unchanged.
                    loadListener.onNoAd(error == null ? "no ad" : error);
                }
            } else {
                boolean enabled = adLoader.enabled;
                ads.HeaderMap multiTypeWrapper = new ads.HeaderMap(adLoader, 5);
                if (content instanceof StandardAdContent) {
                    engine = new StandardAdEngine((StandardAdContent) content, adEvent, enabled, multiTypeWrapper);
                } else if (content instanceof PromoAdContent) {
                    engine = new PromoAdEngine((PromoAdContent) content, adEvent, multiTypeWrapper);
                } else if (content instanceof FullscreenAdContent) {
                    engine = new FullscreenAdController((FullscreenAdContent) content, multiTypeWrapper);
                }
                // The engine is stored even when null, because content of a type other than the
                // three handled leaves it null; any earlier engine on the loader is replaced.
                adLoader.engine = engine;
                AdLoadListener currentListener = (AdLoadListener) adLoader.listener;
                if (engine != null) {
                    currentListener.onLoad();
                } else {
                    currentListener.onNoAd("no ad");
                }
            }
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        com.my.tracker.obfuscated.m0_2.a((com.my.tracker.obfuscated.m0_2) this.target, billingResult, list);
    }

    /**
     * Kind 27 passes a UsageStatsManager to v2.c. Kind 28 null-checks the mapper through getClass
     * and returns the input unchanged. Any other kind treats the input as a LocationManager for
     * u_2.a.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 27:
                return v2.c((d2_2) this.target, (UsageStatsManager) obj);
            case 28:
                Mapper mapper = (Mapper) this.target;
                MappedValue mappedValue = (MappedValue) obj;
                mapper.getClass();
                return mappedValue;
            default:
                return io.appmetrica.analytics.location.impl.u_2.a((io.appmetrica.analytics.location.impl.u_2) this.target, (LocationManager) obj);
        }
    }

    @Override
    public List getTabs() {
        return DivTabsBinder.a((ArrayList) this.target);
    }

    /**
     * Kinds 0 to 3 call a PlayerEventListener with the target. Kind 5 stores the target as a
     * pending playback error. Kind 6 adds frame counts. Any other kind, including the 7 set by the
     * load-error constructor, records the load's data type.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onMediaMetadataChanged((MediaInfo) this.target);
                return;
            case 1:
                ((PlayerEventListener) obj).onCues((CaptionGroup) this.target);
                return;
            case 2:
                ((PlayerEventListener) obj).onMediaMetadataChanged(((PlayerComponentListener) this.target).player.mediaMetadata);
                return;
            case 3:
                ((PlayerEventListener) obj).onMetadata((Metadata) this.target);
                return;
            case 5:
                ((MetricsCollector) ((AnalyticsEventListener) obj)).pendingError = (PlaybackError) this.target;
                return;
            case 6:
                FrameCounters frameCounters = (FrameCounters) this.target;
                MetricsCollector metricsCollector = (MetricsCollector) ((AnalyticsEventListener) obj);
                // The counts accumulate across events: a collector already at 10 dropped frames
                // that receives an event with 3 ends at 13.
                metricsCollector.droppedFrames += frameCounters.droppedCount;
                metricsCollector.playedFrames += frameCounters.renderedCount;
                return;
            default:
                LoadData loadData = (LoadData) this.target;
                MetricsCollector metricsCollector2 = (MetricsCollector) ((AnalyticsEventListener) obj);
                metricsCollector2.getClass();
                metricsCollector2.loadErrorDataType = loadData.dataType;
                return;
        }
    }

    @Override
    public void a(List list) {
        ((com.my.tracker.obfuscated.q0_2) this.target).b(list);
    }

    @Override
    public void onWaitFinished() {
        J5.a((J5) this.target);
    }

    /**
     * Returns 1 only when two checks pass: the codec's MIME type equals either the format's m
     * value or CodecUtil's alternative MIME type, and the codec reports the format as supported.
     * Otherwise it returns 0.
     */
    @Override
    public int matchesTag(Object obj) {
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        String mimeType = codecInfo.mimeType;
        if (!mimeType.equals(format.m) && !mimeType.equals(CodecUtil.alternativeMimeType(format))) {
            return 0;
        }
        return !codecInfo.isFormatSupported(format, false) ? 0 : 1;
    }

    /**
     * Converts microseconds to a sample index, clamped to the last valid sample. At 44100 Hz,
     * 500000 us gives 44100 * 500000 / 1000000 = 22050. With 1000 total samples the result is
     * clamped to 999, and a negative position is clamped to 0.
     */
    @Override
    public long adjustPositionUs(long positionUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Multiplying before dividing keeps the fractional part of seconds; dividing first would
        // round sub-second positions down to 0.
        return CounterMath.clamp((streamInfo.sampleRate * positionUs) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    /**
     * The passed context is ignored; rendering uses the context of the card holder's own view.
     */
    @Override
    public void attachContext(Context context) {
        CardHolder cardHolder = (CardHolder) this.target;
        PlaybackController controller = cardHolder.controller;
        if (controller != null) {
            // Any running playback is stopped before reset so the card does not keep playing while
            // it is re-rendered.
            controller.stop();
        }
        cardHolder.reset();
        cardHolder.renderer.render(cardHolder.banner, cardHolder.view.getContext());
    }

    /**
     * Only dereferences the handler, so a null primary throws NullPointerException; the result
     * object itself is not used.
     */
    @Override
    public void onResult(Object obj) {
        ((ResultHandler) ((AdEventListener) this.target).primary).getClass();
    }

    /**
     * Keeps the tracker's update task in step with visibility. It works only while the probe view
     * is still alive and its direct parent is the tracked view. Otherwise it drops the probe
     * reference, so later calls return at the first null check.
     */
    public void onViewabilityChanged(boolean isVisible) {
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.target;
        TaskRunner taskRunner = viewabilityTracker.updateTask;
        MainThreadDispatcher mainThreadDispatcher = viewabilityTracker.dispatcher;
        Reference probeRef = viewabilityTracker.viewabilityView;
        if (probeRef == null) {
            Logger2.log("ViewabilityTracker: weak reference of help view is null");
            return;
        }
        ViewabilityProbeView probeView = (ViewabilityProbeView) probeRef.get();
        if (probeView == null) {
            Logger2.log("ViewabilityTracker: help view is null");
            viewabilityTracker.viewabilityView = null;
            return;
        }
        Reference viewRef = viewabilityTracker.viewRef;
        View view = viewRef != null ? (View) viewRef.get() : null;
        ViewParent parent = probeView.getParent();
        // A probe that has been moved or detached, or whose tracked view is gone, is unhooked so
        // it stops delivering state changes.
        if (parent == null || parent != view) {
            Logger2.log("ViewabilityTracker: onStateChanged viewParent is null or not equals to rootView");
            probeView.setStateChangedListener(null);
            viewabilityTracker.viewabilityView.clear();
            viewabilityTracker.viewabilityView = null;
            return;
        }
        if (!isVisible) {
            if (viewabilityTracker.visible) {
                viewabilityTracker.visible = false;
            }
            // Cancelling on hide stops a pending update from running while the view is not
            // visible.
            mainThreadDispatcher.cancel(taskRunner);
        } else {
            viewabilityTracker.checkViewability();
            // The task is reposted only while the ad has not yet counted as shown; once shown,
            // becoming visible again only re-runs the check.
            if (!viewabilityTracker.shown) {
                mainThreadDispatcher.post(taskRunner);
            }
        }
    }

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Only loadData is kept. With kind fixed at 7, invoke takes its default branch and copies
     * loadData.dataType into the collector; the other arguments are discarded.
     */
    public CallbackAdapter(AnalyticsEventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.kind = 7;
        this.target = loadData;
    }

    /**
     * The event time is dropped; the instance behaves exactly like one built with just the object
     * and kind.
     */
    public CallbackAdapter(AnalyticsEventTime eventTime, Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
