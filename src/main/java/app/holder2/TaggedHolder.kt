/*
 * Gathers unrelated roles in one class: each constructor sets an integer type and fills some of
 * the three untyped slots first, second and third. Each method casts the slots to what its own
 * role needs, so calling a method on an instance built for another role can fail on a cast. The
 * roles include WorkManager SystemIdInfo storage, a WebSocket handshake, a line reader, media
 * extractor probing and a timed track writer, SVG sizing, rendering and lookup, emoji matching,
 * tagged logging, ad callbacks, a view-model store and type-5 tree nodes keyed by ByteCodec. The
 * companion object holds helpers for SVG parsing, handshake checks, app-set preferences and emoji
 * span deletion.
 */
package app.holder2

import adlog.AdLog
import adsdk.Banner
import adsdk.ButtonItem
import ads.CardItem
import adsdk.ClickHandler
import adsdk.CloseButtonObstruction
import adsdk.HtmlAdEngine
import adsdk.HtmlBanner
import adsdk.InterstitialView
import ads.MultiTypeWrapper
import adsdk.PresenterListener
import adsdk.ProgressStat
import ads.SlideUpDialog
import ads.TaggedWrapper
import ads.ViewabilityTracker
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Picture
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.emoji2.text.p_2
import androidx.emoji2.text.r_2
import androidx.emoji2.text.u_2
import androidx.emoji2.text.x_2
import androidx.emoji2.text.y_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.v_2
import androidx.lifecycle.x0_2
import androidx.work.impl.WorkDatabase_Impl
import appset.AppSetClient
import audio.AudioFormatInfo
import audio.AudioStage
import audio.SpeedStage
import audiofx.SilenceStage
import bytes.ByteReader
import collect.CollectUtil
import collect.ImmutableLists
import collect.ListBuilder
import com.google.android.gms.internal.ads.zzbcl
import com.google.android.gms.internal.ads.zzbcn
import com.google.android.gms.internal.ads.zzgws
import com.google.android.gms.internal.play_billing.g0_2
import com.google.android.gms.tasks.Task
import compat.PaintApi23
import completion.TaskSource
import core.RefPair
import core.Ruleset
import core.TreeVisitor
import core.WriteTree
import data.DataReader
import utils.DialogUtils
import dispatch.ExecutorWrapper
import app.util.MoveContext
import extract.Output
import extract.TrackSink
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import functions.SwitchFunction
import graphics.PaintHelper
import app.ads.AdHelper
import input.CodeListener
import join.ListJoiner
import logging.LogSink
import logsetup.LogConfig
import media.MediaFormat
import media.MediaFormatBuilder
import elmelio.narde.R
import elmelio.ui.zalnovio.GameState
import elmelio.ui.games.MessageDialog
import app.game.OnlineGameController
import pairs.ObjectPair
import playback.ExtractorSink
import playback.UnsupportedStreamException
import priority.TransportPriority
import probe.ExtractorFactory
import probe.ProbeExtractor
import probe.ProbeInput
import query.NodeNavigator
import reader.SectionReader
import reader.TrackIds
import app.zalnovio.glue.ActionClickListener
import app.zalnovio.glue.GameBaseFragment
import appset.AppSetIdTask
import snapshot.ByteCodec
import snapshot.GamePosition
import snapshot.Node
import snapshot.Result
import state.StateChecks
import database.SqlStatement
import svg.Box
import svg.RendererState
import svg.Style
import svg.SvgContainer
import svg.SvgElement
import svg.SvgParseException
import svg.SvgParser
import svg.SvgRenderer
import svg.SvgRoot
import taskexec.MainThreadExecutor
import taskexec.TaskExecutor
import app.tasks.SwitchTaskRunner
import app.timer.StringCallback
import timing.Checks
import timing.Platform
import timing.TimeAdjuster
import transport.TransportEntry
import tree.TreeNode
import util.EnumUtil
import view.NodeSource
import websocket.WebSocketException
import workdb.DeleteStatement
import workdb.InsertAdapter
import workdb.SystemIdInfo
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Stack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

/**
 * The interfaces are callbacks for different roles, and each callback works only with the slots
 * its matching constructor filled; toString and onMessage are the only members that branch on
 * type.
 */
class TaggedHolder : AppSetClient, PresenterListener, zzbcl, NodeNavigator, TaskExecutor, StringCallback, CodeListener, SectionReader {
    /** Selects which of the roles below this instance plays. */
    var type: Int = 0
    /**
     * First slot, whose meaning depends on the role: for example the work database for type 13,
     * the SvgRoot in the SVG methods, the ByteCodec key of a type-5 tree node, or the LogSink in
     * the logging methods.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot: for example the parent holder of a type-5 node, the chosen ProbeExtractor after
     * probing, or the TimeAdjuster once prepareSource has run.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot, often state that changes between calls: the pending line of the reader role, the
     * current ProbeInput, the TrackSink, the weak dialog reference, or the TreeNode of a type-5
     * node.
     */
    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null, so only methods that read no slot, or accept null there, can be
     * used on such an instance.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Custom-tab launch role used by zza; the context must be an Activity, because zza casts it to
     * one after starting the intent.
     */
    constructor(store: zzbcn, context: Context, uri: Uri) {
        type = 15
        this.second = store
        this.first = context
        this.third = uri
    }

    /**
     * Logging role; the tag in second is passed unchanged to every log call.
     */
    constructor(config: LogConfig, tag: String) {
        type = 7
        this.first = config
        this.second = tag
    }

    /**
     * Stores one value in first with an explicit type; second and third stay null.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        this.first = value
    }

    /**
     * withPath and dispatchRecursive use this with type 5 to build tree nodes as (key, parent
     * holder, TreeNode).
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, type: Int) {
        this.type = type
        this.first = value1
        this.second = value2
        this.third = value3
    }

    /**
     * The list placed in third starts empty and is not filled here.
     */
    constructor(value2: String, value1: String) {
        type = 11
        this.second = value2
        this.first = value1
        this.third = ArrayList<Any?>()
    }

    constructor(value1: String, value2: String, value3: String) {
        type = 6
        val r = Build.VERSION.RELEASE
        this.first = value1
        this.second = value2
        this.third = value3
    }

    /**
     * Carousel role: second collects the cards at the indices the carousel currently shows, and
     * for each collected card the tracking tasks tagged "playbackStarted" are posted at once.
     */
    constructor(list: ArrayList<*>, carousel: ButtonItem) {
        type = 10
        this.second = ArrayList<Any?>()
        this.first = carousel
        carousel.setCarouselListener(MultiTypeWrapper(this, 3))
        for (idx in carousel.getNumbersOfCurrentShowingCards()) {
            // Indices outside the list are skipped rather than failing; for a list of 3 cards,
            // index 3 or -1 adds nothing.
            if (idx < list.size && idx >= 0) {
                val card: Banner = list[idx] as CardItem
                (this.second as ArrayList<Any?>).add(card)
                AdHelper.postTasks((card.stats as ads.RequestBuilder).findByTag("playbackStarted"), carousel.getView().context)
            }
        }
    }

