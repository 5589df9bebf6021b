/*
 * Routes many unrelated callbacks and factory interfaces through one class, where an integer kind
 * picks the role and two untyped fields, primary and secondary, hold that role's state. Each
 * constructor fixes kind and fills the two fields with the objects its role needs. Each method
 * then casts those fields back to the types it expects, so a method only works on an instance
 * built for its own role. The roles include media pipeline factories (codec adapters, data
 * sources, renderers), program-stream seeking and program-table parsing, atomic file opening, a
 * socket bridge, serializer caching, a Games API binder call, and the game's result, choice and
 * menu handlers. A companion object holds the sound pool and the resource-to-sound map, which
 * every instance shares.
 */
package app.zalnovio.glue

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.SoundPool
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import apierrors.RetryableException
import apierrors.StatusException

import appcore.AppInstance

import audio.AudioRenderer
import audio.AudioStep
import audio.Encodings
import audio.OffloadMode
import audio.OutputCapabilities
import audio.PcmSink

import binder.BaseProxy

import bits.BitReader

import app.game.board.GameEngine

import bytes.BytesUtil

import cache.ImageCache

import app.timer.ResultCallback


import choices.ChoiceListener

import chunk.SampleStore

import codecs.AdapterFactory
import codecs.CodecAdapter
import codecs.CodecConfig

import ads.ActionClickListener
import ads.RemoteConfig
import ads.TaggedWrapper
import ads.ViewClickListener2

import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.games.internal.v2.appshortcuts.zzi
import com.google.android.gms.games.internal.v2.appshortcuts.zzr
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.play_billing.g0_2
import com.google.android.gms.tasks.Task

import connection.Connection

import elmelio.narde.util.TaggedHandler
import core.TrackIds

import database.DatabaseErrorInfo
import database.QueryRef
import database.ValueListener


import events.ListenerTask

import extensions.ConfigHolder
import extensions.ExtensionLoader

import extractor.DummyTrackSink
import extractor.InputReader
import extractor.OutputSink
import extractor.ScrSeeker
import extractor.SeekResult
import extractor.StreamExtractor
import extractor.TrackSink

import functions.Mapper

import app.game.GameController
import app.game.NardeGameController
import app.game.OnlineGameController

import gamesapi.ClientRef
import gamesapi.GamesClient
import gamesapi.ResultBinder
import gamesapi.ServiceProxy

import http.HttpSourceFactory

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import manifest.FilterableManifest

import elmelio.games.services.GameAvatarView
import elmelio.narde.NardeAppActivity
import elmelio.narde.R
import elmelio.ui.zalnovio.GameState
import elmelio.ui.zalnovio.GameRecord
import elmelio.ui.games.MenuListener

import motion.MotionRenderer

import app.zalnovio.Dice

import nodes.IndexedNode

import avatars.Animation2

import parcels.ParcelHelper

import platform.DeviceInfo
import platform.Tracing

import game.rating.PlayerRating

import query.QueryDescriptor

import kotlin.reflect.KClass

import remote.RemoteCall

import renderers.EventListener
import renderers.MediaRenderer

import saves.SaveRequest
import saves.SaveService

import selection.CodecSelector

import codec.serial.Serializer

import serialcache.CacheEntry
import serialcache.ClassCache
import serialcache.EntryFactory
import serialcache.SoftCell


import shared.DataFactory
import shared.DataReader
import shared.DefaultDataReader

import taskapi.CompletionSource
import taskapi.ContinuationCallback

import text.TextRenderer

import threads.ThreadSupplier

import ts.PmtReader
import ts.PsTimestamps
import ts.SectionListener
import ts.SectionReader
import ts.TsReader



import upstream.CombinedSource
import upstream.ManifestParser
import upstream.Source
import upstream.SourceFactory
import upstream.SourceInput

import util.AtomicFileStream
import util.ByteArrays
import util.ByteReader
import util.Logger
import util.TimeAdjuster

import video.VideoRenderer

import websocket.SocketClient
import websocket.SocketEvent

import workers.ResultListener
import app.task.SoundEffectThread
import workers.TaskRunnable

/**
 * One object implements all of these interfaces, but each method casts primary and secondary to
 * the types set by one particular constructor, so a method only works on an instance whose kind
 * matches it.
 */
