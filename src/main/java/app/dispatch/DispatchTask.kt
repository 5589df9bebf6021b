/*
 * Runs one of many small jobs, picked by an integer code, on whatever thread executes this
 * Runnable. The constructor fixes the code, a target object and a payload, and run() casts both to
 * the types that code expects before calling into them. Jobs cover player state updates, ad SDK
 * startup, device environment collection, stat and log uploads, click link handling, audio and
 * font callbacks, and plain forwarding calls. Case 10 chains to case 11 by queueing a new task on
 * the ad executor with the fetched response, so the network step and the click step run as
 * separate tasks.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

import ads.DataStore
import ads.LogSender
import ads.HttpSender
import ads.Keyframe
import ads.FloatKeyframe
import ads.OpenUrlAction
import ads.SortComparator
import ads.TaggedWrapper2
import ads.CardItem
import ads.RemoteConfig
import ads.ActiveClicks
import ads.AdExecutors
import ads.AdsInitializer
import ads.CellInfoEntry
import ads.ContextJob
import ads.EnvironmentParamsDataProvider
import ads.MetricMessage

import app.ads.AdHelper
import app.audio.AudioEventDispatcher
import app.audio.AudioEventTask
import app.audio.AudioRenderer
import app.audio.AudioTrackConfig
import app.codec.StateCodec
import app.core.PendingClick
import app.font.FontCallback
import app.holder2.AdEventListener
import app.log.Logger2
import app.media.Timeline
import app.source.MediaPeriodId
import app.util.Checks
import app.util.DiceMath
import app.web.UriHandler

import io.appmetrica.analytics.billing.impl.j_2
import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.idsync.impl.p_2
import io.appmetrica.analytics.idsync.impl.y_2
import io.appmetrica.analytics.idsync.internal.model.RequestConfig
import io.appmetrica.analytics.impl.Eb
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.impl.V
import io.appmetrica.analytics.impl.dd_2
import io.appmetrica.analytics.impl.ig_2
import io.appmetrica.analytics.impl.jg_2
import io.appmetrica.analytics.impl.tg_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import yads.at1
import yads.cj3
import yads.eo2
import yads.oj3

/**
 * Holds no state beyond the three constructor values, so one instance can run more than once, but
 * every run repeats the same job with the same objects.
 */
