/*
 * Packs several unrelated roles into one class, picked by the kind code each constructor records.
 * The roles are an HTTP request builder, a collection that routes keyframes into per-type sets and
 * lists, two timed cue sources backed by layout engines, a listener registered on a card holder,
 * an event notifier, a holder of reporting objects, and a formatter of bracketed tag lines. The
 * five untyped slots url, method, body, headers and headerBuilder mean something different in each
 * role, and every method casts them to the types its own role stored, so it must be called on a
 * builder of that kind. setUrl, setMethod and addHeader fill what build reads; mergeScaled and
 * addAll2 feed addItem; the sorted time array serves findIndex, timeAt and size, while layoutAt
 * turns engine output into cues.
 */
package ads

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import app.ads.UrlBuilder
import app.cues.BitmapCue
import app.cues.CiCue
import app.cues.KeyEventListener
import app.layout.SpanMarker
import app.layout.StyleParams
import app.layout.TextLayoutEngine
import app.math.CounterMath
import app.reporting.Reporter
import app.session.SessionContext
import app.timedcues.TimedBitmapCue
import app.timedcues.TimedTextCue
import app.timedlayout.StyleLayoutEngine
import app.timedlayout.TimedSpanMarker
import app.timedlayout.TimedStyleParams
import app.timedmath.DiceMath
import app.tracker.EventTracker
import app.tracking.TrackSource
import com.google.android.gms.internal.play_billing.g0_2
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet

/**
 * The [kind] set at construction selects which of the members apply.
 */
class RequestBuilder : ImpressionListener, KeyEventListener, TrackSource {
    /**
     * Set once per constructor: 5 from the Boolean constructor, the given value from the Int
     * constructor, 3 and 6 from the two engine constructors, 0 from the holder constructor, 2 from
     * the source constructor and 7 from the reporter constructor; findIndex, timeAt, size,
     * layoutAt and toString branch on it.
     */
    val kind: Int
    /**
     * Holds the parsed URL for requests, the set of items no other collection takes for the item
     * layout, the layout engine for kinds 3 and 6, the holder for kind 0, the source for kind 2,
     * the tracker for kind 7, and the Event text read by toString for kind 4.
     */
    @JvmField
    var url: Any? = null
    /**
     * Holds the HTTP method string, the FloatKeyframe set, the strictly ascending LongArray of
     * event times for kinds 3 and 6, the item handler, the RequestConfig2 or the session,
     * depending on kind.
     */
    @JvmField
    var method: Any? = null
    /**
     * Holds the request body, the RangeItem list kept in headerBuilder's comparator order, the
     * style map for kinds 3 and 6, an empty list for kind 0, the Context for kind 2 or the label
     * for kind 7.
     */
    @JvmField
    var body: Any? = null
    /**
     * Holds the request tag map, the StatEntry list, the Base64 image data map for kinds 3 and 6,
     * the copied items for kind 0, the RemoteDispatcher for kind 2 or the detail for kind 7.
     */
    @JvmField
    var headers: Any? = null
    /**
     * Holds the HeaderMap for requests, the comparator that orders body's range items, a read-only
     * view of the constructor map for kinds 3 and 6, one flag per item for kind 0, the ViewState
     * for kind 2 or the reporter for kind 7.
     */
    @JvmField
    var headerBuilder: Any? = null

    /**
     * Gives the same state as RequestBuilder(5); the flag is never read.
     */
    constructor(flag: Boolean) {
        kind = 5
        headers = LinkedHashMap<Any?, Any?>()
        method = "GET"
        headerBuilder = HeaderMap(27)
    }

    constructor(i: Int) {
        kind = i
        // Kind 4 leaves all five slots null for toString to fill. Any other value than 4 or 5,
        // including 3 and 6, gets the item layout that findByTag, mergeScaled, addAll2, addItem
        // and copyItems expect.
        when (i) {
            4 -> {
            }
            5 -> {
                headers = LinkedHashMap<Any?, Any?>()
                method = "GET"
                headerBuilder = HeaderMap(27)
            }
            else -> {
                url = HashSet<Any>()
                method = HashSet<Any>()
                body = ArrayList<Any>()
                headers = ArrayList<Any>()
                // addItem passes this comparator to Collections.binarySearch, so body must stay
                // sorted by it for the insertion points to be right.
                headerBuilder = SortComparator(2)
            }
        }
    }

