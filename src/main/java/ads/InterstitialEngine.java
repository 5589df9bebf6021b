/*
 * Runs a mediation waterfall for an interstitial ad. loadNextNetwork takes the next request from
 * the queue, builds an adapter for it, arms a timeout task and asks the adapter to load.
 * onNetworkFinished handles one network's outcome, but only for the request carried by the current
 * timeout task: it records a timing metric, stops the timer, and either remembers the filled
 * network or moves on to the next request. When the queue is empty, the parent controller's
 * listener gets onNoAd. initialize shows the loaded ad and destroy releases the adapter; both only
 * log a warning when no adapter is set.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;

import state.StateCodec;
import core.AdController;
import app.holder2.AdEventListener;
import listeners.AdListener;
import logging.Logger;
import mediation.MediationAdapter;
import app.ads.AdHelper;
import app.util.DispatchRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class InterstitialEngine implements Initializer {

    /**
     * Its payload marks the request whose result is still awaited. It is null once that result has
     * been handled.
     */
    public DispatchRunnable timeoutTask;
    public final AdSlot adSlot;
    /**
     * Each attempt removes the head of this list, so the queue is consumed and is not refilled
     * here.
     */
    public final MediationSection networkQueue;
    /**
     * Key of the network that last reported a fill.
     */
    public String currentNetwork;
    /**
     * Timing metric for the network being tried, replaced on every new attempt.
     */
    public NetworkMetric statistics;

    /**
     * Null when the current request has no positive timeout.
     */
    public MainThreadDispatcher timer;
    public MediationAdapter adapter;
    public final ViewState config;
    public final MultiTypeWrapper parentEngine;
    /**
     * Held weakly. When it has been cleared, loading stops, and a finished result skips both the
     * metric and the event tasks.
     */
    public WeakReference contextRef;

    public InterstitialEngine(MediationSection networkQueue, ViewState config, AdSlot adSlot, MultiTypeWrapper parentEngine) {
        this.networkQueue = networkQueue;
        this.config = config;
        this.adSlot = adSlot;
        this.parentEngine = parentEngine;
    }

    public final void onNetworkFinished(AdRequest request, boolean filled) {
        // A result for any other request, or one arriving after the task was cleared, is ignored.
        // This keeps a late answer from an abandoned network from advancing the waterfall again.
        if (this.timeoutTask != null && (AdRequest) this.timeoutTask.payload == request) {
            Context context = this.getContext();
            if (this.statistics != null && context != null) {
                // Elapsed time since the metric's start is stored under its own key; for example,
                // a start of 1000 ms and a current time of 1750 ms gives 750.
                this.statistics.addMetric(this.statistics.metricKey, System.currentTimeMillis() - this.statistics.startTime);
                this.statistics.send(context);
            }

            if (this.timer != null) {
                this.timer.cancel(this.timeoutTask);
                this.timer.close();
                this.timer = null;
            }

            // Clearing the task turns any later result for this request into a no-op.
            this.timeoutTask = null;
            if (filled) {
                this.currentNetwork = request.key;
                if (context != null) {
                    AdHelper.postTasks(request.queue.findByTag("networkFilled"), context);
                }
            } else {
                // A result without a fill moves straight to the next request.
                this.loadNextNetwork();
            }
        }
    }

    public final Context getContext() {
        return this.contextRef == null ? null : (Context)this.contextRef.get();
    }

    public final void loadNextNetwork() {
        // The previous adapter is destroyed first. An exception there is only logged and does not
        // stop the next attempt.
        if (this.adapter != null) {
            try {
                this.adapter.destroy();
            } catch (Throwable e) {
                Logger.warn("MediationEngine: Error - " + e.toString());
            }

            this.adapter = null;
        }

        Context context = this.getContext();
        if (context == null) {
            Logger.warn("MediationEngine: Can't configure next ad network, context is null");
        } else {
            ArrayList networks = this.networkQueue.networks;
            // Taking index 0 walks requests in queue order and removes them as it goes.
            AdRequest request = networks.isEmpty() ? null : (AdRequest) networks.remove(0);
            if (request == null) {
                Logger.debug("MediationEngine: No ad networks available");

                AdListener listener = (AdListener) ((AdController)this.parentEngine.value).listener;
                if (listener != null) {
                    listener.onNoAd("No data for available ad networks");
                }
            } else {
                RequestBuilder queue = request.queue;
                String className = request.url;
                String networkName = request.key;
                Logger.debug("MediationEngine: Prepare adapter for " + networkName + " ad network");
                // One network name gets a directly constructed adapter. Every other name is loaded
                // by reflection from the request's url field used as a class name, which needs a
                // public no-argument constructor.
                MediationAdapter adapter = "myTarget".equals(networkName) ? new MediationAdapter() : null;

                if (adapter == null) {
                    try {
                        Class adapterClass = Class.forName(className);
                        adapter = (MediationAdapter) adapterClass.getConstructor().newInstance();
                    } catch (Throwable e) {
                        Logger.warn("MediationEngine: Error – " + e.toString());
                    }
                }

                this.adapter = adapter;

                // A request whose adapter could not be built reports networkAdapterInvalid and
                // recurses to the next one. A run of n unusable requests therefore recurses n
                // levels before reaching onNoAd or a usable adapter.
                if (adapter == null || !(adapter instanceof MediationAdapter)) {
                    Logger.warn("MediationEngine: Can't create adapter, class " + className + " not found or invalid");
                    AdHelper.postTasks(queue.findByTag("networkAdapterInvalid"), context);
                    this.loadNextNetwork();
                } else {
                    Logger.debug("MediationEngine: Adapter created");
                    float priority = request.progress;
                    AdSlot slot = this.adSlot;
                    // The metric is tagged with the slot id and network name and carries the
                    // request's progress value as its priority.
                    this.statistics = new NetworkMetric(slot.slotId, 5, networkName);
                    this.statistics.params = slot.params;

                    ((HashMap) this.statistics.values).put("priority", priority);
                    // A timer left from an earlier attempt is closed before a new one replaces it.
                    if (this.timer != null) {
                        this.timer.close();
                    }

                    int timeout = request.timeoutMs;
                    // The task is created even without a timeout, because onNetworkFinished
                    // matches results against its payload. Only a positive timeout posts it to a
                    // timer.
                    this.timeoutTask = new DispatchRunnable(4, this, request);
                    if (timeout > 0) {
                        this.timer = new MainThreadDispatcher(timeout);
                        this.timer.post(this.timeoutTask);
                    } else {
                        this.timer = null;
                    }

                    AdHelper.postTasks(queue.findByTag("networkRequested"), context);
                    MediationAdapter currentAdapter = this.adapter;
                    String slotId = request.title;
                    String bidToken = request.token;
                    // The headers are copied into a new map for the adapter config.
                    HashMap headers = new HashMap(request.headers);
                    ViewState viewState = (ViewState)this.config;
                    // ea defaults to 0 and eg to -1 when the slot parameter is missing or not an
                    // integer; for example, "12" gives 12 and "x" keeps the default.
                    int eaValue = 0;
                    String eaParam = (String) viewState.holder.slots.get("ea");
                    if(eaParam != null) {
                        try {
                            eaValue = Integer.parseInt(eaParam);
                        } catch(Throwable ignored) {}
                    }

                    String egParam = (String) viewState.holder.slots.get("eg");
                    int egValue = -1;
                    if(egParam != null) {
                        try {
                            egValue = Integer.parseInt(egParam);
                        } catch(Throwable ignored) {}
                    }

                    if(!TextUtils.isEmpty(this.currentNetwork)) {
                        String network = this.currentNetwork;
                        if(viewState.cache.get(network.toLowerCase()) != null) {
                            throw(new ClassCastException());
                        }
                    }

                    AdapterConfig configObj = new AdapterConfig(eaValue, headers, slotId, egValue, bidToken);
                    // The request's event listener replaces the adapter's listener only when one
                    // is set.
                    if(currentAdapter != null) {
                        AdEventListener eventListener = request.listener;
                        if(eventListener != null) {
                            currentAdapter.eventListener = eventListener;
                        }
                    }

                    // An exception thrown by load is logged; the attempt is not advanced here.
                    try {
                        StateCodec callback = new StateCodec(5, this, request, false);
                        currentAdapter.load(configObj, callback, context);
                    } catch(Throwable e) {
                        Logger.warn("MediationInterstitialAdEngine: Error - " + e.toString());
                    }
                }
            }
        }
    }

    @Override
    public final void initialize(Context context) {
        if (this.adapter == null) {
            Logger.warn("MediationInterstitialAdEngine: Error - can't show ad, adapter is not set");
        } else {
            try {
                AdController adEngine = this.adapter.ad;
                // Nothing is shown while the adapter has no ad.
                if(adEngine == null) {
                    return;
                }

                adEngine.show();
            } catch(Throwable e) {
                Logger.warn("MediationInterstitialAdEngine: Error - " + e.toString());
            }

        }
    }

    @Override
    public final void destroy() {
        if (this.adapter == null) {
            Logger.warn("MediationInterstitialAdEngine: Error - can't destroy ad, adapter is not set");
        } else {
            try {
                this.adapter.destroy();
            } catch (Throwable e) {
                Logger.warn("MediationInterstitialAdEngine: Error - " + e.toString());
            }

            // The adapter is dropped even if destroy threw.
            this.adapter = null;
        }

    }
}