class DispatchTask(val taskType: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Each branch assumes target and payload match its code; a mismatch throws ClassCastException
     * out of run() at the first cast. Codes not listed, including negative ones, fall to the else
     * branch.
     */
    override fun run() {
            when (taskType) {
            0 -> {
                val player = target as PlayerImpl
                val update = payload as PlaybackInfoUpdate

                // Acks are counted down across updates, and the update is applied only when the
                // count reaches zero. Earlier updates still set the discontinuity flag, so a
                // discontinuity raised while acks were pending is reported later with the most
                // recent reason.
                player.pendingOperationAcks -= update.operationAcks
                val allAcked = player.pendingOperationAcks == 0
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }

                if (allAcked) {
                    val playbackInfo = update.playbackInfo as PlaybackInfo
                    val timeline = playbackInfo.timeline

                    // When the new timeline is empty but the current one is not, the masking
                    // window index and position are cleared to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // The playlist timeline must hold one child timeline per media source
                        // holder, matched by index. checkState enforces equal counts before each
                        // holder's snapshot timeline is replaced.
                        val timelines = Arrays.asList<Timeline>(*(timeline as PlaylistTimeline).timelines)
                        Checks.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in timelines.indices) {
                            (player.mediaSourceHolders[i] as MediaSourceHolderSnapshot).timeline = timelines[i]
                        }
                    }
                    var discontinuity = true
                    // -9223372036854775807L marks an unset position
                    val discontinuityPositionUs: Long
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the period is unchanged and the
                        // new discontinuity start equals the current position, because playback
                        // did not actually jump.
                        if (playbackInfo.periodId == player.playbackInfo.periodId && playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            if (!timeline.isEmpty() && !playbackInfo.periodId.isAd()) {
                                val periodId = playbackInfo.periodId
                                timeline.getPeriodByUid(periodId.periodUid, player.period)
                                // For a content period the start is turned into a window position.
                                // Example: a start of 2_000_000 us in a period whose
                                // positionInWindowUs is 500_000 gives 2_500_000. Ad periods keep
                                // their raw start.
                                discontinuityPositionUs = playbackInfo.discontinuityStartPositionUs + player.period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = playbackInfo.discontinuityStartPositionUs
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        discontinuity = false
                    }
                    // The flag is cleared before updatePlaybackInfo, so the next batch of acks
                    // starts without a stale discontinuity.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(playbackInfo, 1, discontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs)
                }
            }
            1 -> {
                (target as ComponentActivity).addObserverForBackInvoker(payload as OnBackPressedDispatcher)
            }
            2 -> {
                val initializer = target as AdsInitializer
                val args = payload as Context
                // initialize runs on the current thread. A TaskRunner is queued on the shared ad
                // executor only if the initializer has a listener afterwards.
                initializer.initialize(args)
                if (initializer.listener != null) {
                    val vaRunner = TaskRunner(initializer, 8)
                    AdExecutors.executor.execute(vaRunner)
                }
            }
            3 -> {
                val dataProvider = target as EnvironmentParamsDataProvider
                val context = payload as Context
                // When the provider is disabled, its stored params are cleared rather than left
                // stale, and nothing is collected.
                if (!dataProvider.enabled) {
                    dataProvider.clearParams()
                    return
                }
                // All values go into a local map first and replace the provider's params in one
                // step at the end.
                val params = HashMap<String, String?>()
                if (DataStore.hasPermission(
                        context,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) || DataStore.hasPermission(
                        context,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ) {
                    val locationManager =
                        context.getSystemService("location") as LocationManager?
                    if (locationManager != null) {
                        // The first non-null last known location is always taken. A later provider
                        // replaces it only if its fix is both newer and more accurate (smaller
                        // accuracy radius). Example: GPS at time 1000 with accuracy 10, then
                        // network at time 2000 with accuracy 30, keeps GPS.
                        var bestTime: Long = 0
                        var bestAccuracy = Float.MAX_VALUE
                        var bestLocation: Location? = null
                        var bestProvider: String? = null
                        for (locationProvider in locationManager.allProviders) {
                            // getLastKnownLocation can throw, for example on a provider the app is
                            // not allowed to read. The catch logs it and moves on to the next
                            // provider.
                            try {
                                val lastKnownLocation =
                                    locationManager.getLastKnownLocation(locationProvider)
                                        ?: continue
                                Logger2.log("EnvironmentParamsDataProvider: LocationProvider - $locationProvider")
                                val accuracy = lastKnownLocation.accuracy
                                val time = lastKnownLocation.time
                                if (bestLocation == null || (time > bestTime && accuracy < bestAccuracy)) {
                                    bestAccuracy = accuracy
                                    bestProvider = locationProvider
                                    bestLocation = lastKnownLocation
                                    bestTime = time
                                }
                            } catch (e: Throwable) {
                                Logger2.log("EnvironmentParamsDataProvider: No permissions for get geo data")
                            }
                        }
                        if (bestLocation != null) {
                            // Produces "lat,lon,accuracy,speed,seconds", where the fix time in
                            // milliseconds is divided by 1000 with integer division.
                            val locationLine =
                                "" + bestLocation.latitude + "," + bestLocation.longitude + "," + bestLocation.accuracy + "," + bestLocation.speed + "," + (bestTime / 1000)
                            params["location"] = locationLine
                            Logger2.log("EnvironmentParamsDataProvider: Location - $locationLine")
                            params["location_provider"] = bestProvider
                        }
                    }
                }
                if (dataProvider.wifiAndCellEnabled && DataStore.hasPermission(
                        context,
                        "android.permission.ACCESS_WIFI_STATE"
                    )
                ) {
                    var scanResults: MutableList<ScanResult>? = null
                    var wifiInfo: WifiInfo? = null
                    try {
                        val wifiManager =
                            context.applicationContext.getSystemService("wifi") as WifiManager?
                        if (wifiManager != null && wifiManager.isWifiEnabled) {
                            wifiInfo = wifiManager.connectionInfo
                            // From API 24 the scan list is not requested at all without a location
                            // permission, so only the connection info is reported.
                            scanResults =
                                if (Build.VERSION.SDK_INT >= 24 && !(DataStore.hasPermission(
                                        context,
                                        "android.permission.ACCESS_FINE_LOCATION"
                                    ) || DataStore.hasPermission(
                                        context,
                                        "android.permission.ACCESS_COARSE_LOCATION"
                                    ))
                                ) {
                                    null
                                } else {
                                    wifiManager.scanResults
                                }
                            if (scanResults != null) {
                                Collections.sort(scanResults, SortComparator(1))
                            }
                        }
                    } catch (e: Throwable) {
                        Logger2.log("EnvironmentParamsDataProvider\$WiFiEnvironment: No permissions for access to wifi state")
                    }
                    if (wifiInfo != null) {
                        val wifiLine =
                            (wifiInfo.bssid ?: "") + "," + (wifiInfo.ssid ?: "") + "," + wifiInfo.rssi + "," + wifiInfo.networkId + "," + wifiInfo.linkSpeed
                        params["wifi"] = wifiLine
                        Logger2.log("EnvironmentParamsDataProvider: ip - " + wifiInfo.ipAddress)
                        Logger2.log("EnvironmentParamsDataProvider: wifi - $wifiLine")
                    }
                    if (scanResults != null) {
                        // At most five scan results are reported, taken from the front of the
                        // sorted list.
                        val min = Math.min(scanResults.size, 5)
                        var i = 0
                        while (i < min) {
                            val result = scanResults[i]
                            Logger2.log("" + result.level)
                            val scanLine = (result.BSSID ?: "") + "," + (result.SSID ?: "") + "," + result.level
                            // The index is incremented before the key is built, so the keys are
                            // wifi1 to wifi5, never wifi0.
                            i++
                            params["wifi$i"] = scanLine
                            Logger2.log("EnvironmentParamsDataProvider: wifi$i - $scanLine")
                        }
                    }
                }
                if (dataProvider.wifiAndCellEnabled && DataStore.hasPermission(
                        context,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ) {
                    val telephonyManager =
                        context.getSystemService("phone") as TelephonyManager?
                    var cells: ArrayList<CellInfoEntry>? = null
                    if (telephonyManager != null) {
                        try {
                            // The coarse grant counts only below API 29. From API 29 the fine
                            // location permission is required, even though this block was entered
                            // on the coarse grant.
                            val coarseAllowed = Build.VERSION.SDK_INT < 29 && DataStore.hasPermission(
                                context,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                            val fineAllowed = DataStore.hasPermission(
                                context,
                                "android.permission.ACCESS_FINE_LOCATION"
                            )
                            if (coarseAllowed || fineAllowed) {
                                cells = Logger2.cellInfos(telephonyManager)
                                // When the cell info list is null or empty, a single entry from
                                // the current cell location is used instead, if there is one.
                                if (cells == null || cells.isEmpty()) {
                                    val cellLocation = Logger2.cellLocation(telephonyManager)
                                    if (cellLocation != null) {
                                        cells = ArrayList<CellInfoEntry>()
                                        cells.add(cellLocation)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            ErrorLogging.logError(e, StringBuilder("EnvironmentParamsDataProvider\$CellEnvironment: Environment provider error - "))
                        }
                    }
                    if (cells != null) {
                        for (i in 0 until cells.size) {
                            // The first cell uses the bare key "cell", and the rest use "cell1",
                            // "cell2" and so on.
                            params["cell" + (if (i != 0) i else "")] = cells[i].toParamString()
                        }
                    }
                }
                // Clearing and putting happen under the provider's monitor, so code that locks the
                // same object sees the old set or the new set, never a mix.
                synchronized(dataProvider) {
                    dataProvider.clearParams()
                    dataProvider.putParams(params)
                }
            }
            4 -> {
                val remoteConfig = target as RemoteConfig
                val context = payload as Context
                // Any failure while filling the JSON is swallowed, and whatever fields were
                // already added are still sent.
                val json = JSONObject()
                try {
                    json.put("sdk", "myTarget")
                    json.put("sdkver", "5.15.5")
                    json.put("os", "Android")
                    json.put("osver", Build.VERSION.RELEASE)
                    json.put("type", "error")
                    json.put("name", remoteConfig.name as String?)
                    val message = remoteConfig.message as String?
                    if (message != null) {
                        json.put("message", message)
                    }
                    val slot = remoteConfig.slot
                    // Slot is included only when positive. Message, url and bannerId are included
                    // only when non-null.
                    if (slot > 0) {
                        json.put("slot", slot)
                    }
                    val url = remoteConfig.url as String?
                    if (url != null) {
                        json.put("url", url)
                    }
                    val bannerId = remoteConfig.bannerId as String?
                    if (bannerId != null) {
                        json.put("bannerId", bannerId)
                    }
                } catch (e: Throwable) {
                }
                val jsonText = json.toString()
                Logger2.log("send message to log:\n $jsonText")
                // The JSON is encoded as UTF-8 bytes and then Base64 with flag 0 (DEFAULT), which
                // wraps lines, before being sent with a null third argument.
                LogSender(0).send(
                    "https://ad.mail.ru/sdk/log/",
                    Base64.encodeToString(
                        jsonText.toByteArray(Charset.forName("UTF-8")),
                        0
                    ),
                    null,
                    context
                )
            }
            5 -> {
                val url = target as String
                val context = payload as Context
                // The URL is resolved with the flag set to true. A null result means nothing is
                // sent.
                val fixUrl = AdHelper.resolveStatUrl(url, true)
                if (fixUrl != null) {
                    HttpSender().send(fixUrl, null, null, context)
                }
            }
            6 -> {
                val stats = target as ArrayList<*>
                val context = payload as Context
                // One sender is reused for the whole list. An element that is not a Keyframe
                // throws and stops the remaining sends.
                val sender = HttpSender()
                val it = stats.iterator()
                while (it.hasNext()) {
                    val stat = it.next() as Keyframe
                    AdHelper.logStat(stat)
                    // Each stat is logged before resolving, so it is logged even when its URL
                    // resolves to null and is skipped.
                    val fixUrl = AdHelper.resolveStatUrl(stat.url, stat.needsResolve)
                    if (fixUrl != null) {
                        sender.send(fixUrl, null, null, context)
                    }
                }
            }
            7 -> {
                val stat = target as FloatKeyframe
                val context = payload as Context
                AdHelper.logStat(stat)
                val fixUrl = AdHelper.resolveStatUrl(stat.url, stat.needsResolve)
                if (fixUrl != null) {
                    HttpSender().send(fixUrl, null, null, context)
                }
            }
            8 -> {
                (target as ContextJob).start(payload as Context)
            }
            9 -> {
                val metricMessage = target as MetricMessage
                val context = payload as Context
                val json = JSONObject()
                try {
                    // Param entries become top-level JSON fields. A param named "events" is then
                    // overwritten by the events array.
                    val paramEntries = (metricMessage.params as HashMap<*, *>).entries.iterator()
                    while (paramEntries.hasNext()) {
                        val entry = paramEntries.next()
                        json.put(entry.key as String, entry.value)
                    }
                    val events = JSONArray()
                    json.put("events", events)
                    // Each event map entry becomes a {type, value} object. The array order follows
                    // HashMap iteration, which is unspecified.
                    val eventEntries = (metricMessage.events as HashMap<*, *>).entries.iterator()
                    while (eventEntries.hasNext()) {
                        val entry = eventEntries.next()
                        val event = JSONObject()
                        event.put("type", entry.key)
                        event.put("value", entry.value)
                        events.put(event)
                    }
                } catch (e: Throwable) {
                }
                val jsonText = json.toString()
                Logger2.log("MetricMessage: Send metrics message - \n $jsonText")
                LogSender(0).send(
                    "https://ad.mail.ru/sdk/ms/",
                    Base64.encodeToString(
                        jsonText.toByteArray(Charset.forName("UTF-8")),
                        0
                    ),
                    null,
                    context
                )
            }
            10 -> {
                val loadHandler = target as StateCodec
                val context = payload as Context
                // The request runs on the current thread. Its response, possibly null, goes to a
                // follow-up task only if a callback is still attached.
                val response = HttpSender().send(loadHandler.url as String?, null, null, context) as String?
                if (loadHandler.callback != null) {
                    val dispatchTask2 =
                        DispatchTask(11, loadHandler, response)
                    AdExecutors.executor.execute(dispatchTask2)
                }
            }
            11 -> {
                val loadHandler2 = target as StateCodec
                val response = payload as String?
                val pendingClick = loadHandler2.callback as PendingClick?
                if (pendingClick != null) {
                    val banner = pendingClick.banner as CardItem
                    val context = pendingClick.context as Context
                    if (!TextUtils.isEmpty(response)) {
                        ActiveClicks.handlers
                        // A response the codec treats as an openable URL opens directly, and any
                        // other non-empty response goes through an AdEventListener. An empty or
                        // null response opens nothing.
                        val action =
                            if (StateCodec.isOpenableUrl(
                                    response
                                )
                            ) OpenUrlAction(
                                response,
                                banner
                            ) else AdEventListener(response, banner)
                        action.openLink(context)
                    }
                    // The banner's click handler entry and the callback are cleared on every path,
                    // including an empty response, so the click is no longer pending.
                    ActiveClicks.handlers.remove(banner)
                    loadHandler2.callback = null
                }
            }
            12 -> {
                sendErrorReport()
            }
            13 -> {
                val wrapper = target as TaggedWrapper2
                val config = payload as AudioTrackConfig
                val renderer = wrapper.value as AudioRenderer
                val dispatcher = renderer.eventDispatcher
                val handler = dispatcher.handler
                // The config is posted to the dispatcher's handler. When the dispatcher has no
                // handler, the event is dropped.
                handler?.post(AudioEventTask(dispatcher, config, 2))
            }
            14 -> {
                val uriHandler = target as UriHandler
                // busy is cleared before handle, so handle itself may set it again while it works.
                uriHandler.busy = false
                uriHandler.handle(payload as Uri?)
            }
            15 -> {
                (target as FontCallback).onTypefaceLoaded(payload as Typeface)
            }
            16 -> {
                // Cases 16 to 28 and the else branch only cast target and payload and pass both to
                // a single call. A wrong type throws before that call is made.
                j_2.a(target as j_2, payload as ProductInfo)
            }
            17 -> {
                p_2.a((target as p_2), payload as RequestConfig)
            }
            18 -> {
                p_2.a(
                    (target as y_2),
                    (payload as p_2)
                )
            }
            19 -> {
                Eb.a(
                    (target as Eb),
                    (payload as V)
                )
            }
            20 -> {
                L0.a((target as L0), payload as PluginErrorDetails)
            }
            21 -> {
                dd_2.a((target as dd_2), (payload as List<*>))
            }
            22 -> {
                ig_2.a((target as jg_2), (payload as tg_2))
            }
            23 -> {
                jg_2.b((target as tg_2), (payload as Throwable))
            }
            24 -> {
                at1.a((target as at1), (payload as eo2))
            }
            25 -> {
                at1.a(
                    (target as at1),
                    (payload as Map<*, *>)
                )
            }
            26 -> {
                at1.a(
                    (target as at1),
                    (payload as Throwable)
                )
            }
            27 -> {
                (target as cj3).a((payload as oj3))
            }
            28 -> {
                (target as cj3).a(payload as Exception)
            }
            else -> (target as cj3).b(payload as String)
        }
    }

    private fun sendErrorReport() {
        // The target must be an AudioEventDispatcher and the payload a DecoderCounters. Otherwise
        // the cast throws before any event is sent.
        val dispatcher = target as AudioEventDispatcher
        // The empty synchronized block takes and releases the counters' monitor. This waits for
        // any thread holding it and makes that thread's earlier writes visible here.
        synchronized(payload as DecoderCounters) {}
        val listener = dispatcher.listener
        val sdkInt = DiceMath.sdkInt
        val collector = listener.player.analyticsCollector
        // The event time is built for the playing period from the queue tracker, and the event is
        // sent with code 1013 and a BoardViewBase(22) payload.
        collector.sendEvent(
            collector.eventTimeFor(collector.queueTracker.playingPeriod as MediaPeriodId),
            1013,
            BoardViewBase(22)
        )
    }

}