    constructor(
        engine: TextLayoutEngine,
        map: HashMap<*, *>,
        styles: HashMap<String, StyleParams>,
        data: HashMap<String, String>
    ) {
        // The last map supplies Base64 image data, keyed by the second value of each pair that
        // collectBitmaps returns in layoutAt.
        kind = 3
        this.url = engine
        this.body = styles
        this.headers = data
        this.headerBuilder = Collections.unmodifiableMap(map)
        // The TreeSet both sorts and drops duplicates, so method ends up strictly ascending;
        // engine times 500, 100, 500 give [100, 500]. findIndex's binary search relies on that
        // order.
        val treeset = TreeSet<Long>()
        engine.collectTimes(treeset, false)
        val times = treeset.iterator()
        val longs = LongArray(treeset.size)
        var i = 0
        while (times.hasNext()) {
            longs[i] = times.next()
            i++
        }
        method = longs
    }

    constructor(
        engine: StyleLayoutEngine,
        map: HashMap<*, *>,
        styles: HashMap<String, TimedStyleParams>,
        appDetails: HashMap<String, String>
    ) {
        // Same steps as the kind-3 constructor, using the timed engine and style types; kind 6
        // sends findIndex and layoutAt to their else branches.
        kind = 6
        this.url = engine
        this.body = styles
        this.headers = appDetails
        this.headerBuilder = Collections.unmodifiableMap(map)
        val treeset = TreeSet<Long>()
        engine.collectTimes(treeset, false)
        val times = treeset.iterator()
        val longs = LongArray(treeset.size)
        var i = 0
        while (times.hasNext()) {
            longs[i] = times.next()
            i++
        }
        method = longs
    }

    constructor(holder: CardHolder, items: ArrayList<*>, handler: ItemHandler) {
        kind = 0
        this.url = holder
        this.method = handler
        // The items are copied, so later changes to the caller's list do not reach this one;
        // headerBuilder gets one flag per item, all false at the start.
        this.headers = ArrayList(items)
        this.headerBuilder = BooleanArray(items.size)
        this.body = ArrayList<Any>()
        // Registration comes last, after every slot is set, because from here the holder can reach
        // this object.
        holder.setListener(this)
    }

    constructor(source: Any, config: RequestConfig2, viewState: ViewState, context: Context) {
        // This is the form dispatch reads; the RemoteDispatcher is built from the same config,
        // view state and context that are stored beside it.
        kind = 2
        this.url = source
        this.method = config
        this.headerBuilder = viewState
        this.body = context
        this.headers = RemoteDispatcher(config, viewState, context)
    }

    constructor(
        reporter: Reporter?,
        session: SessionContext?,
        tracker: EventTracker?,
        label: String?,
        detail: String?
    ) {
        // The values are stored as given, and any of them may be null.
        kind = 7
        this.headerBuilder = reporter
        this.method = session
        this.url = tracker
        this.body = label
        this.headers = detail
    }

    /**
     * Returns the items whose tag equals [tag].
     */
    fun findByTag(tag: String): ArrayList<Keyframe> {
        // Scans the loose-item set in url. The result follows HashSet iteration order, not
        // insertion order, and comes back empty when nothing matches.
        val arrayList = ArrayList<Keyframe>()
        val thread = this.url as HashSet<Keyframe>
        for (keyframe in thread) {
            if (tag == keyframe.tag) {
                arrayList.add(keyframe)
            }
        }
        return arrayList
    }

