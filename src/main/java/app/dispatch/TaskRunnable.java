/*
 * Packs one of many deferred actions into a Runnable that holds three objects, with kind choosing
 * at run time what they are and what is called. Some kinds do real work inline: rebuilding a
 * playback request's queue from a partition (0 and 21), starting an emoji font load on a given
 * executor (1), resolving an ad request from a cached result or from a host list (2), delivering a
 * stored result once (3), and routing an encoded event to a registered transport backend (20).
 * Kinds 4 to 18 pass the three objects to one method of the first or a static method on its class.
 * Kind 19 and the default fire a positioned event.
 */
package app.dispatch;

import android.content.Context;
import android.text.TextUtils;

import ads.AdConfig;
import ads.AdRequestCallback;
import ads.AppSetIdCallback2;
import ads.MediationCallback;
import ads.MediationLoader;
import ads.PlatformFlags;
import ads.RequestParams;
import ads.TaggedWrapper;
import ads.TaggedWrapper2;
import ads.ViewState;
import ads.ViewStateCallback;

import analytics.Holder4;

import app.ads.AdHelper;
import app.holder2.AdEventListener;
import app.util.MoveContext;

import backends.DefaultBackend;

import collect.Collections2;
import collect.ItemList;
import collect.Items;

import com.android.billingclient.api.BillingResult;
import com.my.tracker.campaign.CampaignService;

import compat.DensityUtils;

import core.Session;

import executors.Executor2;

import filters.BlockList;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import listeners.ListenerEntry;

import emoji.MetadataLoaderCallback;

import logging.Logger2;

import media.EventReceiver;
import media.Items2;
import media.Sink2;

import playback.Holder3;
import playback.Quotas;
import playback.Registry;
import playback.Source2;

import player.Ref2;
import player.Store;

import scheduling.EventScheduler;

import services.ContextHolder;
import services.EncodedPayload;
import services.EventPayload;

import sources.Pair2;

import tracking.Request;

import tracks.Cursor2;
import tracks.EventTarget;

import transport.Backend;

import uploads.Uploader;

