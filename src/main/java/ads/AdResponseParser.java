/*
 * Turns an ad server response into an AdEventListener. Text that begins with "<VAST" or "<?xml" is
 * walked as VAST XML: Wrapper elements become follow-up RequestConfig2 entries on the request's
 * ads list, and the first parsed InLine ad is wrapped in a LinearAd as the listener's primary. Any
 * other text is read as JSON of major version 2. Its section for the current view mode yields a
 * banner component or an additionalData follow-up request; only when that section is absent and
 * the state is ready does a mediation config with priority-ordered networks become the secondary.
 * The JSON path stores the "mraid.js" text in mraidJs, which accept later writes into a Parcel for
 * the client's service, so accept relies on parse having run first.
 */
package ads;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Xml;

import app.dispatch.Formatter;
import app.holder2.AdEventListener;
import app.holder2.TaggedHolder;
import app.media.ImageData;
import binder.Constants;
import choices.AdChoicesParser;
import logging.Logger2;
import remote.ResultCallback;
import service.CallbackStub;
import service.ClientHandle;
import service.ServiceProxy;
import task.TaskSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Holds one piece of per-instance state, mraidJs, which parse writes and which both accept and the
 * component factories read.
 */
public final class AdResponseParser implements ResultCallback {

    public static AdResponseParser instance;

    /**
     * Set by the JSON path of parse from the response's "mraid.js" key. org.json's optString gives
     * "" when the key is missing, so after any JSON parse this is never null. It stays null only
     * until the first JSON parse.
     */
    public String mraidJs;

    /**
     * Appends each non-empty entry of the "hosts" array to output in array order, keeping
     * duplicates. A null output returns at once, and a missing array adds nothing. Any exception,
     * including a null jStat, is logged and swallowed, so entries added before the failure stay in
     * output. Example: ["a.com", "", "b.com"] adds "a.com" and "b.com" and logs position 1.
     */
    public static void parseHosts(JSONObject jStat, List<String> output) {
        if (output == null) {
            return;
        }
        try {
            JSONArray hosts = jStat.optJSONArray("hosts");
            if (null == hosts) {
                return;
            }
            String errMsg = "Invalid host-string at position ";
            // The length is read once, before the loop starts.
            for (int i = 0, n = hosts.length(); i < n; i++) {
                String str = hosts.optString(i, null);
                if (!TextUtils.isEmpty(str)) {
                    output.add(str);
                } else {
                    Logger2.log("AdResponseParser: " + errMsg + i);
                }
            }
        } catch (Throwable t) {
            Logger2.log("AdResponseParser Error: Exception while handling hosts");
        }
    }

    /**
     * Accepts only a "version" string whose text before the first dot parses in base 10 to exactly
     * 2. For example, "2.1" returns true, while "3.0", "2" (no dot) and ".5" (dot at index 0)
     * return false. A missing key or a non-numeric major such as "x.1" throws, and the catch block
     * reports it and returns false.
     */
    public static boolean isSupportedVersion(JSONObject json) {
        try {
            String jsonVersion = json.getString("version");
            Logger2.log("AdResponseParser: JSON version " + jsonVersion);
            int point = jsonVersion.indexOf(".");
            if (point <= 0) {
                return false;
            }
            int supportedMajor = Integer.parseInt(jsonVersion.substring(0, point), 10);
            return supportedMajor == 2;
        } catch (Throwable t) {
            Formatter.report(t, new StringBuilder("AdResponseParser Error: Check version failed - "));
            return false;
        }
    }

    /**
     * The Parcel is positional, so the callback binder, then the mraidJs string, then the int 0
     * must stay in this order for the receiving side to read them back. The callback wraps the
     * given TaskSource, and mraidJs is whatever the last JSON parse stored.
     */
    @Override
    public void accept(Object o, Object o2) {
        TaskSource taskSource = (TaskSource) o2;
        ClientHandle clientHandle = (ClientHandle) o;
        String mraidJs = this.mraidJs;
        ServiceProxy myService = (ServiceProxy) clientHandle.getService();
        CallbackStub mraidJsCallback = new CallbackStub(taskSource, 4);
        Parcel _Parcel = myService.obtainParcel();
        int _arg0 = Constants.DESCRIPTOR;
        _Parcel.writeStrongBinder(mraidJsCallback);
        _Parcel.writeString(mraidJs);
        _Parcel.writeInt(0);
        myService.transact(27003, _Parcel);
    }