    /**
     * Returns the index found for [time] in the event times, or -1 if it lies past the last one.
     */
    override fun findIndex(time: Long): Int {
        // Both branches make the same bounds check, each with its own search helper; a search
        // result at or past the array length becomes -1, for example 3 with the times [100, 200,
        // 300].
        return when (kind) {
            3 -> {
                val longs = method as LongArray
                val index = CounterMath.binarySearch(longs as LongArray, time, false)
                (if (index >= (longs as LongArray).size) -1 else index)
            }
            else -> {
                val longs = method as LongArray
                val index = DiceMath.binarySearch(longs as LongArray, time, false)
                (if (index >= (longs as LongArray).size) -1 else index)
            }
        }
    }

    /**
     * Merges the items of [other] into this object (mutating it). When [scaleMS] is positive, items
     * that carry a percent get it turned into a value, using [scaleMS] as 100%.
     *
     * @param other the builder to merge.
     * @param scaleMS the value representing 100%
     */
    fun mergeScaled(other: RequestBuilder, scaleMS: Float) {
        (this.url as HashSet<Any>).addAll(HashSet(other.url as HashSet<Any>))
        (this.headers as ArrayList<Any>).addAll(ArrayList(other.headers as ArrayList<Any>))
        // With no positive scale, percents are kept as they are and the items are added without
        // conversion; range items go through addItem, so they stay in sorted order.
        if (scaleMS <= 0f) {
            (this.method as HashSet<Any>).addAll(other.copyItems())
            // Each range item is inserted at its sorted place rather than appended.
            for (rangeItem in ArrayList(other.body as ArrayList<RangeItem>)) {
                addItem(rangeItem)
            }
            return
        }
        // copyItems copies the set, not the keyframes, so the conversion also changes the objects
        // other still holds. A percent of 50 with scaleMS 2000 gives value 1000; percent then
        // becomes -1, which fails the f >= 0 test, so a converted keyframe is never converted
        // again.
        for (floatKeyframe in other.copyItems()) {
            val f: Float = floatKeyframe.percent
            if (f >= 0f) {
                floatKeyframe.value = f * scaleMS / 100f
                floatKeyframe.percent = -1f
            }
            addItem(floatKeyframe)
        }
        // Range items are converted the same way and then pass through addItem, so each lands in
        // order under the comparator.
        for (ciCue in ArrayList(other.body as ArrayList<RangeItem>)) {
            val f: Float = ciCue.percent
            if (f >= 0f) {
                ciCue.value = f * scaleMS / 100f
                ciCue.percent = -1f
            }
            addItem(ciCue)
        }
    }

    /**
     * Each element goes through addItem, so a mixed list is split into the per-type collections
     * and range items stay sorted whatever the list order.
     */
    fun addAll2(list: List<Keyframe>) {
        for (keyframe in list) {
            addItem(keyframe)
        }
    }

    /**
     * Adds [keyFrame] to the collection for its type; range items are kept sorted.
     */
    fun addItem(keyFrame: Keyframe) {
        // This cast runs for every item, so body must already be the list from the Int constructor
        // even when no range item is added.
        val thread2 = body as ArrayList<RangeItem>
        // The type tests run in this order and the first match wins; an item that passes none of
        // them goes to the loose set in url.
        if (keyFrame is FloatKeyframe) {
            val floatKeyframe = keyFrame
            (method as HashSet<FloatKeyframe>).add(floatKeyframe)
        } else if (keyFrame is RangeItem) {
            val ciCueU = keyFrame
            // A negative result -(p + 1) means no equal item exists and p is where the item
            // belongs, so -3 inserts at 2. When an equal item is found at i, the new one goes in
            // at i ahead of it, so duplicates are kept.
            val index = Collections.binarySearch(
                thread2,
                ciCueU,
                headerBuilder as SortComparator?
            )
            thread2.add(if (index < 0) -index - 1 else index, ciCueU)
        } else if (keyFrame is StatEntry) {
            val statEntry = keyFrame
            (headers as ArrayList<StatEntry>).add(statEntry)
        } else {
            (this.url as HashSet<Any>).add(keyFrame)
        }
    }

