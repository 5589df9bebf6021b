/*
 * Bundles unrelated helpers behind one class. Static entry points open ad overlays, launch intents
 * built from open-GMSG parameters, resolve and log stat URLs, build a compressed ad request and
 * try a list of hosts until one returns VAST or JSON, and filter and encode protocol names.
 * Instance members implement many interfaces, mostly with fixed values, no-ops or throws.
 * openAdOverlay can hand off to openGmsgUrl, which in turn ends in launchIntent. The only instance
 * state is mode, fixed at construction, which decides whether f and g log under the
 * ProfileInstaller tag.
 */
package app.ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Base64OutputStream
import android.util.Log
import android.webkit.URLUtil
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.internal.ads.zzbbe
import com.google.android.gms.internal.ads.zzbbm
import com.google.android.gms.internal.ads.zzbzr
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.net.URLEncoder
import java.util.NoSuchElementException
import java.util.zip.DeflaterOutputStream
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import o7.j0

open class AdHelper: c4.d_2, bc.a_2,
    AcknowledgePurchaseResponseListener,
    b6.h, c6.m_2, c6.c_2,
    a7.c_2, c7.q_2, bc.j_2 {

    constructor(context: Context) {
        this.mode = 2
        context.applicationContext
    }

    /**
     * True only when text is an m0.d_2 instance; a null text gives false.
     */
    fun isStyledText(text: CharSequence?): Boolean {
        return text is m0.d_2
    }

    /**
     * Reads the signatures field of the package info for packageName; an unknown package raises
     * PackageManager.NameNotFoundException instead of returning null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<out Signature?>? {
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun millis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns its argument unchanged.
     */
    override fun a(i: Long): Long {
        return i
    }

    constructor(what: Int) {
        this.mode = what
    }

    /**
     * Fixed by the constructor in use: 2 for the Context one, 4 for the aa.b_2 one, and the given
     * value for the Int one; only the value 22, reachable only through the Int constructor, turns
     * off the logging in f and g.
     */
    @JvmField
    val mode: Int

    private fun init() {
    }

    private fun onResult(what: Int, data: Any?) {
    }

    constructor(source: aa.b_2) {
        this.mode = 4
    }

    companion object {
        /**
         * Takes one of two paths. When overlayInfo.l is 4 and overlayInfo.d is null, it fires the
         * click callbacks and opens the GMSG parameters in b through openGmsgUrl, and
         * shouldCallOnOverlayOpened is not used. Otherwise it builds an explicit intent for
         * AdActivity carrying that flag and the parcel, and passes it to c8.o0_2.m.
         */
        @JvmStatic
        fun openAdOverlay(
            context: Context,
            overlayInfo: AdOverlayInfoParcel,
            shouldCallOnOverlayOpened: Boolean
        ) {
            var context2 = context
            if (overlayInfo.l == 4 && overlayInfo.d == null) {
                overlayInfo.c?.onAdClicked()
                overlayInfo.w?.zzr()
                val zzi = overlayInfo.e.zzi()
                val zzc = overlayInfo.b
                // The context from overlayInfo.e.zzi() replaces the caller's only when b is
                // present, b.k is set and that context is non-null; in every other case the
                // caller's context is kept.
                if (zzc != null && zzc.k && zzi != null) {
                    context2 = zzi
                }
                openGmsgUrl(context2, overlayInfo.b, overlayInfo.j, overlayInfo.b?.j)
            } else {
                val intent = Intent()
                intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
                intent.putExtra(
                    "com.google.android.gms.ads.internal.overlay.useClientJar",
                    overlayInfo.n.zzd
                )
                intent.putExtra(
                    "shouldCallOnOverlayOpened",
                    shouldCallOnOverlayOpened
                )
                // The parcel goes into a one-entry Bundle, and that Bundle becomes the intent
                // extra, both stored under the same key exactly as spelled here.
                val withPlatformTopic = Bundle(1)
                withPlatformTopic.putParcelable(
                    "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                    overlayInfo
                )
                intent.putExtra(
                    "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                    withPlatformTopic
                )
                // A non-Activity context cannot start an activity without the new-task flag.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                c8.o0_2.m(context, intent)
            }
        }

        /**
         * Returns whether the launch counts as successful and reports the outcome to zza. With
         * isTestAd set, intent itself is not passed on: intent.data goes to c8.o0_2.x and the
         * resulting code is forwarded to zza.zzb, with only code 5 giving true; an
         * ActivityNotFoundException there yields code 6 and false. Without isTestAd, the intent
         * goes to c8.o0_2.m and zza.zza receives true, or false if no activity was found. zzg.zzg
         * runs only when nothing was thrown.
         */
        @JvmStatic
        fun launchIntent(
            context: Context,
            intent: Intent,
            zzg: b8.m_2?,
            zza: b8.k_2?,
            isTestAd: Boolean
        ): Boolean {
            if (isTestAd) {
                val data: Uri? = intent.data
                var x: Int
                try {
                    x = c8.o0_2.x(data, context)
                    zzg?.zzg()
                } catch (e: ActivityNotFoundException) {
                    zzbzr.zzj(e.message)
                    x = 6
                }
                zza?.zzb(x)
                return x == 5
            }
            try {
                c8.h0_2.a("Launching an intent: " + intent.toURI())
                c8.o0_2.m(context, intent)
                zzg?.zzg()
                zza?.zza(true)
                return true
            } catch (e: ActivityNotFoundException) {
                zzbzr.zzj(e.message)
                zza?.zza(false)
                return false
            }
        }

        /**
         * Returns false on missing parameters, a missing URL or an unparsable component, and
         * otherwise the result of launchIntent. A ready-made intent in gmsgParams.i wins and is
         * launched unchanged. Only without it is a VIEW intent assembled from the URL in c,
         * optional MIME type d, package e, component f and flags g, with gmsgParams.k passed on as
         * isTestAd.
         */
        @JvmStatic
        fun openGmsgUrl(
            context: Context,
            gmsgParams: zzc?,
            zzg: b8.m_2?,
            zza: b8.k_2?
        ): Boolean {
            if (gmsgParams == null) {
                zzbzr.zzj("No intent data for launcher overlay.")
                return false
            }
            zzbbm.zza(context)
            val intent = gmsgParams.i
            if (intent != null) {
                return launchIntent(
                    context,
                    intent,
                    zzg,
                    zza,
                    gmsgParams.k
                )
            }
            val intent2 = Intent()
            if (TextUtils.isEmpty(gmsgParams.c)) {
                zzbzr.zzj("Open GMSG did not contain a URL.")
                return false
            }
            if (TextUtils.isEmpty(gmsgParams.d)) {
                intent2.data = Uri.parse(gmsgParams.c)
            } else {
                intent2.setDataAndType(
                    Uri.parse(gmsgParams.c),
                    gmsgParams.d
                )
            }
            intent2.action = "android.intent.action.VIEW"
            if (!TextUtils.isEmpty(gmsgParams.e)) {
                intent2.setPackage(gmsgParams.e)
            }
            if (!TextUtils.isEmpty(gmsgParams.f)) {
                // f must read package/class: "com.example/.Main" splits into "com.example" and
                // ".Main". The limit of 2 keeps any later slashes in the class part, and a value
                // without a slash gives one piece and aborts with false.
                val split = gmsgParams.f.split("/", limit = 2)
                if (split.size < 2) {
                    zzbzr.zzj("Could not parse component name from open GMSG: " + gmsgParams.f)
                    return false
                }
                intent2.setClassName(
                    split[0],
                    split[1]
                )
            }
            val str = gmsgParams.g
            if (!TextUtils.isEmpty(str)) {
                // An unparsable flag string is logged and leaves parseInt at 0, so addFlags(0)
                // adds nothing and the launch still goes ahead.
                var parseInt = 0
                try {
                    parseInt = Integer.parseInt(str)
                } catch (unused: NumberFormatException) {
                    zzbzr.zzj("Could not parse intent flags.")
                }
                intent2.addFlags(parseInt)
            }
            // Two boolean settings read through a8.t_2.d.c are checked in order. When zzel is on,
            // the intent gets the new-task flag and the custom-tabs opt-out extra, and zzek is not
            // consulted. Only when zzel is off and zzek is on is the intent passed to c8.o0_2.z
            // with the context.
            val zzel: zzbbe<Boolean> = zzbbm.zzel
            val d = a8.t_2.d
            if (d.c.zzb(zzel) as Boolean) {
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent2.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else {
                val zzek: zzbbe<Boolean> =
                    zzbbm.zzek
                if (d.c.zzb(zzek) as Boolean) {
                    c8.o0_2.z(
                        context,
                        intent2
                    )
                }
            }

            return launchIntent(context, intent2, zzg, zza, gmsgParams.k)
        }

        @JvmStatic
        fun resolveStatUrl(statUrl: String?, useTracker: Boolean): String? {
            var statUrl: String? = statUrl
            if (useTracker) {
                statUrl = i1.a_2.o(statUrl)
            }
            return if (URLUtil.isNetworkUrl(statUrl)) {
                statUrl
            } else {
                g.a_2.c("StatResolver: Invalid stat url: ".plus(statUrl))
                null
            }
        }

        /**
         * Builds one log line whose fields depend on the stat's subtype, checked in the order
         * x5_2, z4_2, v0_2; any other subtype falls back to the type a and url b.
         */
        @JvmStatic
        fun logStat(stat: bd.l4_2) {
            fun describeContents(stat: bd.l4_2): String {
                var msg = "StatResolver: "
                when {
                    stat is bd.x5_2 -> {
                        msg += "Tracking progress stat value - ${stat.d}, url - ${stat.b}"
                    }
                    stat is bd.z4_2 -> {
                        msg += "Tracking ovv stat percent - ${stat.d}, value - ${stat.f}, ovv - ${stat.e}, url - ${stat.b}"
                    }
                    stat is bd.v0_2 -> {
                        val percent = stat.d
                        val duration = stat.e
                        msg += "Tracking mrc stat percent - , percent - $percent, duration - $duration, url - ${stat.b}"
                    }
                    else -> {
                        msg += "Tracking stat type - ${stat.a}, url - ${stat.b}"
                    }
                }
                return msg
            }
            val message = describeContents(stat)
            g.a_2.c(message)
        }

        /**
         * Builds the request parameters, merges them into params, compresses them into a request
         * body and posts it to each host of requestParams in turn. The first response that looks
         * like VAST or JSON is parsed into a model and delivered as listener.c(model, null). When
         * no host gives such data, the listener gets listener.c(null, "no data"). Stage timings
         * are recorded in apiMetrics, and every result goes through the listener since nothing is
         * returned.
         */
        @JvmStatic
        fun requestAd(
            baseDomain: String,
            adParams: bd.c2_2,
            params: MutableMap<String?, String?>,
            context: Context,
            requestParams: bd.m2_2
        ) {
            val map: HashMap<String?, String?> = HashMap<String?, String?>()
            map.put("formats", adParams.g)
            map.put("adman_ver", "5.15.5")
            map.put("sdk_ver_int", dd.d_2.a)
            map.put("preloadvideo", "1")
            // bid_id is sent only when adParams.e is set.
            if (adParams.e != null) {
                map.put("bid_id", adParams.e)
            }
            val mediaParams = adParams.a
            if (false == null || false == null || false == null) {
                map.putAll(mediaParams.b)
            } else {
                mediaParams.j(map)
            }
            val adServiceBuilder = bd.r1_2.o
            var isPayAttention = false
            if (false != null && false != null && false != null) {
                isPayAttention = true
            }
            adServiceBuilder.n = isPayAttention
            // Device data collection may fail; the error is only logged and the request continues
            // with whatever the map already holds.
            try {
                val deviceInfoBuilder = adServiceBuilder.d
                deviceInfoBuilder.c = true
                deviceInfoBuilder.b = false
                adServiceBuilder.n(context)
            } catch (th2: Throwable) {
                g.a_2.c("AdServiceBuilder: Error collecting data - " + th2)
            }
            adServiceBuilder.j(map)
            val language = mediaParams.g("lang")
            if (language != null) {
                map["lang"] = language
            }
            val flag = bd.m_2.a
            if (flag >= 0) {
                map.put("sdk_flags", flag.toString())
            }
            val instanceId = map["instance_id"]
            if (instanceId != null) {
                g.a_2.c("AdServiceBuilder: Device instanceId is $instanceId. Use this value in adInstance.withTestDevices() to enable test mode on this device.")
            }
            // params is the caller's map and is changed here: each collected key overwrites an
            // entry of the same name. Because the encoding below walks params, keys the caller put
            // in beforehand are sent too.
            params.putAll(map)
            val baseUrl = s2.b0_2.n(StringBuilder().append(baseDomain), adParams.f, "/")
            // Url-encoded parameters, deflated and Base64-encoded
            var message = ""
            // The body is key=value pairs joined by '&', with values URL-encoded in UTF-8 and
            // entries with a null value skipped, then deflated and Base64-encoded. For {a="x y",
            // b=null, c="1"} the plain text before compression is "a=x+y&c=1". If anything throws,
            // including a null key with a non-null value, the error is logged and message stays
            // empty.
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val outputStream = DeflaterOutputStream(Base64OutputStream(byteArrayOutputStream, 2))
                try {
                    var first = true
                    for ((key, str) in params) {
                        if (str != null) {
                            var raw = try {
                                URLEncoder.encode(str, "UTF-8")
                            } catch (th3: Throwable) {
                                g.a_2.c("UrlResolver: Unable to encode url - " + th3.message)
                                ""
                            }

                            if (first) {
                                first = false
                            } else {
                                outputStream.write('&'.code)
                            }
                            outputStream.write(key!!.toByteArray())
                            outputStream.write('='.code)
                            outputStream.write(raw.toByteArray())
                        }
                    }
                    // Closing must come before toString: the deflater writes its final block and
                    // the Base64 stream its last bytes only on close, so reading earlier would
                    // give a truncated body.
                    outputStream.close()
                    message = byteArrayOutputStream.toString()
                    byteArrayOutputStream.close()
                } catch (t: Throwable) {
                    try {
                        outputStream.close()
                    } catch (t2: Throwable) {
                        t.addSuppressed(t2)
                    }
                    throw t
                }
            } catch (th: Throwable) {
                a2.h.A(th, StringBuilder("EncryptionUtils: Cannot encode message - "))
            }
            var adRequest = bd.q3_2(baseUrl, message)

            val adRequester = requestParams.a
            val listener = requestParams.b
            val apiMetrics = requestParams.c
            val hosts = requestParams.d
            val requestContext = requestParams.e
            val stats = requestParams.f
            val loader = bd.l3_2()
            // Records the time since apiMetrics.b under apiMetrics.c before any host is contacted;
            // currentTimeMillis below marks the start of the host loop.
            apiMetrics.a(apiMetrics.c, System.currentTimeMillis() - apiMetrics.b)
            val currentTimeMillis = System.currentTimeMillis()
            val failedHosts = StringBuilder()
            val headers = HashMap<String, String>()
            val lastIndex = hosts.size - 1
            var index = 0
            var data: String? = null
            // Tries each host in turn until one returns VAST or JSON data
            while (true) {
                if (index <= lastIndex) {
                    val host = hosts[index] as String
                    val hostUrl = a2.h.n("https://", host, "/mobile/")
                    val config = adRequester.b as bd.c2_2
                    val fullUrl = s2.b0_2.n(u.f_2.b(hostUrl), config.f, "/")
                    val postData = adRequest.a
                    adRequest = bd.q3_2(fullUrl, postData)
                    loader.b(adRequest.b, adRequest.a, headers, requestContext)
                    data = if (loader.a) loader.c as String? else null

                    if (data == null) {
                        g.a_2.c("AdResponseParser: Null data")
                    } else {
                        // Trimming drops spaces and control characters (anything up to ' '), so a
                        // response with leading newlines before "<VAST" is still accepted. JSON is
                        // recognised only by a leading '{' and a trailing '}', with no parsing at
                        // this point.
                        val n = data.trim { it <= ' ' }
                        if (n.isNotEmpty()) {
                            val trimmed = n.trim { it <= ' ' }
                            if (trimmed.startsWith("<VAST") || trimmed.startsWith("<?xml")) {
                                g.a_2.c("AdResponseParser: Vast is received")
                                break
                            }
                            if (n.startsWith("{") && n.endsWith("}")) {
                                g.a_2.c("AdResponseParser: JSON is received")
                                break
                            }
                            g.a_2.c("AdResponseParser: Unsupported data is received")
                        } else {
                            g.a_2.c("AdResponseParser: Empty data")
                        }
                    }
                    if (index != lastIndex) {
                        if (failedHosts.length != 0) {
                            failedHosts.append(",")
                        }
                        failedHosts.append(host)
                        headers["X-Failed-Hosts"] = failedHosts.toString()
                        index++
                        continue
                    }
                }
                data = null
                break
            }
            if (data == null) {
                listener.c(null, "no data")
            } else {
                // Key 1 gets the time from the start of the host loop to here, key 2 the parse
                // time, and key 3 the time spent in adRequester.A.
                val parseStart = System.currentTimeMillis()
                apiMetrics.a(1, parseStart - currentTimeMillis)
                val dataTokens = ArrayList<String>()
                val adResponseParser = bd.q2_2()
                val response = adResponseParser.c(
                    data,
                    adRequest,
                    null,
                    adRequester.b as bd.c2_2,
                    adRequester.c as bd.o5_2,
                    apiMetrics,
                    dataTokens,
                    requestContext
                )
                apiMetrics.a(2, System.currentTimeMillis() - parseStart)
                // dataTokens can gain entries only inside adResponseParser.c; when it stays empty,
                // the "hosts" stat is set to null rather than to an empty string.
                stats.l("hosts", if (dataTokens.isEmpty()) null else TextUtils.join(",", dataTokens))

                val ad = adRequester.d(adRequest.c,
                    response,
                    adResponseParser, loader, apiMetrics, requestContext)
                val videoInfoStart = System.currentTimeMillis()
                val model = adRequester.A(ad, requestContext)
                apiMetrics.a(3, System.currentTimeMillis() - videoInfoStart)
                listener.c(model, null)
            }
        }

        /**
         * Drops every HTTP_1_0 entry, keeps the rest in their original order and returns the b
         * string of each; an empty input gives an empty list.
         */
        @JvmStatic
        fun filterProtocols(protocols: List<uh.q_2>): ArrayList<String> {
            val allowedProtocols: ArrayList<uh.q_2> = ArrayList<uh.q_2>()

            for (i in protocols) {
                if (i != uh.q_2.HTTP_1_0) {
                    allowedProtocols.add(i)
                }
            }

            val list = ArrayList<String>(nf.n_2.v0(allowedProtocols, 10))

            for (i in allowedProtocols) {
                list.add(i.b)
            }

            return list;
        }

        /**
         * Does nothing for an empty list, in which case context may be null. For a non-empty list,
         * a null context throws NullPointerException at !! before anything reaches bd.e6_2.b.
         */
        @JvmStatic
        fun postTasks(tasks: ArrayList<*>, context: Context?) {
            if (tasks.size > 0) {
                val applicationContext = context!!.applicationContext
                bd.e6_2.b(a2.d0_2(6, tasks, applicationContext))
            }
        }

        /**
         * Works on the list after filterProtocols, so HTTP_1_0 never appears in the output. For
         * each remaining name, its length and then the name are passed to e, and the bytes come
         * from e.n(e.c).
         */
        @Throws(EOFException::class)
        @JvmStatic
        fun encodeProtocols(protocols: List<uh.q_2>): ByteArray {
            val e = hi.e_2()
            for (name in filterProtocols(protocols)) {
                e.w(name.length)
                e.m(name)
            }
            return e.n(e.c)

        }

        /**
         * True only when the java.vm.name system property is exactly "Dalvik"; a missing property
         * gives false.
         */
        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    /**
     * next always reports false, so c and e, which throw NoSuchElementException, never have a
     * value to return.
     */
    override fun next(): Boolean {
        return false
    }


    override fun c(): Long {
        throw NoSuchElementException()
    }


    override fun e(): Long {
        throw NoSuchElementException()
    }

    /**
     * Same as s(c7.m_2.n, null).
     */
    override fun t(): j0 {
        return c7.p_2(c7.m_2.n, null)
    }

    override fun s(playlist: c7.m_2, previous: c7.j_2?): j0 {
        return c7.p_2(playlist, previous)
    }

    override fun o_4(id: Int, type: Int): c6.w_2 {
        throw UnsupportedOperationException()
    }

    override fun l() {
        throw UnsupportedOperationException()
    }

    override fun prepare() {

    }

    override fun release() {

    }

    override fun p(listener: c6.t_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Returns 1 when format.p is set and 0 otherwise; i below uses the same test.
     */
    override fun b(format: x5.y_2): Int {
        return if (format.p != null) 1 else 0
    }

    /**
     * Yields a b6.i_2 built from b6.c_2 with 6001 when format.p is set, and null otherwise, so
     * formats that b rates 0 get no object here.
     */
    override fun i(
        eventDispatcher: b6.e_2?,
        format: x5.y_2
    ): b6.i_2? {
        return if (format.p != null) b6.i_2(b6.c_2(b6.k_2(), 6001), 0)
        else null
    }

    override fun h(eventDispatcher: b6.e_2?, format: x5.y_2): b6.g_2 {
        return b6.g_2.a
    }

    override fun d(looper: Looper, time: y5.f_2) {
    }

    override fun k(value: Any?): Boolean {
        return true
    }

    /**
     * Logs the compressed-profile diagnostic for every mode except 22.
     */
    override fun f() {
        if (this.mode != 22) {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Mode 22 suppresses all logging. Otherwise result codes 6, 7 and 8 are logged as errors with
     * data cast to Throwable, so data must be a Throwable or null for them. The rest go to debug,
     * and unlisted codes such as 9 log an empty message. Example: g(7, e) logs RESULT_IO_EXCEPTION
     * at error level with e attached.
     */
    override fun g(resultCode: Int, data: Any?) {
        when(this.mode){
            22 -> {
            }
            else -> {
                val message = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {

    }


}