    /**
     * Role behind submitTask. The scheduled executor in second runs the daily task with no initial
     * delay, while third is a separate single-thread executor for submitted tasks, so submitted
     * work does not queue behind the scheduled task.
     */
    constructor(context: Context) {
        type = 0
        val timerService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        this.second = timerService
        this.third = Executors.newSingleThreadExecutor()
        this.first = context
        // Runs once a day
        timerService.scheduleAtFixedRate(SwitchTaskRunner(this, 12), 0L, 86400L, TimeUnit.SECONDS)
    }

    /**
     * clearAllMaps clears the three maps together; the helper argument is not stored.
     */
    constructor(helper: AdHelper) {
        type = 1
        this.first = hashMapOf<Any?, Any?>()
        this.second = hashMapOf<Any?, Any?>()
        this.third = hashMapOf<Any?, Any?>()
    }

    /**
     * Work-database role: the insert adapter and the delete statement are created once here and
     * reused by insertSystemIdInfo and deleteSystemIdInfo.
     */
    constructor(db: WorkDatabase_Impl) {
        type = 13
        this.first = db
        this.second = InsertAdapter(db, 2)
        this.third = DeleteStatement(db, 0)
    }

    /**
     * Handler() binds to the looper of the constructing thread, so this must run on a thread that
     * has a Looper, and scheduleUpdate posts its runnables to that thread.
     */
    constructor(owner: androidx.lifecycle.w_2) {
        type = 3
        this.first = v_2(owner)
        this.second = Handler()
    }

    /**
     * postToExecutor sends work to the wrapped service, and second holds a handler on the main
     * looper.
     */
    constructor(service: ExecutorService) {
        type = 18
        this.second = Handler(Looper.getMainLooper())
        this.third = MainThreadExecutor(this, 0)
        this.first = ExecutorWrapper(service)
    }

    /**
     * View-model store role: first is the store, second the factory and third the default extras
     * that every newly created view model starts from.
     */
    constructor(store: x0_2, factory: v0_2, defaultExtras: Extras) {
        type = 4
        this.first = store
        this.second = factory
        this.third = defaultExtras
    }

    /**
     * Track-writer role: the format starts with only the MIME type set; prepareSource sends it to
     * the track, and writeSample replaces it whenever the sample offset changes.
     */
    constructor(mimeType: String) {
        type = 27
        val builder = MediaFormatBuilder()
        builder.mimeType = mimeType
        this.first = MediaFormat(builder)
    }

    /**
     * Without extras, the shared EmptyExtras instance is used.
     */
    constructor(store: x0_2, factory: v0_2) : this(store, factory, EmptyExtras.INSTANCE)