    /**
     * Both kinds read the same array; index must lie in 0 until size(), or the array access
     * throws.
     */
    override fun timeAt(index: Int): Long {
        return when (kind) {
            3 -> (method as LongArray)[index]
            else -> (method as LongArray)[index]
        }
    }

    /**
     * Builds the cues shown at [time]: image cues first, then text cues with their whitespace
     * cleaned up and their style applied.
     */
    override fun layoutAt(time: Long): List<Any> {
        // Kind 3 uses the text engine types and every other kind the timed ones; past those types
        // the two branches take the same steps.
        return when (kind) {
            3 -> {
                val engine = url as TextLayoutEngine
                val thread = headerBuilder as Map<*, *>
                val styles = body as HashMap<String, StyleParams>
                val bar1Data = headers as HashMap<String, String>
                val list = ArrayList<Pair<String, String>>()
                // collectBitmaps fills pairs of style key and data key, and collectText fills text
                // cues keyed by style key; the TreeMap returns them in key order. applyStyles then
                // works on those cues with the constructor's map.
                engine.collectBitmaps(time, engine.window, list)
                val treemap = TreeMap<String, CiCue>()
                engine.collectText(time, false, engine.window, treemap)
                engine.applyStyles(time, thread, styles, engine.window, treemap)
                val arrayList = ArrayList<Any>()
                for (pair in list) {
                    // An image with no data entry is skipped, but one with data and no style
                    // throws at the !! below.
                    val bData = bar1Data[pair.second] ?: continue
                    // Flag 0 is Base64.DEFAULT, and decodeByteArray returns null when the bytes
                    // are not a supported image.
                    val bitmap: ByteArray = Base64.decode(bData, 0);
                    val bitmap2 = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size);
                    val style = styles[pair.first]!!
                    val position: Float = style.position
                    val line: Float = style.line
                    val lineAnchor: Int = style.lineAnchor
                    val size: Float = style.size
                    val width: Float = style.width
                    val windowColor: Int = style.windowColor
                    arrayList.add(BitmapCue(
                        null,
                        null,
                        null,
                        bitmap2,
                        line,
                        0,
                        lineAnchor,
                        position,
                        0,
                        Int.MIN_VALUE,
                        -3.4028235E38f,
                        size,
                        width,
                        false,
                        -16777216,
                        windowColor, 0.0f
                    ))
                }
                val entryIterator = treemap.entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    // The cast throws when a text cue's key has no style, since the lookup then
                    // returns null.
                    val styleX = styles[entry.key] as StyleParams
                    val ciCue = entry.value
                    val combinedArrayCue = ciCue.text as SpannableStringBuilder
                    // The spans are read once, up front. SpannableStringBuilder moves the
                    // remaining spans as text is replaced, so each getSpanStart and getSpanEnd
                    // still gives that marker's current range, which is then cut out.
                    val chunkSplitter = combinedArrayCue.getSpans(
                        0,
                        combinedArrayCue.length,
                        SpanMarker::class.java
                    )
                    val spanCount = chunkSplitter.size
                    var spanIndex = 0
                    while (spanIndex < spanCount) {
                        val spans = chunkSplitter[spanIndex]
                        combinedArrayCue.replace(
                            combinedArrayCue.getSpanStart(spans), combinedArrayCue.getSpanEnd(spans), ""
                        )
                        ++spanIndex
                    }

                    // Collapse runs of spaces and drop spaces at the ends and around line breaks.
                    var x = 0
                    while (x < combinedArrayCue.length) {
                        // For a space at x, z runs to the end of that run of spaces and the extra
                        // ones are deleted, leaving one; in "a   b", x is 1, z stops at 4 and
                        // delete(1, 3) gives "a b".
                        if ((combinedArrayCue[x] == ' ') as Boolean) {
                            val y = x + 1

                            var z = y
                            while (z < combinedArrayCue.length && combinedArrayCue[z] == ' ') {
                                ++z
                            }

                            val whitespaceCountAfter = z - y
                            if (whitespaceCountAfter > 0) {
                                combinedArrayCue.delete(x, x + whitespaceCountAfter)
                            }
                        }
                        ++x
                    }
                    // After collapsing, at most one leading space is left, so a single delete is
                    // enough. Through the steps below, " hi \n there\n" becomes "hi \n there\n",
                    // then "hi \nthere\n", then "hi\nthere\n", and finally "hi\nthere".
                    if (combinedArrayCue.length > 0 && combinedArrayCue[0] == ' ') {
                        combinedArrayCue.delete(0, 1)
                    }
                    x = 0
                    // The bound length - 1 keeps x + 1 in range; empty text gives -1, so the loop
                    // does not run.
                    while (x < combinedArrayCue.length - 1) {
                        if (combinedArrayCue[x] == '\n' && combinedArrayCue[x + 1] == ' ') {
                            combinedArrayCue.delete(x + 1, x + 2)
                        }
                        ++x
                    }
                    if (combinedArrayCue.length > 0 && combinedArrayCue[combinedArrayCue.length - 1] == ' ') {
                        combinedArrayCue.delete(combinedArrayCue.length - 1, combinedArrayCue.length)
                    }
                    x = 0
                    while (x < combinedArrayCue.length - 1) {
                        if (combinedArrayCue[x] == ' ' && combinedArrayCue[x + 1] == '\n') {
                            combinedArrayCue.delete(x, x + 1)
                        }
                        ++x
                    }
                    // Only one trailing line break is removed.
                    if (combinedArrayCue.length > 0 && combinedArrayCue[combinedArrayCue.length - 1] == '\n') {
                        combinedArrayCue.delete(combinedArrayCue.length - 1, combinedArrayCue.length)
                    }
                    // The style fields are copied onto the cue before build, so the built cue
                    // carries the style's line, position, size and text size.
                    ciCue.line = styleX.line
                    ciCue.lineType = styleX.lineType
                    ciCue.lineAnchor = styleX.lineAnchor
                    ciCue.position = styleX.position
                    ciCue.size = styleX.size
                    ciCue.textSize = styleX.textSize
                    ciCue.textSizeType = styleX.textSizeType
                    ciCue.windowColor = styleX.windowColor
                    arrayList.add(ciCue.build())
                }
                arrayList
            }
            else -> {
                // The casts below succeed only on kind-6 builders, since only that constructor
                // stores a StyleLayoutEngine in url.
                val engine = url as StyleLayoutEngine
                val thread = headerBuilder as Map<*, *>
                val styles = body as HashMap<String, TimedStyleParams>
                val bar1Data = headers as HashMap<String, String>
                val list = ArrayList<Pair<String, String>>()
                engine.collectBitmaps(time, engine.window, list)
                val treemap = TreeMap<String, TimedTextCue>()
                engine.collectText(time, false, engine.window, treemap)
                engine.applyStyles(time, thread, styles, engine.window, treemap)
                val arrayList = ArrayList<Any>()
                for (pair in list) {
                    // The same skip and !! rules as in the kind-3 branch apply here.
                    val bData = bar1Data[pair.second] ?: continue
                    val bitmap: ByteArray = Base64.decode(bData, 0);
                    val bitmap2 = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size);
                    val style = styles[pair.first]!!
                    val position: Float = style.position
                    val line: Float = style.line
                    val lineAnchor: Int = style.lineAnchor
                    val size: Float = style.size
                    val width: Float = style.width
                    val windowColor: Int = style.windowColor
                    arrayList.add(TimedBitmapCue(
                        null,
                        null,
                        null,
                        bitmap2,
                        line,
                        0,
                        lineAnchor,
                        position,
                        0,
                        Int.MIN_VALUE,
                        -3.4028235E38f,
                        size,
                        width,
                        false,
                        -16777216,
                        windowColor, 0.0f
                    ))
                }
                val entryIterator = treemap.entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    val styleX = styles[entry.key] as TimedStyleParams
                    val ciCue = entry.value
                    val combinedArrayCue = ciCue.text as SpannableStringBuilder
                    // TimedSpanMarker ranges are cut the same way as the SpanMarker ranges above,
                    // and then the same whitespace steps run.
                    val chunkSplitter = combinedArrayCue.getSpans(
                        0,
                        combinedArrayCue.length,
                        TimedSpanMarker::class.java
                    )
                    val spanCount = chunkSplitter.size
                    var spanIndex = 0
                    while (spanIndex < spanCount) {
                        val spans = chunkSplitter[spanIndex]
                        combinedArrayCue.replace(
                            combinedArrayCue.getSpanStart(spans), combinedArrayCue.getSpanEnd(spans), ""
                        )
                        ++spanIndex
                    }