    /**
     * Returns the listener that was passed in, possibly null, unless something is attached, in
     * which case a new listener is created if none was given. Follow-up requests from VAST
     * wrappers and additionalData banners are only appended to requestConfig.ads; this method
     * fetches nothing.
     */
    public AdEventListener parse(String json, RequestConfig2 requestConfig, AdEventListener listener, ViewState state, ParseStats stats, ParseCounters counters, ArrayList<String> hostList, Context context) {
        JSONObject response = null;
        RequestConfig2 additionalDataConfig = null;
        String value = "";

        // The prefix test is case-sensitive and ignores leading whitespace only.
        if (json.trim().startsWith("<VAST") || json.trim().startsWith("<?xml")) {
            // The lists are created fresh for each parse. This method never adds to vastAds
            // itself: ads appear there only through the SessionHolder parse calls made in the loop
            // below.
            SessionHolder vastParser = new SessionHolder();

            vastParser.extras = new ArrayList<>();
            vastParser.floatKeyframes = new ArrayList<>();
            vastParser.trackers = new ArrayList<>();
            vastParser.creatives = new ArrayList<>();
            vastParser.vastAds = new ArrayList<>();

            vastParser.viewState = state;
            vastParser.request = requestConfig;
            // Copying the request's omData here lets every wrapper request and inline ad built
            // below inherit it.
            vastParser.omData = requestConfig.omData;

            // These locals are the same list objects as the holder's fields, so additions made
            // through the SessionHolder calls are visible here.
            ArrayList vastAds = (ArrayList) vastParser.vastAds;
            ArrayList trackers = (ArrayList) vastParser.trackers;
            ArrayList extras = (ArrayList) vastParser.extras;
            RequestConfig2 request = (RequestConfig2) vastParser.request;
            XmlPullParser parser = Xml.newPullParser();
            // The labelled block lets a setup failure skip the whole event loop. vastAds then
            // stays empty, and the method returns the listener unchanged.
            parsing:
            {
                try {
                    // With namespace processing off, getName returns the raw tag name, so a
                    // prefixed tag such as "v:Ad" will not match the names checked below.
                    parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                    parser.setInput(new StringReader(json));
                } catch (Throwable t) {
                    Formatter.report(t, new StringBuilder("VastParser: Unable to parse VAST - "));
                    break parsing;
                }
                // Request-level extras and trackers are seeded first, so wrapper requests and
                // inline ads receive them along with anything parsed from this document.
                ArrayList inExtras;
                if (request.extras != null) {
                    inExtras = new ArrayList<>(request.extras);
                } else {
                    inExtras = null;
                }
                // Captured before the loop so that every wrapper and inline ad merges the same
                // parent stack.
                RequestBuilder requestStack = request.stack;
                if (inExtras != null) {
                    extras.addAll(inExtras);
                }
                ArrayList requestTrackers = request.trackers;
                if (requestTrackers != null) {
                    trackers.addAll(requestTrackers);
                }
                // Event codes 1 and 2 match XmlPullParser's END_DOCUMENT and START_TAG. The walk
                // also stops when the helper returns Integer.MIN_VALUE. At the top level only a
                // VAST start tag is entered, matched case-insensitively, and every other event
                // simply advances.
                for (int event = SessionHolder.eventType(parser); event != 1 && event != Integer.MIN_VALUE; event = SessionHolder.nextEvent(parser)) {
                    if (event == 2 && "VAST".equalsIgnoreCase(parser.getName())) {
                        // Children of VAST are visited while nextChild reports a start tag. The
                        // "Ad" match is case-sensitive, and any other child is skipped whole.
                        while (SessionHolder.nextChild(parser) == 2) {
                            if (SessionHolder.eventType(parser) != 2) {
                                continue;
                            }
                            if (!"Ad".equals(parser.getName())) {
                                SessionHolder.skip(parser);
                                continue;
                            }
                            ArrayList floatKeyframes = (ArrayList) vastParser.floatKeyframes;
                            ArrayList creatives = (ArrayList) vastParser.creatives;
                            // Inside each Ad, only Wrapper and InLine are handled. Any other child
                            // falls to the skip at the end of this loop.
                            while (SessionHolder.nextChild(parser) == 2) {
                                if (SessionHolder.eventType(parser) != 2) {
                                    continue;
                                }
                                String name = parser.getName();
                                if ("Wrapper".equals(name)) {
                                    vastParser.isWrapper = true;
                                    Logger2.log("VastParser: VAST file contains wrapped ad information");
                                    // A redirect count of 0 to 4 is followed, and each wrapper
                                    // request gets the count plus one. A wrapper met while parsing
                                    // a response fetched with count 5 is refused. That caps a
                                    // chain at five nested wrapper requests.
                                    int redirectCount = request.redirectCount;
                                    if (redirectCount < 5) {
                                        String adTagUri = null;
                                        // Impression, Creatives, Extensions and AdVerifications
                                        // data go into the shared holder lists. If VASTAdTagURI
                                        // appears more than once, the last one wins.
                                        while (SessionHolder.nextChild(parser) == 2) {
                                            if (SessionHolder.eventType(parser) != 2) {
                                                continue;
                                            }
                                            String childName = parser.getName();
                                            if ("Impression".equals(childName)) {
                                                vastParser.parseImpressions(parser);
                                                continue;
                                            }
                                            if ("Creatives".equals(childName)) {
                                                vastParser.parseCreatives(parser);
                                                continue;
                                            }
                                            if ("Extensions".equals(childName)) {
                                                vastParser.parseExtensions(parser);
                                                continue;
                                            }
                                            if ("VASTAdTagURI".equals(childName)) {
                                                adTagUri = SessionHolder.readText(parser);
                                                continue;
                                            }
                                            if ("AdVerifications".equals(childName)) {
                                                vastParser.parseVerifications(parser);
                                                continue;
                                            }
                                            SessionHolder.skip(parser);
                                        }
                                        // Without a tag URI no request is created, and the data
                                        // already parsed stays only in the shared lists.
                                        if (adTagUri != null) {
                                            String adSystem = request.adSystem;
                                            RequestConfig2 wrapperRequest = new RequestConfig2(adTagUri, null);
                                            vastParser.wrapperRequest = wrapperRequest;
                                            wrapperRequest.redirectCount = redirectCount + 1;
                                            // The extras and trackers lists are shared by
                                            // reference, not copied, so anything a later Ad in
                                            // this same document adds to them also shows up in
                                            // this wrapper request.
                                            wrapperRequest.extras = extras;
                                            wrapperRequest.omData = (TaggedHolder) vastParser.omData;
                                            // A non-empty adSystem on the parent request wins;
                                            // otherwise the value parsed into the holder is used.
                                            if (TextUtils.isEmpty(adSystem)) {
                                                adSystem = vastParser.adSystem;
                                            }
                                            wrapperRequest.adSystem = adSystem;
                                            RequestConfig2 wrapped = (RequestConfig2) vastParser.wrapperRequest;
                                            wrapped.trackers = trackers;
                                            // The parent's player flags and adChoices are copied
                                            // so they carry through the whole wrapper chain.
                                            wrapped.allowClose = request.allowClose;
                                            wrapped.hasPause = request.hasPause;
                                            wrapped.allowSeek = request.allowSeek;
                                            wrapped.allowSkip = request.allowSkip;
                                            wrapped.allowTrackChange = request.allowTrackChange;
                                            wrapped.directLink = request.directLink;
                                            wrapped.openInBrowser = request.openInBrowser;
                                            wrapped.allowCloseDelay = request.allowCloseDelay;
                                            wrapped.allowReplay = request.allowReplay;
                                            wrapped.adChoices = request.adChoices;
                                            RequestBuilder wrappedStack = wrapped.stack;
                                            // The wrapper stack takes the parsed creatives. The
                                            // pending trackers go into its HashSet, which drops
                                            // duplicates, and the parent stack is merged with
                                            // -1.0f as the scale argument.
                                            wrappedStack.addAll2(creatives);
                                            ((HashSet) wrappedStack.method).addAll(floatKeyframes);
                                            wrappedStack.mergeScaled(requestStack, -1.0f);
                                            RequestConfig2 nextRequest = (RequestConfig2) vastParser.wrapperRequest;
                                            // Queued on the parent request's ads list. The search
                                            // then continues with the next child of this Ad.
                                            request.ads.add(nextRequest);
                                            continue;
                                        }
                                        Logger2.log("VastParser: Got VAST wrapper, but no vastAdTagUri");
                                        continue;
                                    }
                                    // Control then reaches the skip below, so the over-limit
                                    // wrapper's children are never read.
                                    Logger2.log("VastParser: Got VAST wrapper, but max redirects limit exceeded");
                                } else if ("InLine".equals(name)) {
                                    vastParser.isWrapper = false;
                                    Logger2.log("VastParser: VAST file contains inline ad information.");
                                    // Marks where this InLine's ads start, so the loop below
                                    // touches only the ads it added.
                                    int firstNewAd = vastAds.size();
                                    while (SessionHolder.nextChild(parser) == 2) {
                                        if (SessionHolder.eventType(parser) != 2) {
                                            continue;
                                        }
                                        String childName = parser.getName();
                                        if ("Impression".equals(childName)) {
                                            vastParser.parseImpressions(parser);
                                            continue;
                                        }
                                        if ("Creatives".equals(childName)) {
                                            vastParser.parseCreatives(parser);
                                            continue;
                                        }
                                        if ("Extensions".equals(childName)) {
                                            vastParser.parseExtensions(parser);
                                            continue;
                                        }
                                        if ("AdVerifications".equals(childName)) {
                                            vastParser.parseVerifications(parser);
                                            continue;
                                        }
                                        SessionHolder.skip(parser);
                                    }
                                    // Runs only over the ads added to vastAds by this InLine
                                    // element.
                                    for (int i = firstNewAd; i < vastAds.size(); i++) {
                                        VastAd parsedAd = (VastAd) vastAds.get(i);
                                        RequestBuilder adStack = parsedAd.stack;
                                        // Each ad's stack merges the parent stack scaled by that
                                        // ad's own duration; wrappers use -1.0f and companions
                                        // 0.0f instead.
                                        adStack.mergeScaled(requestStack, parsedAd.duration);
                                        String adSystem = request.adSystem;
                                        if (TextUtils.isEmpty(adSystem)) {
                                            adSystem = vastParser.adSystem;
                                        }
                                        parsedAd.adSystem = adSystem;
                                        // Every pending tracker collected so far is applied to
                                        // each new ad, so trackers from earlier wrappers in the
                                        // same document reach it too.
                                        for (Object o : floatKeyframes) {
                                            PendingTracker tracker = (PendingTracker) o;
                                            vastParser.applyTracker(tracker.type, tracker.value, parsedAd);
                                        }
                                        adStack.addAll2(creatives);
                                        // Entries in the shared trackers list must be VastCreative
                                        // objects, or the cast throws here, outside any catch in
                                        // this loop.
                                        for (Object o : trackers) {
                                            VastCreative creative = (VastCreative) o;
                                            parsedAd.creatives.add(creative);
                                        }
                                        // Request-level extras are attached to the first ad only.
                                        if (i == 0) {
                                            // Because i counts from the start of vastAds, when an
                                            // earlier InLine already added ads, none of this
                                            // InLine's ads get the extras.
                                            adStack.addAll2(extras);
                                        }
                                        parsedAd.omData = (TaggedHolder) vastParser.omData;
                                    }
                                    continue;
                                }
                                // This also skips a Wrapper refused by the redirect limit.
                                SessionHolder.skip(parser);
                            }
                        }
                    }
                }
            }

            // This covers the wrapper-only case too: the follow-up request is already queued on
            // request.ads, but the listener comes back unchanged.
            if (vastAds.isEmpty()) {
                return listener;
            }
            if (listener == null) {
                listener = new AdEventListener(4, false);
            }

            // Only the first parsed ad becomes the primary; later ads in vastAds are not attached
            // here.
            VastAd vastAd = (VastAd) vastAds.get(0);
            LinearAd linearAd = new LinearAd();
            linearAd.source = vastAd.buildAd();
            linearAd.vastAd = vastAd;
            linearAd.phase = 1;
            linearAd.clickable = vastAd.clickable;

            // Set unconditionally, so a null adChoices on the request clears any value the new
            // LinearAd had.
            linearAd.adChoices = requestConfig.adChoices;

            // Boolean overrides apply only when the request sets them; a null keeps the ad's own
            // parsed value.
            if (requestConfig.allowClose != null) {
                vastAd.allowClose = requestConfig.allowClose;
            }
            if (requestConfig.hasPause != null) {
                vastAd.hasPause = requestConfig.hasPause;
            }

            if (requestConfig.allowReplay != null) {
                vastAd.allowReplay = requestConfig.allowReplay;
            }
            if (requestConfig.directLink != null) {
                linearAd.directLink = requestConfig.directLink;
            }
            if (requestConfig.openInBrowser != null) {
                linearAd.openInBrowser = requestConfig.openInBrowser;
            }

            // A negative delay on the request means it is unset, so the ad keeps its own value. A
            // delay of 0 does override.
            if (requestConfig.allowCloseDelay >= 0.0f) {
                vastAd.allowCloseDelay = requestConfig.allowCloseDelay;
            }

            // Only keyframes found under the "click" tag are copied into the linear ad's stack.
            for (Object o : vastAd.stack.findByTag("click")) {
                Keyframe keyframe = (Keyframe) o;
                linearAd.stack.addItem(keyframe);
            }
            listener.primary = linearAd;
            if (linearAd.omData == null) {
                linearAd.omData = vastAd.omData;
            }

            // The first creative that yields a companion component wins.
            for (Object o : new ArrayList<>(vastAd.creatives)) {
                VastCreative creative = (VastCreative) o;
                AdComponent companion;
                if (creative.resizeUrl != null) {
                    ResizeProperties resize = new ResizeProperties();
                    companion = resize;
                    companion.delay = creative.delay;
                    resize.resizeUrl = creative.resizeUrl;
                    // Companion stacks merge the creative's stack with 0.0f as the scale argument.
                    companion.stack.mergeScaled(creative.stack, 0.0f);
                    companion.clickable = creative.clickable;
                } else if (creative.imageUrl != null) {
                    ComponentCreative cc = new ComponentCreative();
                    companion = cc;
                    companion.delay = creative.delay;
                    String imageUrl = creative.imageUrl;
                    if (imageUrl != null) {
                        // The image keeps the creative's pixel size as parsed, without scaling.
                        ImageData imageData = new ImageData(imageUrl);
                        imageData.widthPx = creative.imageWidth;
                        imageData.heightPx = creative.imageHeight;
                        cc.slots.add(imageData);
                        companion.stack.mergeScaled(creative.stack, 0.0f);
                        companion.clickable = creative.clickable;
                    }
                } else {
                    companion = null;
                }
                if (companion != null) {
                    linearAd.companion = companion;
                    break;
                }
            }

            return listener;
        }
        // Whitespace-only input is logged as empty. response then stays null, so the listener is
        // returned unchanged.
        String trim = json.trim();
        if (trim == null || "".equals(trim)) {
            Logger2.log("AdResponseParser: Parsing ad response: empty data");
        } else {
            try {
                Logger2.log("AdResponseParser: Converting to JSON...");
                JSONObject json_ = new JSONObject(trim);
                // Only ever switches the shared static debug flag on, never off, so one debug
                // response affects all later logging in the process.
                if (!Logger2.sdkDebugMode && json_.optBoolean("sdk_debug_mode", false)) {
                    Logger2.sdkDebugMode = true;
                }

                // Malformed JSON, a failed version check, or any exception in this block leaves
                // response null, and the check below returns early. hostList, counters and stats
                // are written only for a supported version.
                if (isSupportedVersion(json_)) {
                    parseHosts(json_, hostList);
                    boolean sdk_ms = json_.optBoolean("sdk_ms", false);
                    counters.sdkMs = sdk_ms;
                    stats.sdkMs = sdk_ms;
                    Logger2.log("AdResponseParser: Done");
                    response = json_;
                } else {
                    Logger2.log("AdResponseParser: Invalid json version");
                }
            } catch (Throwable t2) {
                Formatter.report(t2, new StringBuilder("AdResponseParser: Parsing ad response error: "));
            }
        }
        if (response == null) {
            return listener;
        }
        // The listener is created once a supported JSON response exists, even if nothing gets
        // attached to it later.
        if (listener == null) {
            listener = new AdEventListener(4, false);
        }
        // Stored before any factory call, because the factories below and a later accept call read
        // this field.
        this.mraidJs = response.optString("mraid.js");
        JSONObject jBanner;
        // Both "fullscreen" and "rewarded" modes try the "fullscreen" section first and fall back
        // to "rewarded". Any other mode looks up the section named exactly by the mode.
        if ("fullscreen".equals(state.mode) || "rewarded".equals(state.mode)) {
            jBanner = response.optJSONObject("fullscreen");
            if (jBanner == null) {
                jBanner = response.optJSONObject("rewarded");
            }
        } else {
            jBanner = response.optJSONObject(state.mode);
        }
        if (jBanner != null) {
            JSONArray jBanners = jBanner.optJSONArray("banners");
            // Only the first entry of "banners" is used.
            if (jBanners != null && jBanners.length() > 0) {
                JSONObject jBanner2 = jBanners.optJSONObject(0);
                if (jBanner2 != null) {
                    if ("additionalData".equals(jBanner2.optString("type", value))) {
                        int id;
                        // The loader is built before the redirect check, but it is used only when
                        // a follow-up request is actually built.
                        ResourceLoader loader = new ResourceLoader(requestConfig, state, context);
                        // The same cap as VAST wrappers applies: a parent count of 5 or more
                        // refuses the follow-up.
                        if (requestConfig.redirectCount >= 5) {
                            Logger2.log("AdditionalDataParser: Got additional data, but max redirects limit exceeded");
                            additionalDataConfig = null;
                        } else {
                            // The follow-up keeps the parent's id unless the banner gives its own.
                            id = jBanner2.optInt("id", requestConfig.id);
                            String url = jBanner2.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                RequestConfig2 req = new RequestConfig2(url, null);
                                req.redirectCount = requestConfig.redirectCount + 1;
                                req.id = id;
                                req.doAfter = jBanner2.optBoolean("doAfter", req.doAfter);
                                req.doOnEmptyResponseFromId = jBanner2.optInt("doOnEmptyResponseFromId", req.doOnEmptyResponseFromId);
                                req.midroll = jBanner2.optBoolean("isMidrollPoint", req.midroll);
                                // Parent values take precedence, and banner values only fill
                                // settings the parent left unset: a negative float or int, or a
                                // null Boolean. For example, a parent allowClose of null with
                                // banner "allowClose": false gives FALSE, while a parent TRUE
                                // stays TRUE. A key missing from the banner gives null.
                                req.allowCloseDelay = requestConfig.allowCloseDelay < 0.0f ? (float) jBanner2.optDouble("allowCloseDelay", req.allowCloseDelay) : requestConfig.allowCloseDelay;
                                req.allowClose = requestConfig.allowClose == null ? jBanner2.has("allowClose") ? Boolean.valueOf(jBanner2.optBoolean("allowClose")) : null : requestConfig.allowClose;
                                req.hasPause = requestConfig.hasPause == null ? jBanner2.has("hasPause") ? Boolean.valueOf(jBanner2.optBoolean("hasPause")) : null : requestConfig.hasPause;
                                req.allowSeek = requestConfig.allowSeek == null ? jBanner2.has("allowSeek") ? Boolean.valueOf(jBanner2.optBoolean("allowSeek")) : null : requestConfig.allowSeek;
                                req.allowSkip = requestConfig.allowSkip == null ? jBanner2.has("allowSkip") ? Boolean.valueOf(jBanner2.optBoolean("allowSkip")) : null : requestConfig.allowSkip;
                                req.allowTrackChange = requestConfig.allowTrackChange == null ? jBanner2.has("allowTrackChange") ? Boolean.valueOf(jBanner2.optBoolean("allowTrackChange")) : null : requestConfig.allowTrackChange;
                                req.openInBrowser = requestConfig.openInBrowser == null ? jBanner2.has("openInBrowser") ? Boolean.valueOf(jBanner2.optBoolean("openInBrowser")) : null : requestConfig.openInBrowser;
                                req.directLink = requestConfig.directLink == null ? jBanner2.has("directLink") ? Boolean.valueOf(jBanner2.optBoolean("directLink")) : null : requestConfig.directLink;
                                req.allowReplay = requestConfig.allowReplay == null ? jBanner2.has("allowReplay") ? Boolean.valueOf(jBanner2.optBoolean("allowReplay")) : null : requestConfig.allowReplay;
                                req.allowBackButton = requestConfig.allowBackButton == null ? jBanner2.has("allowBackButton") ? Boolean.valueOf(jBanner2.optBoolean("allowBackButton")) : null : requestConfig.allowBackButton;
                                req.automute = requestConfig.automute == null ? jBanner2.has("automute") ? Boolean.valueOf(jBanner2.optBoolean("automute")) : null : requestConfig.automute;
                                // autoplay follows the same rule as the flags above, written out
                                // in full.
                                Boolean bool = requestConfig.autoplay;
                                if (bool == null) {
                                    if (jBanner2.has("autoplay")) {
                                        bool = Boolean.valueOf(jBanner2.optBoolean("autoplay"));
                                    } else {
                                        bool = null;
                                    }
                                }
                                req.autoplay = bool;
                                req.style = requestConfig.style < 0 ? jBanner2.optInt("style", req.style) : requestConfig.style;
                                req.clickArea = requestConfig.clickArea < 0 ? jBanner2.optInt("clickArea", req.clickArea) : requestConfig.clickArea;
                                req.logErrors = requestConfig.logErrors == null ? jBanner2.has("logErrors") ? Boolean.valueOf(jBanner2.optBoolean("logErrors")) : null : requestConfig.logErrors;
                                // point starts from the parent's value and is read from the banner
                                // only while it is negative. A banner value that is still
                                // negative, such as -5, is reported through a Notifier and reset
                                // to -1.0.
                                req.point = requestConfig.point;
                                if (req.point < 0.0f && jBanner2.has("point")) {
                                    req.point = (float) jBanner2.optDouble("point");
                                    if (req.point < 0.0f) {
                                        String slotId = requestConfig.slotId;
                                        Notifier remoteConfig = new Notifier("Bad value");
                                        remoteConfig.message = "Wrong value -1.0 for point in additionalData object";
                                        remoteConfig.orientation = state.orientation;
                                        if (slotId == null) {
                                            slotId = requestConfig.placement;
                                        }
                                        remoteConfig.adId = slotId;
                                        remoteConfig.send(context);
                                        req.point = -1.0f;
                                    }
                                }
                                req.pointP = requestConfig.pointP;
                                // pointP must lie between 0 and 100 inclusive. A banner value such
                                // as 150 or -2 is reported and reset to -1.0, while 0 and 100 are
                                // kept.
                                if (req.pointP < 0.0f && jBanner2.has("pointP")) {
                                    req.pointP = (float) jBanner2.optDouble("pointP");
                                    if (req.pointP < 0.0f || req.pointP > 100.0f) {
                                        String slotId2 = requestConfig.slotId;
                                        Notifier remoteConfig2 = new Notifier("Bad value");
                                        remoteConfig2.message = "Wrong value -1.0 for pointP in additionalData object";
                                        remoteConfig2.orientation = state.orientation;
                                        if (slotId2 == null) {
                                            slotId2 = requestConfig.placement;
                                        }
                                        remoteConfig2.adId = slotId2;
                                        remoteConfig2.send(context);
                                        req.pointP = -1.0f;
                                    }
                                }

                                // A copy of the parent's extras either becomes the follow-up's
                                // list or is appended to the list the constructor already gave it.
                                ArrayList inExtras = requestConfig.extras != null ? new ArrayList<>(requestConfig.extras) : null;
                                if (req.extras == null) {
                                    req.extras = inExtras;
                                } else if (inExtras != null) {
                                    req.extras.addAll(inExtras);
                                }

                                // The parent's omData is kept, unless the banner has an "omdata"
                                // object; then it is replaced by what parseVerification returns
                                // for that holder and object.
                                TaggedHolder holder = requestConfig.omData;

                                JSONObject omObject = jBanner2.optJSONObject("omdata");
                                if (omObject != null) {
                                    holder = new AdMetadataParser((ClientConfig) (Object) state, requestConfig.placement, true, context).parseVerification(holder, omObject);
                                }
                                req.omData = holder;

                                // Each object in "serviceStatistics" is turned into a keyframe.
                                // Entries that are not objects, or that parse to null, are
                                // dropped.
                                JSONArray services = jBanner2.optJSONArray("serviceStatistics");
                                if (services != null) {
                                    for (int i5 = 0; i5 < services.length(); i5++) {
                                        JSONObject jService = services.optJSONObject(i5);
                                        if (jService != null) {
                                            Keyframe kf = loader.parseKeyframe(jService, -1.0f);
                                            if (kf != null) {
                                                req.keyframes.add(kf);
                                            }
                                        }
                                    }
                                }
                                // The banner's own content is loaded into the follow-up's stack,
                                // keyed by the request id as text.
                                loader.load(req.stack, jBanner2, String.valueOf(req.id), -1.0f);

                                // The parent's adChoices wins. Otherwise the banner's "adChoices"
                                // object is parsed, with a null logErrors treated as true.
                                TaggedHolder choices = requestConfig.adChoices;
                                if (choices == null) {
                                    JSONObject jChoices = jBanner2.optJSONObject("adChoices");
                                    if (jChoices != null) {
                                        choices = AdChoicesParser.parse(jChoices, null, req.slotId, state.orientation, req.logErrors == null ? true : req.logErrors.booleanValue(), context);
                                    }
                                }
                                req.adChoices = choices;
                                additionalDataConfig = req;
                            } else {
                                // A banner with no url is reported as a missing required field,
                                // along with its id. Nothing is queued.
                                String slotId3 = requestConfig.slotId;
                                Notifier remoteConfig3 = new Notifier("Required field");
                                remoteConfig3.message = "No url in additionalData Id = " + Integer.toString(id);
                                remoteConfig3.orientation = state.orientation;
                                if (slotId3 == null) {
                                    slotId3 = requestConfig.placement;
                                }
                                remoteConfig3.adId = slotId3;
                                remoteConfig3.send(context);
                                additionalDataConfig = null;
                            }
                        }
                        // Queued on the parent's ads list for a later fetch. listener.primary is
                        // not touched on this path.
                        if (additionalDataConfig != null) {
                            requestConfig.ads.add(additionalDataConfig);
                        }
                    } else {
                        // If the factory returns null, listener.primary is left as it was.
                        AdComponent createBanner = new ComponentFactory(requestConfig, state, context, 1).create(this.mraidJs, jBanner2);
                        if (createBanner != null) {
                            listener.primary = createBanner;
                        }
                    }
                }
            }
            // Whenever the mode's section exists, the method returns here, so mediation is parsed
            // only when that section is missing.
            return listener;
        }
        // Mediation is built only when the view state reports ready.
        if (!state.ready) {
            return listener;
        }
        JSONObject mediationObject = response.optJSONObject("mediation");
        if (mediationObject == null) {
            return listener;
        }