import yads.at1;
import yads.bl3;
import yads.bn1;
import yads.bo1;
import yads.cj3;
import yads.cl;
import yads.cn1;
import yads.fl3;
import yads.hm1;
import yads.l00;
import yads.l51;
import yads.mx0;
import yads.ok0;
import yads.pk0;
import yads.tm1;
import yads.ut1;
import yads.va0;
import yads.ym1;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last. first, second and third must match the casts of the chosen case, or run
     * throws ClassCastException.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                DataHolder h = (DataHolder)this.first;
                ItemList partition = (ItemList)this.second;
                Items2 ss = (Items2)this.third;
                Session dataListener = h.session;
                Items items = partition.toItems();
                Request dataUpdater = dataListener.request;
                Store dataManager = dataListener.store;
                // These getClass calls serve as null checks, so a missing store or request throws
                // NullPointerException before any field is changed.
                dataManager.getClass();
                dataUpdater.getClass();
                // The request's queue is replaced by a copy of the partition's items. When there
                // are items, the first becomes the playing entry and ss the reading one. ss is
                // null-checked only in that case.
                dataUpdater.queue = Collections2.copyOf(items);
                if(!items.isEmpty()) {
                    dataUpdater.playing = (Items2)items.get(0);
                    ss.getClass();
                    dataUpdater.reading = ss;
                }
                // An existing current entry is kept. Only a missing one is looked up from the new
                // queue, playing item and period, and then timelines are refreshed from the store.
                if(dataUpdater.current == null) {
                    dataUpdater.current = Request.findCurrent(dataManager, ((Collections2)dataUpdater.queue), (Items2)dataUpdater.playing, (Ref2)dataUpdater.period);
                }
                dataUpdater.updateTimelines(((StoreImpl)dataManager).getTimeline());
                return;
            }
            case 1: {
                TaggedWrapper2 w2 = (TaggedWrapper2)this.first;
                MetadataLoaderCallback callback1 = (MetadataLoaderCallback)this.second;
                ThreadPoolExecutor f = (ThreadPoolExecutor)this.third;
                try {
                    androidx.emoji2.text.g_2 config = DensityUtils.createFontConfig((Context)w2.value);
                    // A null config means no font provider was found, and that case goes to the
                    // same failure path as any thrown error.
                    if(config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.s_2 loader = (androidx.emoji2.text.s_2)config.b;
                    // The executor is stored into the loader while holding its monitor, before the
                    // load starts with a callback that also receives f.
                    synchronized(loader.e) {
                        loader.g = f;
                    }
                    ((androidx.emoji2.text.k_2)config.b).l(new androidx.emoji2.text.m_2(callback1, f));
                }
                catch(Throwable throwable) {
                    // Any failure, including a missing provider, is reported to the callback, and
                    // the executor is shut down because no load will use it.
                    callback1.onFailed(throwable);
                    f.shutdown();
                }
                return;
            }
            case 2: {
                MoveContext context = (MoveContext)this.first;
                RequestParams params = (RequestParams)this.second;
                Context appContext = (Context)this.third;
                AdRequestCallback callback = new AdRequestCallback(context, params, appContext, 0);
                AdEventListener listener = (AdEventListener)context.cachedResult;
                // A cached result skips the network request. It is handled for this context and
                // delivered without an error, or delivered with an error message when handling
                // returns null.
                if(listener != null) {
                    listener = context.handleResult(listener, appContext);
                    if(listener != null) {
                        callback.onResult(listener, null);
                        return;
                    }
                    callback.onResult(listener, "error occurred while handling result of request");
                    return;
                }
                BlockList.init(appContext);
                TaggedWrapper w = TaggedWrapper.getPrefsCache(appContext);
                AdHelper adKey = new AdHelper(19);
                AdConfig adConfig = AdConfig.instance;
                adConfig.listener = params;
                ArrayList hosts = new ArrayList();
                String hostsFormatted = w.getPref("hosts");
                // Hosts come from the comma-separated "hosts" preference, with one fixed host
                // appended last, so get(0) always finds an entry. Example: "a,b" gives [a, b,
                // fixed]; an empty preference gives only the fixed host.
                if(!TextUtils.isEmpty(hostsFormatted)) {
                    Collections.addAll(hosts, hostsFormatted.split(","));
                }
                hosts.add("ad.mail.ru");
                String firstHost = (String)hosts.get(0);
                ViewState viewContainer = (ViewState)context.viewState;
                ViewStateCallback callback2 = new ViewStateCallback(context, callback, params, hosts, adKey, appContext, w);
                viewContainer.getClass();
                int mask = PlatformFlags.flags;
                // Both writes start from the same saved mask, so the result is mask with bits 0x10
                // and 0x20 set.
                PlatformFlags.flags = mask | 0x10;
                PlatformFlags.flags = mask | 0x30;
                ArrayList loaders = new ArrayList();
                Iterator iter = viewContainer.cache.values().iterator();
                if(iter.hasNext()) {
                    throw Helpers.nextFailure(iter);
                }
                // With no loaders, the ad is requested directly from the first host with an empty
                // parameter map and the callback chain built above.
                if(loaders.isEmpty()) {
                    Logger2.log("DefaultAdServiceBuilder: no AdNetworkLoaders, direct call result");
                    AdHelper.requestAd(firstHost, (bd.c2_2) (Object) viewContainer, new HashMap(), appContext, (bd.m2_2) (Object) callback2);
                    return;
                }
                Logger2.log("DefaultAdServiceBuilder: loading mediation params");
                MediationCallback callback1 = new MediationCallback(adKey, firstHost, viewContainer, appContext, callback2);
                MediationLoader paramsLoader = new MediationLoader(viewContainer.holder, loaders, appContext, callback1);
                // MediationLoader counts its pending loaders. When none are pending it completes
                // at once; otherwise its scheduler starts before the loaders are walked.
                if(paramsLoader.pendingCount == 0) {
                    Logger2.log("MediationParamsLoader: empty loaders list, direct onResult call");
                    paramsLoader.complete();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("MediationParamsLoader: params loading started, loaders count: ");
                sb.append(paramsLoader.pendingCount);
                Logger2.log(sb.toString());
                paramsLoader.scheduler.start(paramsLoader);
                Iterator iter1 = paramsLoader.loaders.iterator();
                if(iter1.hasNext()) {
                    if(iter1.next() == null) {
                        Logger2.log("MediationParamsLoader: loading params for null");
                        throw null;
                    }
                    throw new ClassCastException();
                }
                return;
            }
            case 3: {
                MoveContext context = (MoveContext)this.first;
                AdEventListener listener1 = (AdEventListener)this.second;
                String s = (String)this.third;
                AppSetIdCallback2 appSetIdCallback = (AppSetIdCallback2)context.resultCallback;
                // The callback is cleared after one call, so each callback that is set receives at
                // most one result. Without a callback the result is dropped.
                if(appSetIdCallback != null) {
                    appSetIdCallback.onResult(listener1, s);
                    context.resultCallback = null;
                }
                return;
            }
            case 4: {
                // Kinds 4 to 18 only forward first, second and third to a single method, with
                // first as receiver or as the first static argument. Any logic lives in the called
                // method.
                com.my.tracker.obfuscated.m_2.A(((com.my.tracker.obfuscated.m_2)this.first), ((com.my.tracker.obfuscated.m_2.b_2)this.second), (List)this.third);
                return;
            }
            case 5: {
                com.my.tracker.obfuscated.m0_2.f(((com.my.tracker.obfuscated.m0_2)this.first), ((BillingResult)this.second), (List)this.third);
                return;
            }
            case 6: {
                com.my.tracker.obfuscated.q0_2.b(((com.my.tracker.obfuscated.q0_2)this.first), ((String)this.second), (String)this.third);
                return;
            }
            case 7: {
                CampaignService.a(((CampaignService)this.first), ((String)this.second), ((CampaignCallback)this.third));
                return;
            }
            case 8: {
                L0.a(((L0)this.first), ((PluginErrorDetails)this.second), ((String)this.third));
                return;
            }
            case 9: {
                io.appmetrica.analytics.impl.b0_2.a(((io.appmetrica.analytics.impl.b0_2)this.first), ((Context)this.second), ((AppMetricaLibraryAdapterConfig)this.third));
                return;
            }
            case 10: {
                ((io.appmetrica.analytics.impl.u1_2)this.first).b(((Context)this.second), ((AppMetricaConfig)this.third));
                return;
            }
            case 11: {
                at1.a(((at1)this.first), ((String)this.second), ((Throwable)this.third));
                return;
            }
            case 12: {
                ((bn1)this.first).a(((cn1)this.second), ((hm1)this.third));
                return;
            }
            case 13: {
                bo1.a(((bo1)this.first), ((fl3)this.second), ((bl3)this.third));
                return;
            }
            case 14: {
                ((cj3)this.first).b(((mx0)this.second), ((va0)this.third));
                return;
            }
            case 15: {
                ((cl)this.first).b(((mx0)this.second), ((va0)this.third));
                return;
            }
            case 16: {
                ((ok0)this.first).a(((pk0)this.second), ((Exception)this.third));
                return;
            }
            case 17: {
                ((tm1)this.first).a(((l51)this.second), ((ym1)this.third));
                return;
            }
            case 18: {
                ut1.a(((ut1)this.first), ((Context)this.second), ((l00)this.third));
                return;
            }
            case 19: {
                Pair2 response = (Pair2)this.first;
                Object task = this.second;
                Sink2 listener = (Sink2)this.third;
                ((EventReceiver)task).onEvent(response.index, response.periodId, listener);
                return;
            }
            case 20: {
                EventScheduler eventScheduler = (EventScheduler)this.first;
                EventPayload eventPayload = (EventPayload)this.second;
                String targetBackendName = eventPayload.backendName;
                EncodedPayload rawPayload = (EncodedPayload)this.third;
                // getClass is a null check on the scheduler before the backend lookup.
                eventScheduler.getClass();
                Logger log = EventScheduler.logger;
                try {
                    // The backend is looked up by the event's backend name. An unknown name is
                    // logged, and the event goes no further.
                    Backend backendInstance = eventScheduler.backends.get(targetBackendName);
                    if(backendInstance == null) {
                        String message = "Transport backend \'" + targetBackendName + "\' is not registered";
                        log.warning(message);
                        new IllegalArgumentException(message);
                    }
                    else {
                        // A registered backend decorates the payload. A kind-3 AdRequestCallback
                        // carrying the scheduler, event and decorated payload is then submitted to
                        // the uploader instead of being run here.
                        EncodedPayload decorated = ((DefaultBackend)backendInstance).decorate(rawPayload);
                        Uploader uploader = eventScheduler.uploader;
                        AdRequestCallback upload = new AdRequestCallback(eventScheduler, eventPayload, decorated, 3);
                        ((Executor2)uploader).submit(upload);
                    }
                }
                catch(Exception e2) {
                    // Exceptions from the lookup, decoration or submit are logged with their
                    // message rather than passed on to the thread that runs this task.
                    log.warning("Error scheduling event " + e2.getMessage());
                }
                return;
            }
            case 21: {
                Source2 source2 = (Source2)this.first;
                ItemList itemsList = (ItemList)this.second;
                Cursor2 startCursor = (Cursor2)this.third;
                Holder4 itemsLoader = source2.holder;
                Items items1 = itemsList.toItems();
                Request itemsRequest = itemsLoader.request;
                Registry itemStore = itemsLoader.registry;
                itemStore.getClass();
                itemsRequest.getClass();
                // Same steps as kind 0, with cursor types and the registry as store: the queue is
                // replaced by a copy, the first item becomes playing and startCursor reading,
                // current is located only if unset, and timelines are refreshed.
                itemsRequest.queue = Collections2.copyOf(items1);
                if(!items1.isEmpty()) {
                    itemsRequest.playing = (Cursor2)items1.get(0);
                    startCursor.getClass();
                    itemsRequest.reading = startCursor;
                }
                if(itemsRequest.current == null) {
                    itemsRequest.current = Request.locateCurrent(itemStore, ((Collections2)itemsRequest.queue), (Cursor2)itemsRequest.playing, (Quotas)itemsRequest.period);
                }
                itemsRequest.refreshTimelines(((Holder3)itemStore).getTimeline());
                return;
            }
            default: {
                // Every kind not listed above lands here, so first must be a ListenerEntry, second
                // an EventTarget and third a Sink2.
                ListenerEntry entry = (ListenerEntry)this.first;
                EventTarget eventTarget = (EventTarget)this.second;
                Sink2 data = (Sink2)this.third;
                eventTarget.onEvent(entry.index, entry.periodId, data);
                return;
            }
        }
    }

    /**
     * Kind-20 constructor: run finds the backend through the scheduler, with the event as second
     * and the encoded payload as third.
     */
    public TaskRunnable(EventScheduler scheduler, EventPayload event, ContextHolder backendRegistry, EncodedPayload encodedPayload) {
        this.kind = 20;
        this.first = scheduler;
        this.second = event;
        this.third = encodedPayload;
    }
}