                    // Collapse runs of spaces and drop spaces at the ends and around line breaks.
                    var x = 0
                    while (x < combinedArrayCue.length) {
                        if ((combinedArrayCue[x] == ' ') as Boolean) {
                            val y = x + 1

                            var z = y
                            while (z < combinedArrayCue.length && combinedArrayCue[z] == ' ') {
                                ++z
                            }

                            val whitespaceCountAfter = z - y
                            if (whitespaceCountAfter > 0) {
                                combinedArrayCue.delete(x, x + whitespaceCountAfter)
                            }
                        }
                        ++x
                    }
                    if (combinedArrayCue.length > 0 && combinedArrayCue[0] == ' ') {
                        combinedArrayCue.delete(0, 1)
                    }
                    x = 0
                    while (x < combinedArrayCue.length - 1) {
                        if (combinedArrayCue[x] == '\n' && combinedArrayCue[x + 1] == ' ') {
                            combinedArrayCue.delete(x + 1, x + 2)
                        }
                        ++x
                    }
                    if (combinedArrayCue.length > 0 && combinedArrayCue[combinedArrayCue.length - 1] == ' ') {
                        combinedArrayCue.delete(combinedArrayCue.length - 1, combinedArrayCue.length)
                    }
                    x = 0
                    while (x < combinedArrayCue.length - 1) {
                        if (combinedArrayCue[x] == ' ' && combinedArrayCue[x + 1] == '\n') {
                            combinedArrayCue.delete(x, x + 1)
                        }
                        ++x
                    }
                    if (combinedArrayCue.length > 0 && combinedArrayCue[combinedArrayCue.length - 1] == '\n') {
                        combinedArrayCue.delete(combinedArrayCue.length - 1, combinedArrayCue.length)
                    }
                    ciCue.line = styleX.line
                    ciCue.lineType = styleX.lineType
                    ciCue.lineAnchor = styleX.lineAnchor
                    ciCue.position = styleX.position
                    ciCue.size = styleX.size
                    ciCue.textSize = styleX.textSize
                    ciCue.textSizeType = styleX.textSizeType
                    ciCue.windowColor = styleX.windowColor
                    arrayList.add(ciCue.build())
                }
                arrayList
            }
        }
    }

    /**
     * Builds the request; the url must have been set.
     */
    fun build(): a8.p_2 {
        // The slot is read as nullable, so a builder that never had setUrl called fails with the
        // message below.
        val httpUrl = this.url as uh.m_2?
        if (httpUrl == null) {
            throw IllegalStateException("url == null")
        } else {
            val method = this.method as String?
            val builtHeaders = (this.headerBuilder as HeaderMap).buildHeaders()
            val requestBody = this.body as uh.r_2?
            val tags = this.headers as LinkedHashMap<*, *>
            return a8.p_2(
                httpUrl,
                method,
                builtHeaders,
                requestBody,
                if (tags.isEmpty()) emptyMap<Any?, Any?>() else Collections.unmodifiableMap(LinkedHashMap(tags))
            )
        }
    }

    /**
     * Gives the number of distinct event times and only applies to the engine kinds, whose method
     * holds the LongArray.
     */
    override fun size(): Int {
        return when (kind) {
            3 -> (method as LongArray).size
            else -> (method as LongArray).size
        }
    }

    /**
     * Returns a new set over the same FloatKeyframe objects: adding to it or removing from it
     * leaves method alone, but a change to a keyframe shows in both.
     */
    fun copyItems(): HashSet<FloatKeyframe> {
        return HashSet<FloatKeyframe>(method as HashSet<FloatKeyframe>)
    }

    /**
     * Sets the header [name] to [value], replacing any headers with that name.
     */
    fun addHeader(name: String, value: String) {
        // Both b9.a_2 calls run before the map changes, so if either throws, the old headers stay.
        // The case-insensitive removal runs before the add so the new header survives it; setting
        // Accept also drops an earlier accept.
        val multiTypeWrapper = headerBuilder as HeaderMap
        b9.a_2.l(name)
        b9.a_2.o(value, name)
        multiTypeWrapper.removeEntriesIgnoreCase(name)
        multiTypeWrapper.addHeader(name, value)
    }

    /**
     * Sets the request [method] and its [body].
     */
    fun setMethod(method: String, body: uh.r_2?) {
        // An empty method fails here with IllegalArgumentException before any field changes.
        require(method.length > 0) { "method.isEmpty() == true" }
        // A null body is refused for POST, PUT, PATCH, PROPPATCH and REPORT, matched exactly so
        // case matters; a non-null body is kept only when xa.a_2.c(method) is true. Both fields
        // change together, and only once the checks pass.
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" ||
                method == "PROPPATCH" || method == "REPORT"
            ) {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!xa.a_2.c(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        this.method = method
        this.body = body
    }

    /**
     * Sets the URL target of this request.
     */
    fun setUrl(url: String) {
        // WebSocket schemes are mapped to their HTTP counterparts.
        @Suppress("NAME_SHADOWING") val url =
            if (url.startsWith("ws:", true)) {
                "http:" + url.substring(3)
            } else if (url.startsWith("wss:", true)) {
                "https:" + url.substring(4)
            } else {
                url
            }
        val builder = UrlBuilder(1)
        builder.parse(null, url)
        this.url = builder.build()
    }

    fun dispatch(type: String, value: String?) {
        // Kind 2 only: the slot id is sent as adId, falling back to the config's placement when it
        // is null, together with the view state's orientation at call time and the constructor's
        // Context.
        val requestBuilder = method as RequestConfig2
        val primary = requestBuilder.slotId
        val remoteConfig = Notifier(type)
        remoteConfig.message = value
        remoteConfig.orientation = (headerBuilder as ViewState).orientation
        remoteConfig.adId = primary ?: requestBuilder.placement
        remoteConfig.send(body as Context)
    }

    override fun toString(): String {
        // Kinds other than 4 fall back to Any.toString.
        return when (kind) {
            4 -> {
                // Each slot for which g0_2.b returns true is overwritten with a placeholder, so
                // later calls see the placeholder instead of the old value. The result is
                // bracketed tag lines with Result fixed to *, an empty GameType and a closing
                // blank line.
                if (g0_2.b(url as String?)) {
                    url = "?"
                }
                if (g0_2.b(method as String?)) {
                    method = "?"
                }
                if (g0_2.b(headerBuilder as String?)) {
                    headerBuilder = "????.??.??"
                }
                if (g0_2.b(body as String?)) {
                    body = "?"
                }
                if (g0_2.b(headers as String?)) {
                    headers = "?"
                }
                g0_2.b("*")
                "[Event \"" + (url as String?) + "\"]\n" +
                        "[Site \"" + (method as String?) + "\"]\n" +
                        "[Date \"" + (headerBuilder as String?) + "\"]\n" +
                        "[White \"" + (body as String?) + "\"]\n" +
                        "[Black \"" + (headers as String?) + "\"]\n" +
                        "[GameType \"\"]\n" +
                        "[Result \"" + "*" + "\"]\n" +
                        (if (!g0_2.b("")) "[FEN \"\"]\n" else "") + "\n"
            }
            else -> super.toString()
        }
    }
}