        // The builder reports bad or missing values through dispatch. The myTarget branch below
        // reads the parser, request, state and context back out of its fields by cast.
        RequestBuilder builder = new RequestBuilder(this, requestConfig, state, context);
        MediationConfig mediationConfig = null;
        JSONArray jNetworks = mediationObject.optJSONArray("networks");
        // A missing or empty "networks" array leaves mediationConfig null, so the listener is
        // returned without a secondary.
        if (jNetworks != null && jNetworks.length() > 0) {
            mediationConfig = new MediationConfig();
            mediationConfig.networks = new ArrayList<>();
            // The default is 60. A negative refreshTimeout is reported and the default is kept,
            // while 0 is accepted.
            mediationConfig.refreshTimeout = 60;
            int iRefreshTimeout = mediationObject.optInt("refreshTimeout", mediationConfig.refreshTimeout);
            if (iRefreshTimeout >= 0) {
                mediationConfig.refreshTimeout = iRefreshTimeout;
            } else {
                builder.dispatch("Bad value", "refreshTimeout < 0");
            }
            // A network needs a non-empty name, placementId and adapter. The first one missing is
            // reported, and that network is dropped.
            for (int k = 0, n3 = jNetworks.length(); k < n3; k++) {
                JSONObject jNetwork = jNetworks.optJSONObject(k);
                if (jNetwork != null) {
                    String strName = jNetwork.optString("name");
                    AdRequest adRequest;
                    if (TextUtils.isEmpty(strName)) {
                        builder.dispatch("Required field", "no name in mediationAdNetwork");
                        adRequest = null;
                    } else {
                        String strPid = jNetwork.optString("placementId");
                        if (TextUtils.isEmpty(strPid)) {
                            builder.dispatch("Required field", "no placementId for " + strName + " mediationAdNetwork");
                            adRequest = null;
                        } else {
                            String strAdapter = jNetwork.optString("adapter");
                            if (TextUtils.isEmpty(strAdapter)) {
                                builder.dispatch("Required field", "no adapter for " + strName + " mediationAdNetwork");
                                adRequest = null;
                            } else {
                                adRequest = new AdRequest(strName, strPid, strAdapter);
                                // A network with this name may carry its own "banner" object,
                                // built like a direct banner. adRequest.listener stays null when the
                                // factory returns null.
                                if ("myTarget".equals(strName)) {
                                    JSONObject vpaid = jNetwork.optJSONObject("banner");
                                    if (vpaid != null) {
                                        AdResponseParser parser = (AdResponseParser) builder.url;
                                        RequestConfig2 req = (RequestConfig2) builder.method;
                                        ViewState st = (ViewState) builder.headerBuilder;
                                        Context ctx = (Context) builder.body;
                                        JSONObject origBanner = vpaid;
                                        String mraidJs = parser.mraidJs;
                                        ComponentFactory componentFactory = new ComponentFactory(req, st, ctx, 1);
                                        AdComponent component = componentFactory.create(mraidJs, origBanner);
                                        AdEventListener event = component == null ? null : new AdEventListener(4, false);
                                        if (event != null) {
                                            event.primary = component;
                                        }
                                        adRequest.listener = event;
                                    }
                                }
                                // An empty or missing payload leaves the token as the constructor
                                // set it.
                                String strPayload = jNetwork.optString("payload");
                                if (!TextUtils.isEmpty(strPayload)) {
                                    adRequest.token = strPayload;
                                }
                                // A missing timeout falls back to the current timeoutMs. Any value
                                // of 0 or less is reported and ignored, which keeps the current
                                // value.
                                int iTimeout = jNetwork.optInt("timeout", adRequest.timeoutMs);
                                if (iTimeout > 0) {
                                    adRequest.timeoutMs = iTimeout;
                                } else {
                                    builder.dispatch("Bad value", "timeout <= 0 for " + strName + " mediationAdNetwork");
                                }
                                // priority is stored as a float in progress. A missing key keeps
                                // the current value, and this value drives the ordering below.
                                adRequest.progress = (float) jNetwork.optDouble("priority", (double) adRequest.progress);
                                JSONObject dParams = jNetwork.optJSONObject("params");
                                if (dParams != null) {
                                    // Each non-empty key in "params" is stored as a header with
                                    // its string value. A key that repeats replaces the earlier
                                    // value.
                                    Iterator<String> dyn_iter = dParams.keys();
                                    while (dyn_iter.hasNext()) {
                                        String paramName = dyn_iter.next();
                                        if (!TextUtils.isEmpty(paramName)) {
                                            String paramValue = dParams.optString(paramName);
                                            HashMap<String, String> hashMap = adRequest.headers;
                                            if (TextUtils.isEmpty(paramName)) {
                                                continue;
                                            } else if (paramValue == null) {
                                                hashMap.remove(paramName);
                                            } else {
                                                hashMap.put(paramName, paramValue);
                                            }
                                        }
                                    }
                                }
                                ((ResourceLoader) builder.headers).load(adRequest.queue, jNetwork, strName, -1.0f);
                            }
                        }
                    }
                    // Keep networks ordered by descending priority.
                    if (adRequest != null) {
                        // Each network is inserted before the first entry with a strictly lower
                        // priority; ties keep input order. Example: [5, 3] plus 4 gives [5, 4, 3],
                        // and [5, 3] plus 3 gives [5, 3, 3].
                        ArrayList<AdRequest> lst = mediationConfig.networks;
                        int size = lst.size();
                        boolean assigned = false;
                        for (int i6 = 0; i6 < size; i6++) {
                            if (adRequest.progress > lst.get(i6).progress) {
                                lst.add(i6, adRequest);
                                assigned = true;
                                break;
                            }
                        }
                        if (!assigned) {
                            lst.add(adRequest);
                        }
                    }
                }
            }
            ArrayList<AdRequest> networkList = mediationConfig.networks;
            // If every network was rejected, listener.secondary is left untouched.
            if (networkList.isEmpty()) {
                mediationConfig = null;
            }
        }
        // A config is attached only when at least one network passed the checks above.
        if (mediationConfig == null) {
            return listener;
        }
        listener.secondary = mediationConfig;
        return listener;
    }
}