class AppDispatcher :

    ResultCallback, RemoteCall, AdapterFactory,
    ValueListener, SourceFactory,
    ChoiceListener,
    ContinuationCallback,
    DataFactory,
    ManifestParser,
    ScrSeeker, SectionListener,
    MenuListener
{
    // Selects which of the roles below this instance plays.
    @JvmField val kind: Int
    // First role slot. Its type follows kind: a Context for kinds 8, 23 and 24, a File for 19, a
    // ThreadSupplier for 4, a BitReader for 29 and an ExtensionLoader for 16.
    @JvmField var primary: Any? = null
    // Second role slot. For example, it holds the HttpSourceFactory for kind 8, the backup File
    // for 19, the ByteReader scratch buffer for 28 and the AtomicBoolean flag for 16.
    @JvmField var secondary: Any? = null

    // Sets only kind. The marker byte is not stored, and both slots stay null until they are
    // assigned directly through the public fields.
    constructor(kind: Int, marker: Byte)
    {
        this.kind = kind
    }

    constructor(kind: Int, primary: Any?, secondary: Any?)
    {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Takes the same two objects as the three-argument constructor, but in swapped order. The
    // Boolean only tells the two signatures apart and is not stored.
    constructor(kind: Int, secondary: Any?, primary: Any?, unused: Boolean)
    {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    // Kind 2, used by accept. The client is not stored; dataId and descriptor are kept so that
    // accept can write them into the outgoing parcel.
    constructor(client: ClientRef, dataId: zzr, descriptor: zzi)
    {
        this.kind = 2
        this.primary = dataId
        this.secondary = descriptor
    }

    // Kind 20. Both slots are synchronized maps with weak keys, so an entry disappears once its
    // key object is no longer strongly reachable. failPendingResults copies each map under that
    // map's own lock.
    constructor()
    {
        kind = 20
        primary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
        secondary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
    }

    // Kind 17. Stores the name and the image cache; the listener argument is not kept.
    constructor(name: String, imageCache: ImageCache, listener: ResultListener)
    {
        kind = 17
        secondary = name
        primary = imageCache
    }

    // Kind 25. Wraps another ManifestParser that parse delegates to; secondary starts as an empty
    // list.
    constructor(parser: ManifestParser)
    {
        kind = 25
        val list: List<*> = Collections.EMPTY_LIST
        primary = parser
        secondary = list
    }

    // The kind decides the cache store: 27 gets a ConcurrentHashMap and every other kind gets a
    // ClassCache. getOrCreate reads the ClassCache only for kind 26 and treats secondary as the
    // concurrent map otherwise, so the kind passed here must agree with that.
    constructor(factory: Mapper, kind: Int)
    {
        this.kind = kind
        when (kind)
        {
            27 ->
            {
                primary = factory
                secondary = ConcurrentHashMap<Any, Any>()
            }
            else ->
            {
                primary = factory
                secondary = ClassCache()
            }
        }
    }

    // Kind 19. The backup path is the file's path with ".bak" appended, so "/data/save.dat" pairs
    // with "/data/save.dat.bak"; openAtomicFile uses the pair.
    constructor(file: File)
    {
        kind = 19
        primary = file
        secondary = File(file.path + ".bak")
    }

    // Kind 21. A null app logs three error lines and throws RuntimeException right away. Otherwise
    // checkNotDeleted runs on the app before its context is stored in primary.
    constructor(app: AppInstance?)
    {
        kind = 21
        HashSet<Any>()
        secondary = app
        if (app == null)
        {
            Log.e("FirebaseDatabase",
                "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            Log.e("FirebaseDatabase",
                "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.")
            Log.e("FirebaseDatabase",
                "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            throw RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.")
        }
        app.checkNotDeleted()
        primary = app.context
    }

    // Kind 22. Both slots are assigned before this object is registered as the client's event
    // handler, so a callback that arrives right after registration finds them set.
    constructor(connection: Connection, client: SocketClient)
    {
        kind = 22
        secondary = connection
        primary = client
        client.eventHandler = this
    }

    // Kind 8. Builds an HTTP source factory with 8000 ms connect and read timeouts and the given
    // user agent. It stores the application context rather than the passed one, so the stored
    // Context does not hold on to a shorter-lived component.
    constructor(context: Context, userAgent: String)
    {
        kind = 8
        val factory = HttpSourceFactory()
        factory.requestProperties = TaggedHandler(9)
        factory.connectTimeoutMs = 8000
        factory.readTimeoutMs = 8000
        factory.userAgent = userAgent
        primary = context.applicationContext
        secondary = factory
    }

    // Kind 28. The ByteReader is a scratch buffer that readSyncFrame reuses on every call and that
    // sendPadding resets to empty.
    constructor(adjuster: TimeAdjuster)
    {
        kind = 28
        primary = adjuster
        secondary = ByteReader()
    }

    // Kind 4. Two thread suppliers are built for the same track type, with 2 and 3 as their second
    // arguments. createAdapter takes the callback HandlerThread from primary and the queueing
    // HandlerThread from secondary.
    constructor(trackType: Int)
    {
        kind = 4
        val callbackThread = ThreadSupplier(trackType, 2)
        val queueingThread = ThreadSupplier(trackType, 3)
        primary = callbackThread
        secondary = queueingThread
    }

    // Kind 23, used by createDataSource. The application context is stored together with the
    // upstream factory.
    constructor(context: Context, factory: DataFactory)
    {
        kind = 23
        primary = context.applicationContext
        secondary = factory
    }

    // Kind 24, used by buildRenderers. The CodecSelector in secondary is shared by the video and
    // audio renderers.
    constructor(context: Context)
    {
        kind = 24
        primary = context
        secondary = CodecSelector(14)
    }

    // Kind 6. primary starts null, so onDataChange only removes a query registration after a
    // QueryRef has been put into primary.
    constructor(listener: ads.SessionHolder)
    {
        kind = 6
        secondary = listener
        primary = null
    }

    // Kind 29. The BitReader wraps a 4-byte buffer that parseProgramStream refills for every
    // 4-byte table entry.
    constructor(reader: TsReader)
    {
        kind = 29
        secondary = reader
        primary = BitReader(ByteArray(4), 4, 6, 0.toByte())
    }

    // Kind 16. The AtomicBoolean records that the extension class could not be found, so
    // openOrFail stops trying to load it.
    constructor(loader: ExtensionLoader)
    {
        kind = 16
        primary = loader
        secondary = AtomicBoolean(false)
    }

    // Each call wraps a fresh reader from the stored factory together with the stored application
    // context; this needs a kind 23 instance.
    override fun createDataSource(): DataReader {
        return DefaultDataReader(primary as Context, (secondary as DataFactory).createDataSource())
    }

    // Plays the resource at full volume, 1.0.
    fun playSound(resId: Int) {
        playSoundWithVolume(1.0f, resId)
    }

    // Plays only when secondary holds a controller whose PlaySounds preference is true, and the
    // preference defaults to true. A null secondary plays nothing. Each call starts a new
    // SoundEffectThread.
    fun playSoundWithVolume(volume:Float, resId: Int)
    {
        var settings: GameState? = secondary as NardeGameController?
        if(settings != null && settings.prefs.getBoolean("PlaySounds", true))
            SoundEffectThread(this,volume,resId).start()
    }

    // Loads each resource into the shared SoundPool once, using primary (the activity) as the load
    // context, and caches the returned sound id by resource id; later calls return the cached id.
    // Both companion fields must be set before this is called.
    fun loadSound(resId: Int): Int
    {
        if(!soundIds!!.containsKey(resId))
        {
            val soundId = soundPool!!.load(primary as NardeAppActivity, resId,1)
            soundIds!!.put(resId, soundId)

            return soundId
        }

        return soundIds!!.get(resId)!!
    }

    // Creates the codec by name, wraps it with the callback and queueing HandlerThreads from the
    // two suppliers, then configures it with the format, surface and crypto from config.
    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): CodecAdapter
    {
        val codecName: String = config.codecInfo.name
        var codec: MediaCodec? = null
        var result: CodecAdapter? = null
        try
        {
            // An empty codec name still produces the label "createCodec:", so the trace section
            // always has a label.
            Tracing.beginSection(if (codecName.length != 0) "createCodec:" + codecName else "createCodec:")
            codec = MediaCodec.createByCodecName(codecName)
            result = CodecAdapter(codec, (primary as ThreadSupplier).get() as HandlerThread, (secondary as ThreadSupplier).get() as HandlerThread)
            // The trace section covers codec creation and adapter construction only; configuration
            // runs after the section has closed.
            Tracing.endSection()
            CodecAdapter.configure(result, config.format, config.surface, config.crypto)
            return result
        }
        catch (e: Exception)
        {
            // Releases only what exists at the point of failure: the adapter once it has been
            // built, otherwise the raw codec, which may also be null. The exception is then
            // rethrown unchanged.
            if(result == null)
                codec?.release()
            else
                result.release()

            throw e
        }
    }

    // Sends binder transaction code 4 to the games service. The ResultBinder wraps the
    // CompletionSource passed as m, and the dataId and descriptor from the kind 2 constructor
    // follow it.
    override fun accept(l: Any?, m: Any?)
    {
        val resultHolder = m as CompletionSource
        val service: BaseProxy = (l as GamesClient).service as ServiceProxy
        val resultPresent = ResultBinder(resultHolder, 1)
        val dataId = primary as zzr
        val descriptor = secondary as zzi
        val _data = service.obtainData()
        val marker = ParcelHelper.marker
        // Parcel contents are read back by position, so this write order (binder first, then
        // dataId, then descriptor) is the order the receiving side gets them in.
        _data.writeStrongBinder(resultPresent)
        ParcelHelper.writeParcelable(_data, dataId)
        ParcelHelper.writeParcelable(_data, descriptor)
        service.transact(4, _data)
    }

    // Returns the renderers in a fixed order: video, audio, text, metadata, then motion. primary
    // must be a Context and secondary a CodecSelector, which is a kind 24 instance.
    fun buildRenderers(mainHandler: Handler, videoListener: EventListener, audioRendererEventListener: EventListener, textRendererEventListener: EventListener, metadataListener: EventListener): Array<MediaRenderer>
    {
        val renderersList = ArrayList<MediaRenderer>()
        val context = primary as Context
        val codecSelector = secondary as CodecSelector

        renderersList.add(VideoRenderer(context, codecSelector, mainHandler, videoListener))

        val sinkConfig = ConfigHolder(25)
        var capabilities = OutputCapabilities.DEFAULT
        sinkConfig.capabilities = capabilities
        sinkConfig.offloadMode = OffloadMode.DEFAULT
        // Registering with a null receiver only returns the last sticky HDMI audio plug broadcast,
        // or null; nothing stays registered.
        val intent = context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG"))
        val sdk = DeviceInfo.SDK
        // Picks the audio output capabilities. Devices from the two manufacturers checked here get
        // SURROUND when their surround setting is 1. API 29+ TVs and automotive devices get all
        // encodings with 8 channels. Otherwise, a plugged-in HDMI state takes its encodings and
        // its channel count (default 8) from the broadcast. Anything else keeps DEFAULT.
        run {
            if (sdk >= 17) {
                val manufacturer = DeviceInfo.MANUFACTURER
                if (("Amazon" == manufacturer || "Xiaomi" == manufacturer)
                    && Settings.Global.getInt(context.contentResolver, "external_surround_sound_enabled", 0) == 1) {
                    capabilities = OutputCapabilities.SURROUND
                    return@run
                }
            }
            if (sdk >= 29 && (DeviceInfo.isTv(context)
                        || sdk >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive"))) {
                capabilities = OutputCapabilities(Encodings.all(), 8)
            } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                capabilities = OutputCapabilities(intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                    intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8))
            }
        }
        // Assigned again because the local variable may have changed inside the run block after
        // the first assignment.
        sinkConfig.capabilities = capabilities
        // Without configured audio processors, the sink gets an empty processor chain.
        if (sinkConfig.processors == null) {
            sinkConfig.processors = ConfigHolder(arrayOf<AudioStep>())
        }
        val sink = PcmSink(sinkConfig)

        renderersList.add(AudioRenderer(primary as Context, codecSelector, mainHandler, audioRendererEventListener, sink))

        renderersList.add(TextRenderer(textRendererEventListener, mainHandler.getLooper()))

        renderersList.add(MetadataRenderer(metadataListener, mainHandler.getLooper()))

        renderersList.add(MotionRenderer())

        return renderersList.toTypedArray()
    }

    // No set-up is done here; the adjuster, output and track ids are not kept.
    override fun initialize(
        adjuster: TimeAdjuster,
        output: OutputSink,
        idGenerator: TrackIds
    ) {
    }

    // Needs a kind 8 instance. Each call creates a new HTTP source from the stored factory and
    // combines it with the application context.
    override fun createSource(): Source {
        val httpDataSource =
            secondary as HttpSourceFactory
        return CombinedSource(primary as Context, httpDataSource.createSource())
    }

    // Scans the peeked bytes for pack headers and picks the seek target closest to the wanted timestamp.
    override fun readSyncFrame(input: InputReader, targetTimestamp: Long): SeekResult {
        // Searches at most 20000 bytes from the current position, fewer near the end. For example,
        // at position 95000 of a 100000-byte input only 5000 bytes are peeked.
        val startPosition: Long = input.getPosition()
        val bytesToSearch = Math.min(20000L, input.getLength() - startPosition).toInt()
        val pesPayloadScratch = secondary as ByteReader
        pesPayloadScratch.resetToSize(bytesToSearch)
        // Peeking fills the scratch buffer without moving the input position, so the returned
        // offsets are all relative to startPosition.
        input.peekFully(0, pesPayloadScratch.data, bytesToSearch)
        // -9223372036854775807 is the "no time" marker throughout this method. bytesToSkip holds
        // the latest adjusted pack time below the target, and updatedPosition is the offset just
        // after that pack's clock reference.
        var lastPosition = -1
        var bytesToSkip: Long = -9223372036854775807L
        var updatedPosition = -1
        while (pesPayloadScratch.bytesLeft() >= 4) {
            // Advances one byte at a time until the four bytes at the position read as 442.
            if (BytesUtil.readIntAt(pesPayloadScratch.position, pesPayloadScratch.data) != 442)
            {
                pesPayloadScratch.skipBytes(1)
                continue
            }
            pesPayloadScratch.skipBytes(4)
            val scr = PsTimestamps.readScr(pesPayloadScratch)
            // Packs whose clock reference cannot be read are still skipped below but are not used
            // as candidates.
            if (scr != -9223372036854775807L)
            {
                val newBypassDataSegmentTimeUs = (primary as TimeAdjuster).adjust(scr)
                // For a pack already past the target: if no earlier pack was recorded, the method
                // returns type -1 with this pack's time and the start position; otherwise it
                // returns type 0 at the offset of the earlier recorded pack.
                if (newBypassDataSegmentTimeUs > targetTimestamp)
                {
                    if (bytesToSkip == -9223372036854775807L)
                        return SeekResult(-1, newBypassDataSegmentTimeUs, startPosition)
                    return SeekResult(0, -9223372036854775807L, startPosition + updatedPosition)
                }
                // A pack less than 100000 time units below the target counts as close enough. For
                // example, with a target of 5000000, a pack time of 4950000 returns type 0 at the
                // current offset.
                if (newBypassDataSegmentTimeUs + 100000L > targetTimestamp)
                {
                    return SeekResult(0, -9223372036854775807L, startPosition + pesPayloadScratch.position)
                }
                // Keeps this pack as the best candidate so far before the target and carries on
                // scanning.
                updatedPosition = pesPayloadScratch.position
                bytesToSkip = newBypassDataSegmentTimeUs
            }

            // Skip the PES packet.
            val limit = pesPayloadScratch.limit

            run {
                // The 10 bytes needed here are the 9 that are skipped plus the length byte. Moving
                // to limit leaves fewer than 4 bytes, which also ends the outer loop.
                if (pesPayloadScratch.bytesLeft() < 10) {
                    // Not enough data to read the header_data_length field.
                    pesPayloadScratch.setPosition(limit)
                } else {
                    pesPayloadScratch.skipBytes(9)
                    // Only the low three bits are used, so between 0 and 7 further header bytes
                    // are skipped.
                    val headerDataLength = pesPayloadScratch.readUnsignedByte() and 0x07
                    if (pesPayloadScratch.bytesLeft() < headerDataLength) {
                        // Not enough data to read the rest of the header.
                        pesPayloadScratch.setPosition(limit)
                    } else {
                        pesPayloadScratch.skipBytes(headerDataLength)
                        if (pesPayloadScratch.bytesLeft() >= 4) {
                            // A word equal to 443 is followed by a 16-bit length, and that many
                            // bytes are skipped in one step. If the buffer is too short for them,
                            // the scan stops at limit.
                            if (BytesUtil.readIntAt(pesPayloadScratch.position, pesPayloadScratch.data) == 443) {
                                pesPayloadScratch.skipBytes(4)
                                val systemHeaderLength = pesPayloadScratch.readUnsignedShort()
                                if (pesPayloadScratch.bytesLeft() < systemHeaderLength) {
                                    // Not enough data to read the rest of the header.
                                    pesPayloadScratch.setPosition(limit)
                                    return@run
                                }
                                pesPayloadScratch.skipBytes(systemHeaderLength)
                            }
                            // Skips back-to-back packets whose word has 0x000001 as its top three
                            // bytes (value ushr 8 equals 1), apart from 442 and 441, by each
                            // packet's 16-bit length.
                            while (pesPayloadScratch.bytesLeft() >= 4) {
                                val startCodePrefixAndStreamId: Int = BytesUtil.readIntAt(
                                    pesPayloadScratch.position, pesPayloadScratch.data
                                )
                                if (startCodePrefixAndStreamId == 442
                                    || startCodePrefixAndStreamId == 441
                                    || startCodePrefixAndStreamId ushr 8 != 1
                                ) {
                                    // The next packet is unrelated.
                                    break
                                }
                                pesPayloadScratch.skipBytes(4) // packet_start_code_prefix and stream_id
                                if (pesPayloadScratch.bytesLeft() < 2)
                                {
                                    pesPayloadScratch.setPosition(limit)
                                    break
                                }
                                val pesPacketLength = pesPayloadScratch.readUnsignedShort()
                                // The jump is clamped to limit, so a packet length that runs past
                                // the peeked bytes ends the scan instead of moving past the
                                // buffer.
                                pesPayloadScratch.setPosition(Math.min(pesPayloadScratch.limit, pesPayloadScratch.position + pesPacketLength))
                            }
                        } else {
                            // Not enough data to read the packet_start_code_prefix and the following StreamId.
                            pesPayloadScratch.setPosition(limit)
                        }
                    }
                }
            }
            // Records where the scan stopped after this pack, which becomes the offset in the
            // final result.
            lastPosition = pesPayloadScratch.position
        }

        // No pack reached the target. If any earlier pack was seen, the result is type -2 with its
        // time at the last scan offset; if none was seen, the result is NONE.
        if (bytesToSkip != -9223372036854775807L)
            return SeekResult(-2, bytesToSkip, startPosition + lastPosition)
        return SeekResult.NONE
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: SourceInput): FilterableManifest {
        // Parsing is handed entirely to the parser kept in primary, so a kind 25 instance is
        // needed.
        val result = (primary as ManifestParser).parse(uri, input)
        val streamKeys: List<*>? = Collections.EMPTY_LIST
        if(streamKeys != null && !streamKeys.isEmpty())
            return result.copy() as FilterableManifest
        return result
    }

    // Cancellation is ignored.
    override fun onCancelled(error: DatabaseErrorInfo) {
    }

    // Acts only when the snapshot node's value is null. It first removes this listener's
    // registration from the stored query, then tells the session listener to leave the game, and
    // it does the leave step even when no query is stored.
    override fun onDataChange(snapshot: TaggedHandler)
    {
        if ((snapshot.value as IndexedNode).node.getValue() == null)
        {
            val query = primary as QueryRef?
            if (query != null)
            {
                // The ListenerTask names this listener on the query's path and parameters in the
                // query's repo.
                query.removeRegistration(ListenerTask(query.repo, this, QueryDescriptor(query.path, query.params)))
                // Clearing primary means a later null snapshot skips the removal and only repeats
                // the leave call.
                primary = null
            }
            ((secondary as ads.SessionHolder).sessionListener as TaggedHandler).onLeaveGame()
        }
    }

    // Reads a program association section and registers a reader for every listed program.
    override fun parseProgramStream(buffer: ByteReader)
    {
        val timestampAdjuster = secondary as TsReader
        val _secondary = timestampAdjuster.readers
        val header = primary as BitReader

        // The section is handled only when its first byte is 0 and the next byte has its top bit
        // set; anything else returns without changes.
        if (buffer.readUnsignedByte() != 0 || (buffer.readUnsignedByte() and 0x80) == 0) {
            return
        }
        buffer.skipBytes(6)
        // After six more bytes are skipped, each remaining 4-byte group counts as one entry, so 12
        // remaining bytes give 3 entries.
        val pesCount:Int = buffer.bytesLeft() / 4

        for (i in 0 until pesCount)
        {
            // Each entry is copied into the shared 4-byte BitReader buffer and read as a 16-bit
            // number, 3 skipped bits and a 13-bit PID.
            buffer.readBytes(0, header.data, 4)
            header.setPosition(0)
            val pesId:Int = header.readBits(16)
            header.skipBits(3)
            // Entries numbered 0 are skipped and register nothing.
            if (pesId == 0)
            {
                header.skipBits(13)
            }
            else
            {
                val pid = header.readBits(13)
                // A reader is added only for PIDs that are not present yet, so repeated tables
                // create no duplicates and readerCount grows only for new readers.
                if (_secondary.get(pid) == null)
                {
                    // Each new PmtReader gets its owner, its own 5-byte bit buffer, empty
                    // stream-type and track-id maps, and its PID before it is wrapped in a
                    // SectionReader.
                    val payloadReader = PmtReader()
                    payloadReader.owner = timestampAdjuster
                    payloadReader.bits = BitReader(ByteArray(5), 5, 6, 0.toByte())
                    payloadReader.streamTypes = SparseArray<Any>()
                    payloadReader.trackIds = SparseIntArray()
                    payloadReader.pid = pid
                    _secondary.put(pid, SectionReader(payloadReader))
                    timestampAdjuster.readerCount++
                }
            }
        }

        // Whatever reader is registered under key 0 is removed once the whole table has been read.
        _secondary.remove(0)
    }

    // When task.k() is a RetryableException, the stored request is marked as retried and the
    // result of committing it again through the save service is returned. Any other outcome
    // returns the task itself.
    override fun then(task: Task<*>): Any? {
        var result: Any? = task

        if (task.k() is RetryableException) {
            val service = secondary as SaveService
            val request = primary as SaveRequest
            request.retried = true
            result = service.commit(request)
        }

        return result
    }

    // Only kind 7 has its own text. For example, primary 3 and secondary 9 give "Bounds{lower=3
    // upper=9}". Every other kind falls back to Object's default text.
    override fun toString(): String {
        when(kind)
        {
            7 -> return "Bounds{" + "lower=" + primary + " upper=" + secondary + "}"
        }
        return super.toString()
    }

    // primary holds track types and secondary holds sample stores at matching indexes; the first
    // index whose type matches wins. For example, types [1, 2] with trackType 2 return stores[1].
    // When nothing matches, an error is logged and a DummyTrackSink is returned.
    fun getOutputForTrack(trackType: Int): TrackSink {
        for (i in (primary as IntArray).indices) {
            if (trackType == (primary as IntArray)[i]) {
                return (secondary as Array<SampleStore>)[i]
            }
        }
        Logger.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType)
        return DummyTrackSink()
    }

    // Uses the file pair from the kind 19 constructor. It returns a stream on the base path and
    // keeps the previous contents in the backup file.
    @Throws(IOException::class)
    fun openAtomicFile(): AtomicFileStream {
        val base: File = primary as File
        val backup: File = secondary as File

        // If we have a backup copy, use it instead.
        if (base.exists()) {
            // With no backup yet, the current file is renamed to become the backup, and a failed
            // rename is only logged. If a backup already exists, the current file is deleted and
            // the backup is kept.
            if (!backup.exists()) {
                if (!base.renameTo(backup)) {
                    Logger.warn("AtomicFile", "Couldn't rename file $base to backup file $backup")
                }
            } else {
                base.delete()
            }
        }
        try {
            return AtomicFileStream(base)
        } catch (ex: FileNotFoundException) {
            // Try again on the assumption we may have gotten here because the directory didn't exist.
            val parent = base.parentFile
            // A missing parent, or mkdirs returning false, ends in an IOException that carries the
            // first FileNotFoundException. Only one retry is made.
            if (parent == null || !parent.mkdirs()) {
                throw IOException("Couldn't create $base", ex)
            }
            try {
                return AtomicFileStream(base)
            } catch (ex2: FileNotFoundException) {
                throw IOException("Couldn't create $base", ex2)
            }
        }
    }

    // Wraps the event in a TaskRunnable and hands it to the connection's executor, so the event is
    // handled there instead of inline in the caller.
    fun postCallback(event: SocketEvent) {
        val t = secondary as Connection
        t.executor.execute(TaskRunnable(16, this, event, false))
    }

    // Locks on the client so that frames from concurrent callers do not interleave. The text is
    // encoded with the client's charset and sent with frame type byte 1.
    fun sendText(text: String) {
        val client = primary as SocketClient
        synchronized(client) {
            client.sendFrame(1.toByte(), text.toByteArray(SocketClient.CHARSET))
        }
    }

    // Returns one serializer per class, creating it on the first request.
    fun getOrCreate(castToJavaClass: KClass<*>): Serializer {
        when(kind)
        {
            // The soft cell's entry is reused while its referent survives. Otherwise getOrSet
            // builds a new entry through an EntryFactory for this class.
            26 ->
            {
                val cell = (secondary as ClassCache).get(castToJavaClass.java) as SoftCell
                val cached = cell.reference.get()
                return ((cached ?: cell.getOrSet(EntryFactory(0, this, castToJavaClass))) as CacheEntry).serializer
            }
        }
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val javaClass = castToJavaClass.java
        var childSerializer: Any? = cache[javaClass]
        if (childSerializer == null) {
            // On a miss, the mapper builds the serializer. putIfAbsent keeps whichever entry got
            // into the map first, so callers racing on the same class all return one shared
            // serializer even if two were built.
            childSerializer = CacheEntry((primary as Mapper).invoke(castToJavaClass) as Serializer)
            val old = cache.putIfAbsent(javaClass, childSerializer)
            if (old != null) {
                childSerializer = old
            }
        }
        return (childSerializer as CacheEntry).serializer
    }

    // Choice 1 turns vibration on in the record and any other choice turns it off. The
    // sound-effects flag is copied from the IsSinglePlayer preference, which defaults to true.
    override fun onChoice(choice: Int)
    {
        var recordManager = secondary as GameController
        var gameForSaving = primary as GameRecord
        gameForSaving.vibrationEnabled = choice == 1
        gameForSaving.soundEffectsEnabled = (recordManager.settings as NardeGameController).prefs.getBoolean("IsSinglePlayer", true)

        try
        {
            // A failure while loading is printed and swallowed, so the choice dialog's caller
            // never sees it.
            recordManager.loadGame(gameForSaving)
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }

    override fun onResult(result: Any?)
    {
        when(kind)
        {
            // Kind 0 decodes the received bytes into a bitmap and sets it on the dialog's avatar
            // image. When Animation2 is enabled, it also sets it on the top avatar view in that
            // activity.
            0 ->
            {
                val dialog = primary as OnlineGameDialog
                val bitmapView = dialog.findViewById<ImageView>(R.id.imgAvatar)
                val imageBytes = result as ByteArray

                val imageStream = ByteArrayInputStream(imageBytes)
                val bitmap = BitmapFactory.decodeStream(imageStream)

                val manager = secondary as OnlineGameController
                g0_2.O(manager,bitmapView, bitmap)

                if(Animation2.isEnabled())
                {
                    val playerInfo = Animation2.instance
                    val indicator = (playerInfo.activity as NardeAppActivity).findViewById<GameAvatarView>(playerInfo.avatarTopId)
                    g0_2.O(manager,indicator, bitmap)
                }
            }
            // Kind 5 stores "IsAvatarUploadKey" plus the player's label as true (label "p7" gives
            // key "IsAvatarUploadKeyp7"), resets IsAvatarCensoredKey to 0, and marks the rating as
            // flagged. Both writes use commit, so each is written before the next line runs.
            5 ->
            {
                val dialog = secondary as OnlineGameController
                val gameManager = dialog.gameController
                val userData = primary as PlayerRating
                val userId = userData.label
                gameManager.prefs.edit().putBoolean("IsAvatarUploadKey" + userId,true).commit()
                dialog.gameController.prefs.edit().putInt("IsAvatarCensoredKey",0).commit()
                userData.flagged = true
            }
            else -> {
                // Every other kind starts a move with the Dice held in primary. When the current
                // player has forceCopy set, it then calls highlightMoves with -1.
                val controller = secondary as GameController
                (controller.game as GameEngine).startMove(primary as Dice, true)
                if (controller.getCurrentPlayer().forceCopy) controller.highlightMoves(-1)
            }
        }

    }

    // Dispatches on the menu item's string resource id through one if-else chain, so the first
    // matching branch is the only one that runs. secondary must be the activity.
    override fun onMessage(menuId: Int, itemId: Int)
    {
        val activity = secondary as NardeAppActivity

        if(itemId == R.string.term_menu_games_history)
            elmelio.ui.settings.GameDialog.showHistoryDialog(activity, (activity as GameBaseFragment).game)
        else if(itemId == R.string.term_button_privacy_options)
        {
            val info = app.ads2.PrivacyFormErrorCallback(activity)
            zzc.zza(activity).zzc().zze(activity, info)
        }
        else if(itemId == R.string.term_menu_expert_mode)
        {
            // Flips the game's show-counters setting.
            if((activity as GameBaseFragment).game.isShowCounters())
                (activity as GameBaseFragment).game.setShowCounters(false)
            else
                (activity as GameBaseFragment).game.setShowCounters(true)
        }
        else if(itemId == R.string.term_menu_my_game_position)
        {
            val classMembers = app.ads2.AdsManager.getInstance()
            val listener = ads.HeaderMap(app.bluetooth.NardeMenuHandler(activity), 17)
            // If no interstitial is shown, the listener is called directly with null, so the
            // follow-up runs whether or not an ad appears.
            if (!classMembers.showInterstitial(true,listener)) {
                listener.onResult(null)
            }
        }
        else if(itemId == R.string.term_menu_save_game)
            activity.presenter.storeGame()
        else if(itemId == R.string.term_menu_load_game)
        {
            // Builds the load dialog from the saved games. Each category with games gets a label
            // and its entries. A "no category" label then lists every game whose category lookup
            // returns null.
            val mainLayout = elmelio.ui.settings.GameDialog.panel
            val gameManager = (activity as GameBaseFragment).game
            val listener = TaggedHandler(11,activity,activity,false)
            val games = gameManager.getSavedGames() as List<GameRecord>

            val dialog = elmelio.ui.settings.GameDialog(activity, R.layout.load_board_game_dialog, R.drawable.back_toolbar_transparent, 8)

            val listLayout = dialog.findViewById<LinearLayout>(R.id.LoadGamePanel)!!
            // With no saved games, a single message view is added instead of any labels or
            // entries. The layout params -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            if (games.size == 0) {
                var params = LinearLayout.LayoutParams(-1, -2)
                val emptyTextBox = TextView(activity)
                emptyTextBox.setLayoutParams(params)
                emptyTextBox.setTextColor(-12053741)
                emptyTextBox.setBackgroundColor(570425344)
                // Three dp converted to pixels for the current screen density, used as padding on
                // all sides.
                val normalPadding: Int = display.DensityUtils.dpToPx(activity, 3.0f).toInt()
                emptyTextBox.setPadding(normalPadding, normalPadding, normalPadding, normalPadding)
                emptyTextBox.setText(R.string.term_choose_game_no_games)
                listLayout.addView(emptyTextBox)
            } else {
                for (entry in (gameManager.gamesByCategory as Map<*, *>).entries) {
                    val currentGamesList = entry.value as List<GameRecord>?
                    if (currentGamesList != null && currentGamesList.size > 0) {
                        elmelio.ui.settings.GameDialog.addLabel(activity, listLayout, entry.key as String)
                        for (game in currentGamesList) {
                            elmelio.ui.settings.GameDialog.addGameEntry(activity, activity, gameManager, games, game, dialog, listLayout, listener)
                        }
                    }
                }
                val emptyCategoryName: String = gameManager.resources.getString(R.string.term_menu_no_category)
                elmelio.ui.settings.GameDialog.addLabel(activity, listLayout, emptyCategoryName)
                for (game in games) {
                    if (common.Helpers.categoryOf(game.name) != null) {
                        continue
                    }

                    elmelio.ui.settings.GameDialog.addGameEntry(activity, activity, gameManager, games, game, dialog, listLayout, listener)

                }
            }

            val showWorldCups = dialog.findViewById<CheckBox>(R.id.chShowWorldCups)

            // The title shows the header followed by the total number of saved games, for example
            // "header (4)" for four games.
            dialog.findViewById<TextView>(R.id.title)!!.setText("" + gameManager.resources.getString(R.string.term_choose_game_header) + " (" + games.size + ")")
            dialog.findViewById<Button>(R.id.dialogButtonCancel)!!.setOnClickListener(ViewClickListener2(dialog,28))
            dialog.findViewById<Button>(R.id.dialogButtonReset)!!.setOnClickListener(ActionClickListener(7, dialog, gameManager, false))
            dialog.show()
        }
        else if(itemId == R.string.term_menu_recommend_friend)
        {
            activity.btnShare_Click(null)
        }
        else if(itemId == R.string.term_button_chat)
        {
            val chatActivity = primary as NardeAppActivity
            chatActivity.btnChat_Click(null)
        }
        else if(itemId == R.string.term_menu_vip)
        {
            // menuState goes up on every press. Only the press that brings it to exactly 3 opens
            // the text input with a code built from the current date; every other press queries
            // SKU details. The view is refreshed in both cases.
            if(++activity.menuState == 3)
            {
                val date = TaggedWrapper.now().value as Date
                val unlockCode  = "2" + (date.year + 1900) % 10 + (date.month + 1) % 10 + date.date % 10

                elmelio.ui.settings.GameDialog.showTextInput(activity, R.string.term_message_enter_unlock_code, app.holder2.TaggedHolder(activity,unlockCode,activity))
            }
            else
                app.ads2.BillingManager.getInstance().querySkuDetails()
            activity.refreshView()
        }
        else if(itemId == R.string.term_message_enter_unlock_code)
        {
            val date = TaggedWrapper.now().value as Date
            // Builds a code from the current month and the last two digits of the year and passes
            // it to the same text input holder.
            val unlockCode  = "" + (date.month + 1) + (date.year + 1900) % 100

            elmelio.ui.settings.GameDialog.showTextInput(activity, R.string.term_message_enter_unlock_code, app.holder2.TaggedHolder(activity,unlockCode,activity))
        }
        else if(itemId == R.string.term_info_game_rules)
        {
            // Opens the rules address from resources with a VIEW intent, so the system chooses
            // which app handles it.
            val rulesUrl = activity.getString(R.string.app_rules)
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(rulesUrl))
            activity.startActivity(intent)
        }
        else if(itemId == R.string.term_menu_stats)
        {
            activity.btnStats_Click(null)
        }
        else if(itemId == R.string.term_button_settings)
        {
            activity.btnSettings_Click(null)
        }
        else if(itemId == R.string.term_menu_turn_off_timer)
        {
            // Offers the timer confirmation only while an online controller exists and its game UI
            // is active; otherwise this item does nothing.
            val manager = activity.onlineController
            if(manager != null && manager.gameUi.active)
            {
                val title      = R.string.term_menu_turn_off_timer
                val message    = R.string.term_message_approve_turn_off_timer
                val yesLabel   = R.string.term_button_yes
                val noLabel    = R.string.term_button_cancel
                val listener   = GameMenuListener(manager,2)
                elmelio.ui.settings.GameDialog.showConfirm(manager.activity, title, message, yesLabel, noLabel, listener, null)
            }
        }
        else
        {
            // Ids not matched above are checked here. The code array only goes to the unlock input
            // branch.
            val unlockCode = arrayOf("APPGRATUITA","APPOFTHEDAY","APPGRATIS")
            if(itemId == R.string.term_message_enter_unlock_code)
            {
                elmelio.ui.settings.GameDialog.showTextInput(activity, R.string.term_message_enter_unlock_code, app.holder2.TaggedHolder(activity,unlockCode,activity))
            }
            else if(itemId == R.string.term_menu_enable_chat)
            {
                (activity as GameBaseFragment).game.prefs.edit().putBoolean("IsChatEnabledKey",true).commit()
                activity.refreshView()
            }
            else if(itemId == R.string.term_menu_enable_chat)
            {
                (activity as GameBaseFragment).game.prefs.edit().putBoolean("IsChatEnabledKey",true).commit()
                activity.refreshView()
            }
            else if(itemId == R.string.term_menu_disable_chat)
            {
                (activity as GameBaseFragment).game.prefs.edit().putBoolean("IsChatEnabledKey",false).commit()
                activity.refreshView()
            }
            else
            {
                // The online items below need the online controller, and do nothing when it is
                // null.
                val manager = activity.onlineController
                if(itemId == R.string.term_online_about_me)
                {
                    if(manager != null)
                        manager.showSettingsDialog()
                }
                else if(itemId == R.string.term_online_about_opponent)
                {
                    if(manager != null)
                        GameMenuListener(manager, 1).onClick(null)
                }
                else if(itemId == R.string.term_online_leaderboard)
                {
                    if(manager != null)
                        GameMenuListener(manager, 8).onClick(null)
                }
                else if(itemId == R.string.term_menu_recommend_friend)
                {
                    activity.shareApp()
                }
                else if(itemId == R.string.term_button_review)
                {
                    activity.btnReview_Click(null)
                }
                else if(itemId == R.string.term_button_review)
                {
                    activity.btnReview_Click(null)
                }
                else if(itemId == R.string.term_button_stats_reset)
                {
                    (activity as GameBaseFragment).game.saveStats()
                }
                else if(itemId == R.string.term_setting_developer)
                {
                    activity.btnDeveloper_Click(null)
                }
            }
        }
    }

    // Returns a new extractor made by the extension constructor with the given arguments, or null
    // when the extension class is not present.
    fun openOrFail(vararg constructorParameters: Any?): StreamExtractor?
    {
        val extensionMissing = secondary as AtomicBoolean
        // Loading runs under the flag's lock, so concurrent callers do not load at the same time.
        // The constructor is not kept, so each call loads it again unless the flag is set.
        val constructor: Constructor<*>? = synchronized(extensionMissing)
        {
            if (!(secondary as AtomicBoolean).get())
            {
                try
                {
                    (primary as ExtensionLoader).loadConstructor()
                }
                catch (e: ClassNotFoundException)
                {
                    // Expected if the app was built without the respective module.
                    (secondary as AtomicBoolean).set(true)
                    null
                }
                catch (e: Exception)
                {
                    // The extension is present, but instantiation failed.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
            else
                null
        }
        if (constructor == null)
        {
            return null
        }
        try
        {
            // Any failure while constructing the extractor, including a wrong argument list, is
            // rethrown as IllegalStateException.
            return constructor.newInstance(*constructorParameters) as StreamExtractor
        }
        catch (e: Exception)
        {
            // There's something wrong with the implementation of the extension.
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    // Fails the stored results with the given status. An entry is failed when pendingResultsOnly
    // is true or when its Boolean value is true, so status must be non-null whenever any entry
    // qualifies.
    fun failPendingResults(pendingResultsOnly:Boolean, status: Status?)
    {
        val resultsCopy: HashMap<*, *>
        // Each map is copied under its own lock and the copies are worked on after the locks are
        // released. Callbacks run from here therefore never hold a map lock, and changes made
        // during the pass do not affect it.
        synchronized(primary as Map<*, *>) {
            resultsCopy = HashMap(primary as Map<*, *>)
        }
        val grandResultsCopy: HashMap<*, *>
        synchronized(secondary as Map<*, *>) {
            grandResultsCopy = HashMap(secondary as Map<*, *>)
        }

        // Pending results are passed the status through h0.
        resultsCopy.forEach()
        {
            if (pendingResultsOnly || it.value as Boolean == true)
            {
                (it.key as BasePendingResult<*>).h0(status as Status)
            }
        }
        // Completion sources get a StatusException that wraps the status.
        grandResultsCopy.forEach()
        {
            if (pendingResultsOnly || it.value as Boolean == true)
            {
                (it.key as CompletionSource).setError(StatusException(status as Status))
            }
        }
    }

    // Resets the scratch reader to the shared empty array with length 0, so the next readSyncFrame
    // starts from an empty buffer.
    override fun sendPadding()
    {
        (this.secondary as ByteReader).resetData(ByteArrays.EMPTY.size, ByteArrays.EMPTY)
    }

    // Shared by every instance. Both fields must be assigned before loadSound is called, and they
    // are never initialized here.
    companion object {

        @JvmField var soundPool: SoundPool? = null
        /**
         * Maps a sound resource id to the id that soundPool returned when loading it.
         */
        @JvmField var soundIds: HashMap<Int, Int>? = null
    }
}