    /**
     * Transport-entry builder role; the id argument is not stored. A null list becomes the shared
     * empty list, and a non-null one is wrapped as an unmodifiable view, so later changes to the
     * caller's list still show through.
     */
    constructor(id: Int, backendName: String, list: ArrayList<*>?, extras: ByteArray?) {
        type = 28
        this.first = backendName
        this.second = if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list)
        this.third = extras
    }

    /**
     * Emoji role: the slots are filled before the loop because processEmojiSequence reads the root
     * node from second. Each set entry is an array of code points, matched with maxCount 1 and
     * replaceAll true.
     */
    constructor(repo: MoveContext, helper: AdHelper, glyphChecker: androidx.emoji2.text.d_2, set: Set<*>) {
        type = 2
        this.first = helper
        this.second = repo
        this.third = glyphChecker
        if (!set.isEmpty()) {
            for (item in set) {
                val codePoints = item as IntArray
                val emojiString = String(codePoints, 0, codePoints.size)
                val emojiQuery = androidx.emoji2.text.q_2(emojiString)
                processEmojiSequence(emojiString, 0, emojiString.length, 1, true, emojiQuery)
            }
        }
    }

    /**
     * Audio chain role: the given stages are copied into an array two longer, followed by a new
     * silence stage and a speed stage. For 3 input stages the array has 5 entries, with the
     * silence stage at index 3 and the speed stage at 4. The speed stage starts at speed and pitch
     * 1, with all formats NOT_SET and empty buffers.
     */
    constructor(stages: Array<AudioStage>) {
        type = 12
        val dir = SilenceStage()
        val dof = SpeedStage()
        dof.speed = 1f
        dof.pitch = 1f
        val fixedValue = AudioFormatInfo.NOT_SET
        dof.pendingInputFormat = fixedValue
        dof.pendingOutputFormat = fixedValue
        dof.inputFormat = fixedValue
        dof.outputFormat = fixedValue
        val empty = AudioStage.EMPTY_BUFFER
        dof.buffer = empty
        dof.shortBuffer = empty.asShortBuffer()
        dof.outputBuffer = empty
        dof.pendingOutputSampleRate = -1
        val newStages = arrayOfNulls<AudioStage>(stages.size + 2)
        this.first = newStages
        System.arraycopy(stages, 0, newStages, 0, stages.size)
        this.second = dir
        this.third = dof
        newStages[stages.size] = dir
        newStages[stages.size + 1] = dof
    }

    /**
     * Unlock role for onMessage with type 24: the entered text is checked against every code in
     * the array.
     */
    constructor(screen: GameBaseFragment, codes: Array<String>, context: Context) {
        type = 24
        this.third = screen
        this.second = codes
        this.first = context
    }

    /**
     * Unlock role for onMessage with any other type: a single code sits in first, and the fragment
     * in second shows the result dialog.
     */
    constructor(screen: GameBaseFragment, code: String, activity: GameBaseFragment) {
        type = 25
        this.third = screen
        this.first = code
        this.second = activity
    }

    /**
     * Line-reader role: lines queued in the deque are served before any line from the reader, and
     * third holds the one-line lookahead.
     */
    constructor(pending: ArrayDeque<*>, reader: BufferedReader) {
        type = 14
        this.second = pending
        this.first = reader
    }

    /**
     * Rewards at most once per engine: the flag is set before the listener and the tracking tasks
     * run, so a repeated callback returns at the first check.
     */
    override fun onAdRewarded(context: Context) {
        val ad = first as HtmlAdEngine
        if (ad.rewarded) return
        ad.rewarded = true
        ad.listener.onReward()
        AdHelper.postTasks((ad.banner.stats as ads.RequestBuilder).findByTag("reward"), context)
    }

    /**
     * Builds the client's opening handshake from first (the URI), second (the Sec-WebSocket-Key
     * value) and third (extra headers). The fixed headers go first into an insertion-ordered map,
     * and an extra header is added only under a name not already there, so extras cannot replace
     * Host, Upgrade, Connection, the version or the key. Each header line ends with CRLF, an empty
     * line closes the request, and the text is encoded in the platform default charset.
     */
    fun buildHandshakeRequest(): ByteArray {
        val headers = third as HashMap<String, String?>
        val uri = first as URI
        val path = uri.path
        val query = uri.query
        // Path "/chat" with query "a=1" gives the target "/chat?a=1"; with no query, the target is
        // the path alone.
        val target = StringBuilder().append(path).append(if (query == null) "" else "?$query").toString()
        val host = uri.host
        val origin: String? = if (uri.port != -1) StringBuilder().append(host).append(":").append(uri.port).toString() else host
        val reqHeaders = LinkedHashMap<String, String?>()
        reqHeaders["Host"] = origin
        reqHeaders["Upgrade"] = "websocket"
        reqHeaders["Connection"] = "Upgrade"
        reqHeaders["Sec-WebSocket-Version"] = "13"
        reqHeaders["Sec-WebSocket-Key"] = second as String
        for (key in headers.keys) {
            if (!reqHeaders.containsKey(key)) reqHeaders[key] = headers[key]
        }
        val sb = StringBuilder().append("GET $target HTTP/1.1\r\n")
        var i = ""
        for (key in reqHeaders.keys) {
            i = "$i$key: ${reqHeaders[key]}\r\n"
        }
        i = sb.append(i).toString() + "\r\n"
        val b = i.toByteArray(Charset.defaultCharset())
        val buf = ByteArray(b.size)
        System.arraycopy(b, 0, buf, 0, b.size)
        return buf
    }

    /**
     * Recurses up the parent chain in second and appends each node's key on the way back down, so
     * the path runs from the top node to this one. A node without a parent yields a one-key path,
     * or EMPTY when it has no key.
     */
    fun resolvePath(): Ruleset {
        val k = first as ByteCodec?
        val v = second as TaggedHolder?
        if (v != null) return v.resolvePath().child(k)
        return if (k != null) Ruleset(k) else Ruleset.EMPTY
    }

    /**
     * Returns the first matching row, or null when no row matches. A null id binds SQL NULL, which
     * an equality test never matches, so that case always yields null.
     */
    fun querySystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val db = first as WorkDatabase_Impl
        val query = SqlStatement.create(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        db.assertNotMainThread()
        val cursor = db.query(query)
        val info: SystemIdInfo?
        try {
            val workSpecIdIndex = g0_2.w(cursor, "work_spec_id")
            val systemIdIndex = g0_2.w(cursor, "system_id")
            info = if (cursor.moveToFirst()) {
                SystemIdInfo(cursor.getString(workSpecIdIndex), cursor.getInt(systemIdIndex))
            } else null
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    /**
     * Caches the result in the low two bits of the metadata flags: 0 means not yet checked, 2
     * means the glyph exists and 1 means it is missing, while the bit with value 4 is kept. The
     * check runs only while those bits are 0, so later calls for the same metadata cost one mask.
     */
    fun hasEmojiGlyph(sequence: CharSequence, start: Int, end: Int, emojiMetadata: x_2): Boolean {
        if ((emojiMetadata.c and 3) == 0) {
            val glyphChecker = third as androidx.emoji2.text.h
            val metadataTable = emojiMetadata.b()
            val metadataVersionOffset = metadataTable.offset(8)
            // Reads a short from the metadata table field at offset 8, or 0 when the field is
            // absent. Below API 23, a sequence whose stored value is higher than the SDK level
            // counts as having no glyph, without any measuring.
            val metadataVersion: Short = if (metadataVersionOffset != 0) (metadataTable.buffer as ByteBuffer).getShort(metadataVersionOffset + metadataTable.position) else 0
            val checker = glyphChecker as androidx.emoji2.text.d_2
            val sdk = Build.VERSION.SDK_INT
            val hasGlyph: Boolean = run check@{
                if (sdk >= 23 || metadataVersion <= sdk) {
                    // The cached StringBuilder is cleared and reused to copy the chars from start
                    // to end.
                    val builderCache = androidx.emoji2.text.d_2.b
                    if (builderCache.get() == null) {
                        builderCache.set(StringBuilder())
                    }
                    val builder = builderCache.get() as StringBuilder
                    builder.setLength(0)
                    var index = start
                    while (index < end) {
                        builder.append(sequence[index])
                        index++
                    }
                    val paint = checker.a
                    val text = builder.toString()
                    // From API 23 the platform hasGlyph check decides; the width heuristics below
                    // run only on older levels.
                    if (Build.VERSION.SDK_INT >= 23) {
                        return@check PaintApi23.hasGlyph(paint, text)
                    }
                    val length = text.length
                    // A single whitespace character counts as present, because its width alone
                    // cannot show whether a glyph exists.
                    if (length == 1 && Character.isWhitespace(text[0])) {
                        return@check true
                    }
                    // Width of the glyph drawn for a missing character
                    val missingWidth = paint.measureText("\udb3f\udffd")
                    val mWidth = paint.measureText("m")
                    val textWidth = paint.measureText(text)
                    var charsWidth = 0.0f
                    if (textWidth == 0.0f) {
                        return@check false
                    }
                    // Text of several code points is treated as drawn piece by piece when it is
                    // wider than two "m" widths, or at least as wide as its code points measured
                    // one by one. With an "m" width of 10 and a total of 25, the limit of 20 is
                    // exceeded and the result is false.
                    if (text.codePointCount(0, text.length) > 1) {
                        if (textWidth > mWidth * 2.0f) {
                            return@check false
                        }
                        var i = 0
                        while (i < length) {
                            val next = Character.charCount(text.codePointAt(i)) + i
                            charsWidth += paint.measureText(text, i, next)
                            i = next
                        }
                        if (textWidth >= charsWidth) {
                            return@check false
                        }
                    }
                    // Any width other than the missing-glyph width means a real glyph; when the
                    // widths are equal, the bounds of both strings are compared instead.
                    if (textWidth != missingWidth) {
                        return@check true
                    }
                    // Two cached Rects are reused and emptied before measuring, or created on
                    // first use.
                    val rectCache = PaintHelper.rectCache
                    var rects = rectCache.get() as ObjectPair?
                    if (rects == null) {
                        rects = ObjectPair(Rect(), Rect())
                        rectCache.set(rects)
                    } else {
                        (rects.first as Rect).setEmpty()
                        (rects.second as Rect).setEmpty()
                    }
                    val textBounds = rects.second
                    val missingBounds = rects.first as Rect
                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                    paint.getTextBounds(text, 0, length, textBounds as Rect)
                    !missingBounds.equals(textBounds)
                } else {
                    false
                }
            }
            // Example: flags 4 with the glyph found become 4 or 2 = 6, and 6 and 3 = 2, so true is
            // returned; without the glyph the flags become 5, and false is returned.
            val flags = emojiMetadata.c and 4
            emojiMetadata.c = if (hasGlyph) flags or 2 else flags or 1
        }
        return (emojiMetadata.c and 3) == 2
    }

    /**
     * Fills the lookahead in third when it is empty. A queued line is taken first, untrimmed;
     * otherwise the reader is read until a line that is non-empty after trimming. False means the
     * end of the stream, with the lookahead left null, and calling again before nextLine keeps the
     * same lookahead.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val v = second as ArrayDeque<String>
        if (third as String? == null) {
            if (v.isEmpty()) {
                while (true) {
                    val readLine: String? = (first as BufferedReader).readLine()
                    third = readLine
                    if (readLine == null) return false
                    // The trim drops every char up to and including the space, so a line of only
                    // tabs and spaces is skipped.
                    val trim = readLine.trim { it <= ' ' }
                    third = trim
                    if (!trim.isEmpty()) return true
                }
            }
            third = v.poll()
            return true
        }
        return true
    }

    /**
     * Wraps the reader in a new ProbeInput on every call but picks an extractor only once; when
     * second is already set, it returns without calling init again. A single candidate is taken
     * without sniffing; otherwise candidates are sniffed in order, and the first to accept is kept
     * and initialised with output.
     */
    fun probeExtractors(reader: DataReader, uri: Uri, headers: Map<*, *>?, position: Long, length: Long, output: ExtractorSink) {
        val input = ProbeInput(reader, position, length)
        third = input
        if (second as ProbeExtractor? != null) return
        val creators = (first as ExtractorFactory).createExtractors(uri, headers)
        val count = creators.size
        val emptyIterator = ImmutableLists.EMPTY
        CollectUtil.checkNonNegative(count, "expectedSize")
        val extractorsBuilder = ListBuilder(count)
        if (creators.size != 1) {
            for (extractor in creators) {
                try {
                    if (extractor.sniff(input)) {
                        second = extractor
                        break
                    }
                    extractorsBuilder.add(extractor.implementation())
                } catch (e0: EOFException) {
                    // A stream too short for this extractor: try the next one
                } finally {
                    // After a rejected or failed sniff the input must still be at its starting
                    // position, and the peek offset is reset so the next candidate reads from the
                    // same point.
                    StateChecks.checkState(second as ProbeExtractor? != null || input.position == position)
                    input.peekOffset = 0
                }
            }
            // When no candidate accepts, the message lists all candidates joined by ", " and an
            // UnsupportedStreamException is thrown.
            if (second as ProbeExtractor? == null) {
                val joinerBuilder = ListJoiner(", ")
                val extractorNames = CollectUtil.transform(ImmutableLists.ofArray(creators), SwitchFunction(17)).iterator()
                val joined = StringBuilder()
                joinerBuilder.appendTo(joined, extractorNames)
                val message = "None of the available extractors (" + joined.toString() + ") could read the stream."
                val extractors = extractorsBuilder.build()
                val error = UnsupportedStreamException(message, null, false, 1)
                ImmutableLists.retain(extractors)
                throw error
            }
        } else {
            second = creators[0]
        }
        (second as ProbeExtractor).init(output)
    }

    /**
     * Inserts inside a transaction that is marked successful only if the adapter returns without
     * throwing; endTransaction always runs.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val db = first as WorkDatabase_Impl
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            (second as InsertAdapter).insert(info)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * True only when the sink's level has ordinal 0, the first constant of its enum; logError logs
     * nothing otherwise.
     */
    fun isDebugLoggable(): Boolean = EnumUtil.ordinal((first as LogSink).level) <= 0

    /**
     * The lookahead is cleared after it is returned, so the next call reads or dequeues a new
     * line; past the end of input this throws NoSuchElementException.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) throw NoSuchElementException()
        val result = third as String
        third = null
        return result
    }

    /**
     * The previous runnable in third is run synchronously before it is replaced, and the new one
     * goes to the front of the handler queue, ahead of other queued messages.
     */
    fun scheduleUpdate(event: m_2) {
        val r = third as r0_2?
        if (r != null) r.run()
        third = r0_2(first as v_2, event)
        (second as Handler).postAtFrontOfQueue(third as Runnable)
    }

    /**
     * Scans seq from start to end, moving one code point at a time through child nodes looked up
     * from the root held in second. Each step chooses an action: 1, no sequence starts at from, so
     * the scan moves one code point past from; 2, the code point was consumed and matching goes
     * on; 3, a full sequence from..index ended before the current code point and is reported.
     * Scanning stops at end, after maxCount reports, or when the callback returns false.
     */
    fun processEmojiSequence(
        seq: CharSequence, start: Int, end: Int, maxCount: Int,
        replaceAll: Boolean, callback: p_2
    ): Any? {
        val strategy = r_2((second as MoveContext).rootNode as u_2)
        var from = start
        var codepoint = Character.codePointAt(seq, from)
        var found = 0
        var keep = true
        var index = from
        while (index < end && found < maxCount && keep) {
            val children = strategy.c.a
            val node: u_2? = if (children == null) null else children.get(codepoint) as u_2?
            val action: Int
            if (strategy.a != 2) {
                if (node == null) {
                    strategy.a()
                    action = 1
                } else {
                    strategy.a = 2
                    strategy.c = node
                    strategy.f = 1
                    action = 2
                }
            } else if (node != null) {
                strategy.c = node
                strategy.f++
                action = 2
            } else if (codepoint == 65038) {
                // One fixed code point ends the current attempt as a non-match even in the middle
                // of a sequence.
                strategy.a()
                action = 1
            } else if (codepoint != 65039) {
                val current = strategy.c
                if (current.b != null) {
                    // A one-code-point match is reported only when strategy.b() returns true;
                    // longer matches are reported as soon as the next code point does not continue
                    // them.
                    if (strategy.f == 1) {
                        if (!strategy.b()) {
                            strategy.a()
                            action = 1
                        } else {
                            strategy.d = strategy.c
                            strategy.a()
                            action = 3
                        }
                    } else {
                        strategy.d = current
                        strategy.a()
                        action = 3
                    }
                } else {
                    strategy.a()
                    action = 1
                }
            } else {
                // The other fixed code point is consumed without moving to a child node, so it may
                // sit inside a sequence.
                action = 2
            }
            strategy.e = codepoint
            if (action != 1) {
                if (action == 2) {
                    index += Character.charCount(codepoint)
                    if (index < end) {
                        codepoint = Character.codePointAt(seq, index)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // With replaceAll false, sequences that already have a glyph are left out and do
                // not count toward maxCount.
                if (replaceAll || !hasEmojiGlyph(seq, from, index, strategy.d.b)) {
                    keep = callback.q(seq, from, index, strategy.d.b)
                    found++
                }
            } else {
                // After a non-match the scan restarts one code point after from, not at index, so
                // a failed multi-code-point prefix is rescanned from its second code point.
                index = Character.charCount(Character.codePointAt(seq, from)) + from
                if (index < end) {
                    codepoint = Character.codePointAt(seq, index)
                }
            }
            // For action 3 index was not advanced, so the code point that ended the match is
            // examined again as the start of the next attempt.
            from = index
        }
        // A sequence still open when the loop reaches end is reported here under the same length,
        // count and glyph rules; its callback result is ignored because scanning is over.
        if (strategy.a == 2 && strategy.c.b != null &&
            (strategy.f > 1 || strategy.b()) && found < maxCount && keep && (replaceAll || !hasEmojiGlyph(seq, from, index, strategy.c.b))
        ) {
            callback.q(seq, from, index, strategy.c.b)
        }
        return callback.getResult()
    }

    /**
     * The statement is borrowed from the shared DeleteStatement and handed back in finally, after
     * the transaction ends, whether or not the delete succeeded.
     */
    fun deleteSystemIdInfo(str: String?) {
        val db = first as WorkDatabase_Impl
        db.assertNotMainThread()
        val statement = third as DeleteStatement
        val stmt = statement.acquire()
        if (str == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, str)
        }
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statement.release(stmt)
        }
    }

    /**
     * Picks a picture size from the root. An absolute width and height are used directly, each
     * rounded up; otherwise a known width or height is paired with the viewBox aspect ratio, and
     * 512 by 512 is the last resort. With width 100 and a 200 by 50 viewBox, the height is 50 *
     * 100 / 200 = 25, so the picture is 100 by 25.
     */
    fun getDocumentPicture(): Picture {
        val t = first as SvgRoot
        val box = t.viewBox
        val width = t.width
        // Unit 9 marks a percentage length
        if (width != null && width.unit != 9) {
            val height = t.height
            if (height != null && height.unit != 9) {
                val w = width.value()
                val h = (first as SvgRoot).height.value()
                return renderPicture(Math.ceil(w.toDouble()).toInt(), Math.ceil(h.toDouble()).toInt())
            }
        }
        if (width != null && box != null) {
            val w = width.value()
            val h = box.height * w / box.width
            return renderPicture(Math.ceil(w.toDouble()).toInt(), Math.ceil(h.toDouble()).toInt())
        }
        val height = t.height
        if (height != null && box != null) {
            val h = height.value()
            return renderPicture(Math.ceil((box.width * h / box.height).toDouble()).toInt(), Math.ceil(h.toDouble()).toInt())
        }
        return renderPicture(512, 512)
    }

    /**
     * Records the whole document into a Picture of the given size; with no root it logs a warning
     * and still returns the empty recording. The state is reset to the default style, and a
     * RendererState built from it is pushed as the stack base before the document's spacePreserve
     * setting is applied to the current state.
     */
    fun renderPicture(width: Int, height: Int): Picture {
        val picture = Picture()
        val canvas = picture.beginRecording(width, height)
        val viewport = Box(0f, 0f, width.toFloat(), height.toFloat())
        val renderer = SvgRenderer()
        renderer.canvas = canvas
        renderer.document = this
        val t = first as SvgRoot?
        if (t == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
        } else {
            val box = t.viewBox
            val par = t.preserveAspectRatio
            renderer.state = RendererState()
            renderer.stateStack = Stack<Any?>()
            renderer.resetState(renderer.state as RendererState, Style.defaults())
            val state = renderer.state as RendererState
            state.viewBox = null
            state.spacePreserve = false
            (renderer.stateStack as Stack<Any?>).push(RendererState(state))
            renderer.matrixStack = Stack<Any?>()
            renderer.parentStack = Stack<Any?>()
            val docCS = t.spacePreserve
            if (docCS != null) {
                (renderer.state as RendererState).spacePreserve = docCS
            }
            renderer.beginRender()
            val initialVP = Box(viewport)
            val rs = t.width
            // A root width or height, when set, replaces the requested viewport dimension, using
            // the value the renderer resolves for it.
            if (rs != null) {
                initialVP.width = rs.resolve(renderer, initialVP.width)
            }
            val rs2 = t.height
            if (rs2 != null) {
                initialVP.height = rs2.resolve(renderer, initialVP.height)
            }
            renderer.renderDocument(t, initialVP, box, par)
            renderer.endRender()
        }
        picture.endRecording()
        return picture
    }

    /**
     * Resolves a CSS-style reference. Matching outer quotes are stripped and escaped quotes
     * unescaped, escaped newlines are dropped, and \A becomes a newline; only "#id" forms are
     * looked up, so "'#logo'" becomes "#logo" and then the id "logo". The root's own id is checked
     * first, then the cache in third, which also stores misses as null and returns them as null
     * later.
     */
    fun findElementByRef(ref: String?): SvgElement? {
        if (ref == null) return null
        var func: String = ref
        if (func.startsWith("\"") && func.endsWith("\"")) {
            func = func.substring(1, func.length - 1).replace("\\\"", "\"")
        } else if (func.startsWith("'") && func.endsWith("'")) {
            func = func.substring(1, func.length - 1).replace("\\'", "'")
        }
        func = func.replace("\\\n", "").replace("\\A", "\n")
        // A bare "#" has length 1 and returns null.
        if (func.length > 1 && func.startsWith("#")) {
            var obj: SvgElement? = null
            var refId = func.substring(1)
            return if (refId.isEmpty()) {
                obj
            } else if (refId == (first as SvgRoot).id) {
                first as SvgRoot
            } else {
                val objs = third as HashMap<String, SvgElement?>
                when {
                    objs.containsKey(refId) -> objs[refId]
                    else -> {
                        val result = findElementById(first as SvgRoot, refId)
                        objs[refId] = result
                        result ?: obj
                    }
                }
            }
        }
        return null
    }

    /**
     * Null is rejected at once with an explicit message instead of being stored.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) throw NullPointerException("Null backendName")
        first = backendName
    }

    /**
     * Descends from this node along the keys of ctx and returns a type-5 holder for the last key,
     * or this holder when ctx is empty. Existing children are reused; a missing child gets a new
     * TreeNode that is not attached to its parent here, and pruneEmptyNodes attaches it once it
     * has content. For keys a, b the result's second is the holder for a, whose second is this.
     */
    fun withPath(ctx: Ruleset): TaggedHolder {
        var key = ctx.front()
        var globalCtx = this
        var localCtx = ctx
        while (true) {
            val updatedFeatureCallback = globalCtx.third as TreeNode
            if (key == null) return globalCtx
            val updatedFeatureCallback2 = if (updatedFeatureCallback.children.containsKey(key)) {
                updatedFeatureCallback.children[key] as TreeNode
            } else {
                TreeNode()
            }
            globalCtx = TaggedHolder(key, globalCtx, updatedFeatureCallback2, 5)
            localCtx = localCtx.popFront()
            key = localCtx.front()
        }
    }

    /**
     * String.format runs only when arguments are given, so a message containing % passes through
     * unchanged without them. A prefix in third is joined with " - ", so the prefix "net" and the
     * message "up" give "net - up".
     */
    fun formatMessage(format: String?, vararg args: Any?): String? {
        var str = format
        val prefix = third as String?
        if (args.isNotEmpty()) {
            str = String.format(str!!, *args)
        }
        return if (prefix == null) {
            str
        } else "$prefix - $str"
    }

    /**
     * Keeps the parent's child map in step with this node and repeats up the chain. An empty node
     * (no value, no children) is removed from its parent, and a non-empty node missing from its
     * parent is attached; when neither applies the walk stops, because the parent's own state has
     * not changed.
     */
    fun pruneEmptyNodes() {
        val featureCallback = third as TreeNode
        val parent = second as TaggedHolder?
        if (parent != null) {
            val key = first as ByteCodec?
            val parentCallback = parent.third as TreeNode
            val isLeaf = featureCallback.value == null && featureCallback.children.isEmpty()
            val parentHasKey = parentCallback.children.containsKey(key)
            if (isLeaf && parentHasKey) {
                parentCallback.children.remove(key)
                parent.pruneEmptyNodes()
            } else if (!isLeaf && !parentHasKey) {
                parentCallback.children.put(key, featureCallback)
                parent.pruneEmptyNodes()
            }
        }
    }

    /**
     * Logs at level 3 without the isDebugLoggable check that logError uses.
     */
    fun logInfo(format: String?) {
        val message = formatMessage(format)
        val codec = first as LogSink
        val tag = second as String?
        System.currentTimeMillis()
        codec.log(3, tag, message)
    }

    /**
     * Each map is cleared under its own lock, so another thread can see one map cleared while the
     * next is still full.
     */
    fun clearAllMaps() {
        synchronized(this.first as HashMap<*, *>) {
            (this.first as HashMap<*, *>).clear()
        }
        synchronized(this.third as HashMap<*, *>) {
            (this.third as HashMap<*, *>).clear()
        }
        synchronized(this.second as HashMap<*, *>) {
            (this.second as HashMap<*, *>).clear()
        }
    }

    /**
     * Must run before writeSample, which checks that the adjuster in second is set. It takes the
     * next track id, opens a track of type 5 in output and sends the initial format.
     */
    override fun prepareSource(adjuster: TimeAdjuster, output: Output, idGenerator: TrackIds) {
        this.second = adjuster
        idGenerator.nextId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        this.third = track
        track.format(this.first as MediaFormat)
    }

    /**
     * Compares the cached results for the rule path and node against base. With maximize true, a
     * result r qualifies when pos.compare(base, r) > 0 and replaces the held one b when
     * pos.compare(b, r) < 0; with maximize false, the arguments of both comparisons are swapped.
     * Returns null when none qualifies.
     */
    override fun apply(pos: GamePosition, base: Result, maximize: Boolean): Result? {
        var key = third as Node?
        if (key == null) {
            key = (second as NodeSource).node()
        }
        val repKey = first as RefPair
        val ruleStore = repKey.second as RefPair
        val ruleSet = repKey.first as Ruleset
        val ruleCache = (ruleStore.first as WriteTree).childWrite(ruleSet)
        // Results stored at the empty path come first; the node's children are used only when
        // there are none there and a node is known.
        var altMoves: Iterable<*>? = ruleCache.childrenAt(Ruleset.EMPTY)
        var best: Result? = null
        if (altMoves == null) {
            if (key == null) return best
            altMoves = ruleCache.childrenOf(key)
        }
        for (moveResult in altMoves as Iterable<Result>) {
            val diff = if (maximize) pos.compare(base, moveResult) else pos.compare(moveResult, base)
            if (diff > 0) {
                if (best == null || (if (maximize) pos.compare(best, moveResult) else pos.compare(moveResult, best)) < 0) {
                    best = moveResult
                }
            }
        }
        return best
    }

    /**
     * Writes one sample stamped with the adjuster's last unadjusted time plus its offset, or with
     * its current offset when no time was recorded yet. The read happens under the adjuster's lock
     * so the two fields belong together. Samples are dropped while either that time or the sample
     * offset is unset.
     */
    override fun writeSample(data: ByteReader) {
        Checks.checkNotNull(this.second as TimeAdjuster?)
        val sdkInt = Platform.sdkInt
        val adjuster = this.second as TimeAdjuster
        // -9223372036854775807L marks an unset time
        val playOffsetUs: Long = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedUs
            if (lastUnadjusted != -9223372036854775807L) lastUnadjusted + adjuster.offsetUs else adjuster.currentOffsetUs()
        }
        val playOffset = (this.second as TimeAdjuster).sampleOffsetUs()
        if (playOffsetUs != -9223372036854775807L && playOffset != -9223372036854775807L) {
            val format = this.first as MediaFormat
            // When the sample offset changes, a new format carrying it replaces first and is sent
            // to the track before the sample data.
            if (playOffset != format.sampleOffsetUs) {
                val f = format.toBuilder()
                f.sampleOffsetUs = playOffset
                val updated = MediaFormat(f)
                this.first = updated
                (this.third as TrackSink).format(updated)
            }
            val size = data.bytesLeft()
            (this.third as TrackSink).sampleData(size, data)
            (this.third as TrackSink).sampleMetadata(playOffsetUs, 1, size, 0, null)
        }
    }

    /**
     * The dialog is held only by a weak reference, so this holder does not keep it alive. If
     * creating or showing it throws, the error is logged and the reference cleared, so
     * isDialogShowing then returns false.
     */
    fun showAdChoicesDialog(context: Context) {
        try {
            val dialog: Dialog = SlideUpDialog(this, context)
            this.third = WeakReference<Dialog>(dialog)
            dialog.show()
        } catch (th: Throwable) {
            th.printStackTrace()
            AdLog.error("AdChoicesOptionsController: Unable to start adchoices dialog")
            val dialogRef = this.third as WeakReference<*>?
            if (dialogRef != null) {
                dialogRef.clear()
                this.third = null
            }
        }
    }

    /**
     * Does nothing when no dialog was shown or it has already been collected.
     */
    fun dismissAdChoicesDialog() {
        val dialogRef = this.third as WeakReference<*>?
        if (dialogRef != null) {
            (dialogRef.get() as SlideUpDialog?)?.dismiss()
        }
    }

    /**
     * An empty or null action id falls back to the banner's own URL; the wrapper in third is told
     * of the click after it is handled.
     */
    override fun handleAdAction(banner: Banner, actionId: String?, ctx: Context) {
        val dependency = this.second as HtmlBanner
        val helper = ClickHandler()
        if (TextUtils.isEmpty(actionId)) {
            helper.handleClick(dependency, dependency.url, ctx)
        } else {
            helper.handleClick(dependency, actionId, ctx)
        }
        (this.third as MultiTypeWrapper).onAdClicked()
    }

    /**
     * Always returns true; the reason id and the game objects go to the listener of a confirmation
     * dialog.
     */
    override fun onComplaintRequested(reasonId: Int): Boolean {
        val ctx = first as Context
        val callback = second as GameState
        val cancellable = third as OnlineGameController
        DialogUtils.showConfirmation(ctx, R.string.term_button_complaint, ActionClickListener(reasonId, callback, cancellable, ctx))
        return true
    }

    /**
     * The closing tracking tasks are posted before the engine is dismissed.
     */
    override fun onClosedByUser(banner: Banner, context: Context) {
        val engine = first as HtmlAdEngine
        AdHelper.postTasks((banner.stats as ads.RequestBuilder).findByTag("closedByUser"), context)
        engine.dismiss()
    }

    /**
     * Gathers every missing required field before failing, so with neither set the message reads
     * "Missing required properties: backendName priority"; the byte array in second may be null.
     */
    fun buildEntry(): TransportEntry {
        var str = ""
        if (first as String? == null) str += " backendName"
        if (third as TransportPriority? == null) str += " priority"
        return if (str.isEmpty()) {
            TransportEntry(first as String, second as ByteArray?, third as TransportPriority)
        } else throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * Runs an AppSetIdTask on the single-thread executor from the type-0 constructor and returns
     * the task of the completion source handed to it.
     */
    override fun submitTask(): Task<Any> {
        val completionSource = TaskSource()
        (this.third as ExecutorService).execute(AppSetIdTask(6, this, completionSource))
        return completionSource.task
    }

    /**
     * Tracking starts only when the engine has a tracker and its interstitial view is still
     * reachable; the close button, when present, is added as an obstruction before start.
     */
    override fun onWebViewReady(wv: WebView) {
        val t = first as HtmlAdEngine
        if (t.omTracker != null) {
            val wRef = t.viewRef
            val cb = wRef?.get() as InterstitialView?

            if (cb != null) {
                t.omTracker.registerView(wv)
                val v = cb.getCloseButton()

                if (v != null) {
                    t.omTracker.addObstruction(CloseButtonObstruction(v))
                }
                t.omTracker.start()
                return
            }
        }
    }

    fun isDialogShowing(): Boolean {
        val dialogRef = this.third as WeakReference<*>?
        return dialogRef != null && dialogRef.get() != null
    }

    /**
     * Logs only when isDebugLoggable holds, at level 1, with the stack trace of error added after
     * a newline.
     */
    fun logError(error: Throwable?, format: String?, vararg args: Any?) {
        if (isDebugLoggable()) {
            var message = formatMessage(format, *args)
            if (error != null) {
                val builder = StringBuilder().append(message).append("\n")
                val sw = StringWriter()
                error.printStackTrace(PrintWriter(sw))
                message = builder.append(sw.toString()).toString()
            }
            val codec = first as LogSink
            val tag = second as String?
            System.currentTimeMillis()
            codec.log(1, tag, message)
        }
    }

    /**
     * Fires and removes every progress stat whose trigger point lies from 0 to end minus start. A
     * stat with a negative value uses its percent of end instead: percent 50 with end 30 triggers
     * at 15, and with start 10 the range is 20, so it fires. Removed stats fire only once, and a
     * stat with both fields negative never fires here.
     */
    override fun notifyInRange(start: Float, end: Float, context: Context) {
        val target = first as HtmlAdEngine
        val impressions = target.progressStats
        if (impressions.isEmpty()) return
        val range = end - start
        val invoked = ArrayList<Any?>()
        val iter = impressions.iterator()
        while (iter.hasNext()) {
            val imp = iter.next() as ProgressStat
            var invokeAt = imp.value
            if (invokeAt < 0f) {
                val percent = imp.percent
                if (percent >= 0f) {
                    invokeAt = end / 100f * percent
                }
            }
            if (invokeAt >= 0f && invokeAt <= range) {
                invoked.add(imp)
                iter.remove()
            }
        }
        AdHelper.postTasks(invoked, context)
    }

    override fun onMessage(message: String?) {
        when (type) {
            24 -> {
                val helper = third as GameBaseFragment
                val passwords = second as Array<String>
                for (pw in passwords) {
                    // The entered text is upper-cased in the default locale before the comparison,
                    // so only codes stored in upper case can match.
                    if (message != null && message.uppercase(Locale.getDefault()) == pw) {
                        helper.game.unlockApp()
                        throw NullPointerException()
                    }
                }
                MessageDialog.showMessage(first as Context, R.string.term_notification_header,
                    R.string.term_message_incorrect_code, R.string.term_button_ok)
            }
            else -> {
                // Other types compare against the single code in first and always show a dialog,
                // either unlocked or incorrect.
                val ctx = second as GameBaseFragment
                val obj = third as GameBaseFragment
                if (message != null && message.uppercase(Locale.getDefault()) == (first as String?)) {
                    obj.game.unlockApp()
                    MessageDialog.showMessage(ctx, R.string.term_notification_header,
                        R.string.term_message_app_unlocked, R.string.term_button_ok)
                } else {
                    MessageDialog.showMessage(ctx, R.string.term_notification_header,
                        R.string.term_message_incorrect_code, R.string.term_button_ok)
                }
            }
        }
    }

    override fun openUrl(banner: Banner, kind: String, context: Context) {
        AdHelper.postTasks((banner.stats as ads.RequestBuilder).findByTag(kind), context)
    }

    /**
     * Always logs, at level 4, with the stack trace added after a newline.
     */
    fun logException(format: String?, error: Throwable) {
        var message = formatMessage(format)
        val sw = StringWriter()
        error.printStackTrace(PrintWriter(sw))
        message = "$message\n$sw"
        val codec = first as LogSink
        val tag = second as String?
        System.currentTimeMillis()
        codec.log(4, tag, message)
    }

    /**
     * Runs on the service wrapped by the type-18 constructor.
     */
    fun postToExecutor(runnable: Runnable) {
        (this.first as ExecutorWrapper).execute(runnable)
    }

    /**
     * A type-5 node prints its key, or <anon> for a null key, followed by its TreeNode described
     * with tab indentation.
     */
    override fun toString(): String {
        return when (type) {
            5 -> {
                val k = this.first as ByteCodec?
                StringBuilder().append(if (k == null) "<anon>" else k.name).append("\n").append((this.third as TreeNode).describe("\t")).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Visits depth-first, each parent before its children. Child entries are copied to an array
     * first, so the visitor may add or remove children without disturbing this loop; the child
     * holders exist only for the walk.
     */
    fun dispatchRecursive(wrapper: TaggedWrapper, visitSelf: Boolean) {
        if (visitSelf) {
            (wrapper.value as TreeVisitor).visit(this)
        }
        val entries = (this.third as TreeNode).children.entries.toTypedArray()
        for (kv in entries) {
            val entry = kv as Map.Entry<*, *>
            TaggedHolder(entry.key as ByteCodec, this, entry.value as TreeNode, 5).dispatchRecursive(wrapper, true)
        }
    }

    /**
     * Dismisses the engine in first, the same as onClose.
     */
    override fun onDestroy() {
        (this.first as HtmlAdEngine).dismiss()
    }

    /**
     * Returns the view model stored under key when it is an instance of modelClass. Otherwise the
     * factory creates one, which is stored under key and returned; any entry it replaces, even one
     * of another class, gets its b() call.
     */
    fun getOrCreateViewModel(modelClass: Class<*>, key: String): androidx.lifecycle.s0_2 {
        val factory = this.second as v0_2
        val store = this.first as x0_2
        val map = store.a as LinkedHashMap<String, androidx.lifecycle.s0_2?>

        val viewModel = map[key]

        if (modelClass.isInstance(viewModel)) {
            val typedFactory = if (factory is p0_2) factory else null

            if (typedFactory != null) {
                val lifecycle = typedFactory.d
                if (lifecycle != null) {
                    l0_2.a(viewModel!!, typedFactory.e!!, lifecycle)
                }
            }
            return viewModel as androidx.lifecycle.s0_2
        }

        // The creation extras start from the defaults in third and also carry key.
        val creationExtras = MutableExtras(this.third as Extras)
        val keyRef = androidx.lifecycle.t0_2.b
        creationExtras.map.put(keyRef, key)

        // If the two-argument factory call throws AbstractMethodError, the one-argument method is
        // used instead.
        val created = try {
            factory.b(modelClass, creationExtras)
        } catch (unused: AbstractMethodError) {
            factory.a(modelClass)
        }

        val prev = map.put(key, created)
        prev?.b()
        return created
    }

    /**
     * Returns -1 before the first probeExtractors call.
     */
    fun getPosition(): Long {
        return (this.third as ProbeInput?)?.position ?: -1L
    }

    /**
     * Returns (0, 0, width, height) when the root has a usable absolute width, otherwise the
     * sentinel box (-1, -1, -1, -1); a zero, percentage, unit-2 or unit-3 width or height also
     * gives the sentinel. A missing height comes from the viewBox aspect, or equals the width when
     * there is no viewBox; width 100 with a 200 by 50 viewBox gives 25.
     */
    fun computeSize(): Box {
        val t = first as SvgRoot
        val width = t.width
        val height = t.height
        if (width == null || width.isZero() || width.unit == 9 || width.unit == 2 || width.unit == 3) {
            return Box(-1f, -1f, -1f, -1f)
        }
        val absWidth = width.value()
        val absHeight = if (height != null) {
            if (height.isZero() || height.unit == 9 || height.unit == 2 || height.unit == 3) {
                return Box(-1f, -1f, -1f, -1f)
            }
            height.value()
        } else {
            val vb = (first as SvgRoot).viewBox
            if (vb != null) vb.height * absWidth / vb.width else absWidth
        }
        return Box(0f, 0f, absWidth, absHeight)
    }

    /**
     * Builds a VIEW intent for the URI in third. The session extra is always present and holds
     * null when the store has no session. The package set from the session is then overwritten by
     * the later setPackage call, and the context must be an Activity because it is cast after
     * starting.
     */
    override fun zza() {
        val ccs = second as zzbcn
        val ccSession = ccs.zza()
        val intent = Intent("android.intent.action.VIEW")
        if (ccSession != null) {
            intent.setPackage(ccSession.component.packageName)
            val binder = ccSession.callback
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", binder)
            intent.putExtras(extras)
        }
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(extras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val ctx = first as Context
        intent.setPackage(zzgws.zza(ctx))
        intent.data = third as Uri?
        ctx.startActivity(intent, null)
        ccs.zzf(ctx as Activity)
    }

    /**
     * Replaces the engine's viewability tracker and stops the old one first; the new tracker is
     * stored in any case but starts tracking only when tracking is enabled.
     */
    override fun onAdShown(ad: Banner, view: View) {
        AdLog.debug("InterstitialAdHtmlEngine\$InterstitialWebViewPresenterListener: Ad shown, banner Id = " + (this.second as HtmlBanner).id)
        val src = first as HtmlAdEngine
        val previous = src.viewabilityTracker as ViewabilityTracker?
        if (previous != null) {
            previous.stopTracking()
        }
        val banner = src.banner
        val tracker = ViewabilityTracker(banner.viewSettings, banner.stats as ads.RequestBuilder)
        src.viewabilityTracker = tracker
        if (src.trackingEnabled) {
            tracker.startTracking(view)
        }
        AdLog.debug("InterstitialAdHtmlEngine: Ad shown, banner Id = " + ad.id)
        AdHelper.postTasks((ad.stats as ads.RequestBuilder).findByTag("playbackStarted"), view.context)
    }

    override fun onClose() {
        (this.first as HtmlAdEngine).dismiss()
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        @Throws(SvgParseException::class)
        fun parseSvg(inputStream: InputStream): TaggedHolder? {
            val parser = SvgParser()
            parser.document = null
            parser.currentElement = null
            parser.ignoring = false
            parser.inMetadata = false
            parser.metadataTag = null
            parser.metadataText = null
            parser.inStyle = false
            parser.styleText = null

            var stream: InputStream = inputStream
            if (!stream.markSupported()) {
                stream = BufferedInputStream(stream)
            }

            try {
                stream.mark(3)
                // The first two bytes are combined little-endian, so 0x1f then 0x8b gives 0x1f +
                // 0x8b00 = 35615; reset then rewinds so the parser also reads those bytes.
                val header = stream.read() + (stream.read() shl 8)
                stream.reset()
                // 35615 is the gzip magic number 0x8b1f
                if (header == 35615) {
                    stream = BufferedInputStream(GZIPInputStream(stream))
                }
            } catch (e1: IOException) {}

            try {
                stream.mark(4096)
                parser.parse(stream)
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    Log.e("SVGParser", "Exception thrown closing input stream")
                }
            }
            return parser.document as TaggedHolder?
        }

        @JvmStatic
        fun verifyHeadersUpgrade(headers: HashMap<*, *>) {
            if ("websocket" != headers["upgrade"]) {
                throw WebSocketException("connection failed: missing header field in server handshake: Upgrade")
            } else if ("upgrade" != headers["connection"]) {
                throw WebSocketException("connection failed: missing header field in server handshake: Connection")
            }
        }

        @JvmStatic
        fun checkHandshakeStatus(statusLine: String) {
            val status = statusLine.substring(9, 12).toInt()
            if (status == 407) {
                throw WebSocketException("connection failed: proxy authentication not supported")
            } else if (status == 404) {
                throw WebSocketException("connection failed: 404 not found")
            } else if (status != 101) {
                throw WebSocketException("connection failed: unknown status code $status")
            }
        }

        @JvmStatic
        fun getAppSetPrefs(ctx: Context): SharedPreferences {
            return ctx.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        @JvmStatic
        @Throws(StorageException::class)
        fun storeAppSetLastUsedTime(ctx: Context) {
            val prefs = getAppSetPrefs(ctx)
            val lastUsed = System.currentTimeMillis()
            if (!prefs.edit().putLong("app_set_id_last_used_time", lastUsed).commit()) {
                val packageName = ctx.packageName.toString()
                Log.e("AppSet", "Failed to store app set ID last used time for App $packageName")
                throw StorageException("Failed to store the app set ID last used time.")
            }
        }

        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, deleteBeforeCursor: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false
            val selStart = Selection.getSelectionStart(editable)
            val selEnd = Selection.getSelectionEnd(editable)
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) return false

            val emojiSpans = editable.getSpans(selStart, selEnd, y_2::class.java)
            if (emojiSpans == null || emojiSpans.isEmpty()) return false

            for (span in emojiSpans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                if ((deleteBeforeCursor && spanStart == selStart) ||
                    (!deleteBeforeCursor && spanEnd == selStart) ||
                    (selStart > spanStart && selStart < spanEnd)
                ) {
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun findElementById(rootElement: SvgContainer, elementId: String): SvgElement? {
            val rootElemY = rootElement as SvgElement
            if (elementId == rootElemY.id) return rootElemY

            for (child in rootElement.children()) {
                if (child !is SvgElement) continue
                if (elementId == child.id) return child
                if (child is SvgContainer) {
                    val found = findElementById(child, elementId)
                    if (found != null) return found
                }
            }
            return null
        }
    }
}
