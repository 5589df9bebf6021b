/*
 * Wraps one untyped value and an integer type tag, and implements many unrelated callback and
 * provider interfaces on top of them. Most methods cast value to the object they need and delegate
 * to it. The companion builds a single disk cache whose value is the cache directory File.
 * saveVideo and getCachedPath name files by the MD5 of their URL and call trimCache first, which
 * removes old and excess files. Other methods forward to a layout manager, a content-info builder,
 * loading periods, auth service calls, game controllers or a lazily built neural network, picking
 * a branch by type or by argument.
 */
package ads

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.j_2

import com.google.android.gms.internal.ads.zzbzr
import com.google.android.gms.internal.ads.zzfvy
import com.google.android.gms.internal.firebase_auth.zzdj
import com.google.android.gms.internal.firebase_auth.zzdn
import com.google.android.gms.internal.firebase_auth.zzfy

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.UUID
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

import admob.AdsServices
import auth.AuthClient
import auth.AuthGmsClient
import auth.AuthService
import auth.ParcelableRequestCall
import auth.StringRequestCall
import callbacks.ResultHandler
import collectors.SafeCollector
import common.MediaConstants
import concurrent.TaskQueue
import content.ContentBuilder
import content.ContentPayload
import controller.DisplayProvider
import controller.PlaybackController
import display.DisplayReceiver
import drm.EventDispatcher
import drm.MediaConfig
import emoji.MetadataLoaderCallback
import app.zalnovio.Dice
import app.zalnovio.Evaluator
import app.zalnovio.MoveGenerator
import eval.PositionEvaluator
import factors.Factor
import factors.FixedFactor
import factors.OffsetFactor
import factors.OffsetSource
import flow.Flow
import flow.FlowCollector
import app.util.MoveContext
import helpers.StringHelper
import app.dispatch.TaskRunnable
import jobs.CompletionTask
import jobs.TaskAction
import jobs.TaskRegistry
import layout.BoundsCheckCallback
import layout.ItemLayoutParams
import loader.Loadable
import loader.Loader
import loader.LoaderCallback
import loader.SegmentIndex
import logging.Logger
import manifest.SegmentUri
import media.MediaLog
import model.LoadErrorAction
import model.NeuralNetwork
import nn.WeightMatrix
import parcel.ParcelWriter
import platform.AudioEventRunnable
import platform.AudioRenderer
import platform.ContentInfoHelper
import playback.LoadTask
import pool.TimedPool
import remote.RemoteCall
import reporting.BoardRules
import app.tasks.SwitchTaskRunner
import app.zalnovio.glue.GameSessionController
import signals.SignalGenerator
import source.ErrorThrower
import source.LoadingPeriod
import strategy.NetworkStrategy
import strategy.PriorityStrategy
import strategy.SimpleStrategy
import sync.PlaybackLock
import tasks.CompleteListener
import tasks.TaskSource
import app.timer.RandomUtil
import app.timer.ResultCallback
import values.DefaultValue
import weights.NetworkWeights

import elmelio.narde.NardeSplash

/**
 * The constructor that was used decides what value holds: a File for the disk cache, a HashMap for
 * type 26, a ContentInfo.Builder for type 18, and so on. Each interface method casts value to its
 * own expected type, so calling a method on a wrapper built for another purpose throws
 * ClassCastException. type is read only by accept and onResult, which use it to pick a branch.
 */
class TaggedWrapper2(@JvmField var value: Any?, @JvmField val type: Int) : androidx.emoji2.text.k_2, LoaderCallback,
    ErrorThrower, BoundsCheckCallback, Evaluator, zzfvy<Any?>, ResultCallback, Flow<Any?>, ContentBuilder,
    SegmentIndex, RemoteCall, DisplayProvider, TaskAction, com.google.android.gms.common.internal.e_2 {

    companion object {
        /**
         * Volatile, so the unlocked first read in getInstance sees a fully built wrapper that
         * another thread published inside the synchronized block.
         */
        @JvmField
        @Volatile
        var instance: TaggedWrapper2? = null

        @JvmField
        val expiredFileFilter = CacheFileFilter(0)

        @JvmField
        val redundantFileFilter = CacheFileFilter(1)

        /**
         * Double-checked lazy creation. A fast path returns the existing instance without locking,
         * and the second check under the class lock keeps two threads from both building one.
         * Creation needs the app cache dir to exist or be creatable, then a "mytargetcache"
         * subdirectory that exists or can be made and is a writable directory. If the subdirectory
         * is not a writable directory, null is returned with no warning and nothing is stored, so
         * a later call tries again. The warning is logged only when a mkdir call fails.
         */
        @JvmStatic
        fun getInstance(context: Context): TaggedWrapper2? {
            var result = instance
            if (result != null) {
                return result
            }
            synchronized(TaggedWrapper2::class.java) {
                result = instance
                if (result != null) {
                    return result
                }
                val cacheDir = context.cacheDir
                // A null cacheDir counts as success here, so the subdirectory below is then
                // resolved with a null parent.
                val created = if (cacheDir != null && !cacheDir.exists()) cacheDir.mkdir() else true
                if (created) {
                    val dir = File(cacheDir, "mytargetcache")
                    // When the directory already exists, the earlier created flag, which is true
                    // at this point, stands in for the mkdir result.
                    if (if (!dir.exists()) dir.mkdir() else created) {
                        if (dir.isDirectory && dir.canWrite()) {
                            result = TaggedWrapper2(dir, 0)
                            instance = result
                        }
                        return result
                    }
                }
                Logger.warn("DiskCache is unable to create cache dir")
                return null
            }
        }

        /**
         * Copies the whole input to the file stream through 8192-byte buffers until read returns
         * -1, then flushes. Read and write IOExceptions go to the caller. Both buffered streams
         * are closed in finally, and close errors are only logged, so a close failure never hides
         * the copy result.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream?, outputStream: FileOutputStream?) {
            val buffer = ByteArray(8192)
            val bis = BufferedInputStream(inputStream, 8192)
            val bos = BufferedOutputStream(outputStream, 8192)
            try {
                while (true) {
                    val count: Int = bis.read(buffer, 0, 8192)
                    if (count == -1) break
                    bos.write(buffer, 0, count)
                }
                bos.flush()
            } finally {
                // Closing the buffered output stream also closes the FileOutputStream it wraps.
                runCatching { bos.close() }.onFailure { throwable ->
                    StringHelper.logError(throwable, StringBuilder("DiskCache: Error - "))
                }
                runCatching { bis.close() }.onFailure { throwable ->
                    StringHelper.logError(throwable, StringBuilder("DiskCache: Error - "))
                }
            }
        }
    }

    override fun getFrameDuration(position: Long): Long {
        return 1
    }

    override fun getFrameOffset(position: Long, received: Long): Long {
        return 1
    }

    /**
     * The file name is "mytrg_" plus the lowercase hex MD5 of the UTF-8 URL plus ext. Each of the
     * 16 digest bytes gives two hex digits, because Formatter maps a negative Byte to its unsigned
     * value, so the name always has 32 hex characters. If url is null, the !! throws inside
     * runCatching, getOrNull yields null, and the string concatenation turns it into the name
     * "mytrg_null" + ext.
     */
    fun getCacheFile(url: String?, ext: String?): File {
        val name = "mytrg_" + kotlin.runCatching {
            val digest = MessageDigest.getInstance("md5")
            digest.update(url!!.toByteArray(charset("UTF-8")))
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (b in messageDigest) {
                hexString.append(String.format("%02X", b))
            }
            hexString.toString().lowercase()
        }.getOrNull() + ext

        return File((value as File).absolutePath + File.separator + name)
    }

    /**
     * Synchronized on the cache wrapper, as are saveVideo and getCachedPath, which call it while
     * already holding the same lock. Any exception in either pass is caught and logged, so
     * trimming never fails the caller.
     */
    @Synchronized
    fun trimCache() {
        val dir = value as File
        val now = System.currentTimeMillis()
        runCatching {
            // expired files are only looked for once a week
            if (dir.lastModified() + 604800000L < now) {
                val files = dir.listFiles(expiredFileFilter)
                files?.forEach {
                    if (it.isFile && it.lastModified() + 604800000L < now) {
                        Logger.debug("DiskCache: Remove expired file - " + it.path)
                        if (!it.delete()) {
                            Logger.debug("DiskCache: Unable to delete file - " + it.absolutePath)
                        }
                    }
                }

                if (!dir.setLastModified(now)) {
                    Logger.debug("DiskCache: Unable to set last modified to dir - " + dir.absolutePath)
                }
            }

            // Second pass, run on every call. When more than 10 files match, they are sorted with
            // SortComparator(0), and every file from index 10 upward is deleted, which keeps the
            // first 10 in that order. For example, 13 files means indices 12, 11 and 10 are
            // removed.
            val files = dir.listFiles(redundantFileFilter)
            if (files != null && files.size > 10) {
                Arrays.sort(files, SortComparator(0))
                for (i in files.size - 1 downTo 10) {
                    val file = files[i]
                    val path = file.path
                    Logger.debug("DiskCache: Remove redundant video - $path")
                    if (!file.delete()) {
                        Logger.debug("DiskCache: Unable to remove file - $path")
                    }
                }
            }
        }.onFailure {
            Logger.warn("DiskCache exception - $it")
        }
    }

    fun onTrackChanged(metaData: EventDispatcher?) {}

    /**
     * A FixedFactor is returned unchanged. Any other factor is wrapped with the negated offset
     * from the OffsetSource in value, so an offset of 5 gives OffsetFactor(-5, d).
     */
    fun wrapFactor(d: Factor): Factor {
        if (d is FixedFactor) return d
        return OffsetFactor(-(value as OffsetSource).offset(), d)
    }

    /**
     * Trims the cache, then writes the stream to the ".mp4" file for url. It returns that File, or
     * null on any Throwable.
     */
    @Synchronized
    fun saveVideo(inputStream: InputStream?, url: String?): File? {
        trimCache()
        val file = getCacheFile(url, ".mp4")
        Logger.debug("DiskCache: Save video - " + file.path)

        var fileOutputStream: FileOutputStream? = null
        var result: File?

        try {
            fileOutputStream = FileOutputStream(file)
            copyStream(inputStream, fileOutputStream)
            result = file
        } catch (t: Throwable) {
            // On failure the method returns null, and any partly written file is deleted here.
            result = null
            if (file.exists() && !file.delete()) {
                Logger.debug("DiskCache: Unable to delete file - " + file.absolutePath)
            }
            Logger.warn("DiskCache exception - $t")
        } finally {
            // copyStream has already closed this stream through its buffered wrapper, and this
            // close only runs again as cleanup when opening or copying failed partway.
            fileOutputStream?.let {
                runCatching { it.close() }.onFailure { Logger.warn("DiskCache exception - $it") }
            }
        }

        return result
    }

    /**
     * Trims the cache first, so a file that trimCache just removed is reported as absent. The
     * absolute path is returned only if the file for url and ext exists; otherwise the result is
     * null.
     */
    @Synchronized
    fun getCachedPath(url: String?, ext: String?): String? {
        trimCache()
        val file = getCacheFile(url, ext)
        return if (file.exists()) {
            Logger.debug("DiskCache: Get path - " + file.path)
            kotlin.runCatching { file.absolutePath }
                .onFailure { Logger.warn("DiskCache exception - $it") }
                .getOrNull()
        } else null
    }

    fun getDefaultValue(): DefaultValue? {
        return null
    }

    fun getConfig(): MediaConfig {
        return value as MediaConfig
    }

    fun getUuid(): UUID {
        return MediaConstants.DEFAULT_UUID
    }

    fun getVersion(): Int {
        return 1
    }

    /**
     * Picks a move strategy for the chosen level from 1 to 8; any other value throws. Levels 1, 3
     * and 4 pick between two SimpleStrategy kinds at random. For example, level 3 uses kind 1 when
     * RandomUtil.chance(0.2f) is true, else kind 0. Levels 5 to 7 decide from board state reported
     * by MoveGenerator. Level 8 returns a NetworkStrategy backed by the neural network cached in
     * value.
     */
    fun createRenderer(selectedVisual: Int, moveContext: MoveContext, dice: Dice?): androidx.fragment.app.g_2 {
        // The position is cast up front, so every level, including the random ones, needs
        // moveContext.position to be an AdMetadataParser.
        val position = moveContext.position as AdMetadataParser

        if (selectedVisual == 1) {
            val play1 = RandomUtil.random.nextBoolean()
            if (play1) {
                return SimpleStrategy(5, moveContext, dice)
            }
            return SimpleStrategy(0, moveContext, dice)
        }
        if (selectedVisual == 2) {
            return SimpleStrategy(0, moveContext, dice)
        }
        if (selectedVisual == 3) {
            val play1 = RandomUtil.chance(0.2f)
            if (play1) {
                return SimpleStrategy(1, moveContext, dice)
            }
            return SimpleStrategy(0, moveContext, dice)
        }
        if (selectedVisual == 4) {
            val play1 = RandomUtil.chance(0.5f)
            if (play1) {
                return SimpleStrategy(1, moveContext, dice)
            }
            return SimpleStrategy(0, moveContext, dice)
        }
        // Kind 3 is used only when all pieces of the active track are home and
        // MoveGenerator.hasPriority is false; otherwise kind 1.
        if (selectedVisual == 5) {
            val allInHome = MoveGenerator.allInHome(position.getActiveTrack())
            if (allInHome && !MoveGenerator.hasPriority(position)) {
                return SimpleStrategy(3, moveContext, dice)
            }
            return SimpleStrategy(1, moveContext, dice)
        }
        if (selectedVisual == 6) {
            val priority = MoveGenerator.hasPriority(position)
            if (!priority) {
                return SimpleStrategy(4, moveContext, dice)
            }
            return if (RandomUtil.random.nextBoolean()) {
                SimpleStrategy(2, moveContext, dice)
            } else {
                PriorityStrategy(2, moveContext, dice)
            }
        }
        // Kind 3 is used when everything is home, the farthest point is not 25, and that point
        // lies on the side given by the track flag. With the flag set, the point must be below 18;
        // without it, above 5. Otherwise, a position without priority gets kind 4 and one with
        // priority gets PriorityStrategy(2).
        if (selectedVisual == 7) {
            val allInHome = MoveGenerator.allInHome(position.getActiveTrack())
            if (allInHome) {
                val farthestPoint: Int = MoveGenerator.farthestPoint(position.getActiveTrack())
                if (farthestPoint != 25) {
                    val allHome = if (position.getActiveTrack().flag) farthestPoint < 18 else farthestPoint > 5
                    if (allHome) return SimpleStrategy(3, moveContext, dice)
                }
            }

            val priority = MoveGenerator.hasPriority(position)
            if (!priority) {
                return SimpleStrategy(4, moveContext, dice)
            }
            return PriorityStrategy(2, moveContext, dice)
        }
        if (selectedVisual == 8) {
            // the network is built once and kept in value
            if ((value as NeuralNetwork?) == null) {
                val network = NeuralNetwork()
                network.firstIndexes = IntArray(26)
                network.secondIndexes = IntArray(26)
                val firstLayer = WeightMatrix(248, 128)
                network.firstLayer = firstLayer
                network.secondLayer = WeightMatrix(224, 116)
                network.firstValues = FloatArray(248)
                network.secondValues = FloatArray(224)

                // The first layer's 32384 floats come from five chunks copied back to back at a
                // running offset: 6620 + 6855 + 7824 + 6864 + 4221 = 32384.
                val firstWeights = FloatArray(32384)
                var offset = 0
                for (i in 0 until 6620) {
                    firstWeights[offset++] = NetworkWeights.firstLayerChunk1[i]
                }
                for (i in 0 until 6855) {
                    firstWeights[offset++] = NetworkWeights.firstLayerChunk2[i]
                }
                for (i in 0 until 7824) {
                    firstWeights[offset++] = NetworkWeights.firstLayerChunk3[i]
                }
                for (i in 0 until 6864) {
                    firstWeights[offset++] = NetworkWeights.firstLayerChunk4[i]
                }
                for (i in 0 until 4221) {
                    firstWeights[offset++] = NetworkWeights.firstLayerChunk5[i]
                }
                firstLayer.load(firstWeights)

                val secondLayer = network.secondLayer as WeightMatrix
                // The four second-layer chunks are copied in order from offset 0; their lengths
                // add up to 26314 of the 26564 slots.
                val secondWeights = FloatArray(26564)
                offset = 0
                for (i in 0 until 7309) {
                    secondWeights[offset++] = NetworkWeights.secondLayerChunk1[i]
                }
                for (i in 0 until 6855) {
                    secondWeights[offset++] = NetworkWeights.secondLayerChunk2[i]
                }
                for (i in 0 until 6223) {
                    secondWeights[offset++] = NetworkWeights.secondLayerChunk3[i]
                }
                for (i in 0 until 5927) {
                    secondWeights[offset++] = NetworkWeights.secondLayerChunk4[i]
                }
                secondLayer.load(secondWeights)
                value = network
            }
            val c2dTables = value as NeuralNetwork
            val diceAnimationRenderer = NetworkStrategy(dice, moveContext)
            diceAnimationRenderer.singleDirection = false
            diceAnimationRenderer.network = c2dTables

            // Scans the values of buildCurve in order. fromWhiteSide stays true unless a negative
            // value is seen and a positive one comes later, which also ends the loop. For example,
            // [3, -2, 1] gives false at index 2, while [3, 2, -1] or [-1, -2] leave it true. The
            // result becomes the strategy's singleDirection.
            var fromWhiteSide = true
            var toBlackSide = false
            val lastMove = (moveContext.position as AdMetadataParser).buildCurve()
            var i = 0
            while (i < (lastMove.values as IntArray).size && fromWhiteSide) {
                if (!toBlackSide && (lastMove.values as IntArray)[i] < 0) {
                    toBlackSide = true
                }
                if (toBlackSide && (lastMove.values as IntArray)[i] > 0) {
                    fromWhiteSide = false
                }
                i++
            }

            diceAnimationRenderer.singleDirection = fromWhiteSide
            return diceAnimationRenderer
        }
        throw RuntimeException("Not implemented")
    }

    /**
     * Logs the sink error, then forwards it to the renderer's event dispatcher on the dispatcher's
     * handler thread. If no handler is set, nothing is posted.
     */
    fun onAudioSinkError(exception: Exception?) {
        MediaLog.warn("MediaCodecAudioRenderer", "Audio sink error", exception)
        val dispatcher = (value as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventRunnable(dispatcher, exception, 4))
        }
    }

    fun postUpdate() {
        (value as PlaybackController).host.handler.post(SwitchTaskRunner(this, 17))
    }

    /**
     * Copies entries into the HashMap held in value, with every key cast to String. Nulls, boxed
     * Boolean, Byte, Int, Long, Float and Double values, Strings, and arrays of those boxed types
     * or of String are stored as they are. Primitive arrays are converted to boxed arrays, so
     * IntArray [1, 2] is stored as Array<Int> [1, 2]. Any other class, such as a Short, throws
     * IllegalArgumentException. Entries copied before the bad one stay in the map.
     */
    fun copyValues(map: HashMap<*, *>) {
        for ((key1, v) in map) {
            val key = key1 as String
            if (v == null) {
                (value as HashMap<String, Any?>).put(key, null)
            } else {
                val clazz: Class<out Any> = v.javaClass
                if (clazz == Boolean::class.javaObjectType || clazz == Byte::class.javaObjectType ||
                    clazz == Int::class.javaObjectType || clazz == Long::class.javaObjectType ||
                    clazz == Float::class.javaObjectType || clazz == Double::class.javaObjectType ||
                    clazz == String::class.java ||
                    clazz == Array<Boolean>::class.java || clazz == Array<Byte>::class.java ||
                    clazz == Array<Int>::class.java || clazz == Array<Long>::class.java ||
                    clazz == Array<Float>::class.java || clazz == Array<Double>::class.java ||
                    clazz == Array<String>::class.java
                ) {
                    (value as HashMap<String, Any?>).put(key, v)
                } else if (clazz == BooleanArray::class.java) {
                    val values = v as BooleanArray
                    (value as HashMap<String, Any?>).put(key, Array(values.size) { values[it] })
                } else if (clazz == ByteArray::class.java) {
                    val values = v as ByteArray
                    (value as HashMap<String, Any?>).put(key, Array(values.size) { values[it] })
                } else if (clazz == IntArray::class.java) {
                    val values = v as IntArray
                    (value as HashMap<String, Any?>).put(key, Array(values.size) { values[it] })
                } else if (clazz == LongArray::class.java) {
                    val values = v as LongArray
                    (value as HashMap<String, Any?>).put(key, Array(values.size) { values[it] })
                } else if (clazz == FloatArray::class.java) {
                    val values = v as FloatArray
                    (value as HashMap<String, Any?>).put(key, Array(values.size) { values[it] })
                } else if (clazz == DoubleArray::class.java) {
                    val values = v as DoubleArray
                    (value as HashMap<String, Any?>).put(key, Array(values.size) { values[it] })
                } else throw IllegalArgumentException("Key $key has invalid type $clazz")
            }
        }
    }

    fun onTrackSelected(metaData: EventDispatcher?) {}

    fun hasKey(handler: String?): Boolean {
        return false
    }

    override fun getTime(position: Long): Long {
        return 0
    }

    /**
     * Type 22 sends a ParcelableRequestCall and every other type sends a StringRequestCall. In
     * both, the result handler is attached to the call before the parcel is sent, and the call's
     * callbacks binder is written after the request data. alternateTransaction chooses both the
     * transaction code and the payload: the request's body field or its two strings, versus the
     * whole request as a parcelable.
     */
    override fun accept(client: Any?, source: Any?) {
        when (type) {
            22 -> {
                val call = value as ParcelableRequestCall
                val authClient = client as AuthClient
                val taskSource = source as TaskSource
                val callbacks = call.callbacks
                val request: zzdj = call.request
                call.resultHandler = ResultHandler(17, call, taskSource)
                if (call.alternateTransaction) {
                    val service = (authClient as AuthGmsClient).getService() as AuthService
                    val body: zzfy = request.b
                    val parcel = service.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, body)
                    ParcelWriter.writeBinder(parcel, callbacks)
                    service.transact(3, parcel)
                } else {
                    val service = (authClient as AuthGmsClient).getService() as AuthService
                    val parcel = service.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, request)
                    ParcelWriter.writeBinder(parcel, callbacks)
                    service.transact(103, parcel)
                }
            }
            else -> {
                val call = value as StringRequestCall
                val authClient = client as AuthClient
                val taskSource = source as TaskSource
                val callbacks = call.callbacks
                val request: zzdn = call.request
                call.resultHandler = ResultHandler(17, call, taskSource)
                if (call.alternateTransaction) {
                    val service = (authClient as AuthGmsClient).getService() as AuthService
                    val first = request.b
                    val second = request.c
                    val parcel = service.obtainParcel()
                    parcel.writeString(first)
                    parcel.writeString(second)
                    ParcelWriter.writeBinder(parcel, callbacks)
                    service.transact(8, parcel)
                } else {
                    val service = (authClient as AuthGmsClient).getService() as AuthService
                    val parcel = service.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, request)
                    ParcelWriter.writeBinder(parcel, callbacks)
                    service.transact(108, parcel)
                }
            }
        }
    }

    /**
     * The loader's own error is checked first, so it wins over the period's pendingError when both
     * are set.
     */
    override fun maybeThrowError() {
        val period = value as LoadingPeriod
        period.loader.maybeThrowError()
        val pendingError = period.pendingError
        if (pendingError != null) {
            throw pendingError
        }
    }

    override fun build(): ContentPayload {
        return ContentPayload(HeaderMap((value as ContentInfo.Builder).build()))
    }

    /**
     * Start edge of a child including its margin: the decorated left minus leftMargin. This is the
     * counterpart of getChildEnd, and getParentStart and getParentEnd give the padded bounds these
     * are compared against.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (value as j_2).getDecoratedLeft(view) - layoutParams.leftMargin
    }

    /**
     * The task is registered with the active TaskRegistry before the listener hears of it, so the
     * listener already finds it registered.
     */
    override fun execute(listener: Any?, arg: Any?) {
        val operation = value as CompletionTask
        val completeListener = listener as CompleteListener
        TaskRegistry.active.register(operation)
        completeListener.onComplete(operation)
    }

    override fun getParentStart(): Int {
        return (value as j_2).paddingLeft
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(value as ContentInfo.Builder, flags)
    }

    /**
     * Hands the error to the loading period held by the task's target and always returns
     * Loader.ERROR_ACTION, whatever the errorCount.
     */
    override fun onLoadError(loadable: Loadable?, error: IOException?, errorCount: Int): LoadErrorAction {
        ((value as LoadTask).target as LoadingPeriod).handleError(error)
        return Loader.ERROR_ACTION
    }

    /**
     * Right bound inside padding. For example, a width of 1080 with paddingRight 16 gives 1064.
     */
    override fun getParentEnd(): Int {
        val layoutManager = value as j_2
        return layoutManager.width - layoutManager.paddingRight
    }

    override fun j() {}

    /**
     * Runs the suspend block stored in value, with a SafeCollector that wraps the caller's
     * collector and context. The finally block releases the intercepted state even when the block
     * throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (value as suspend FlowCollector.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Starts loading on a pool with no core threads and at most one thread.
     * allowCoreThreadTimeOut(true) and the 15-second keep-alive let the thread end once it is
     * idle. The executor itself is handed to the TaskRunnable along with the callback.
     */
    override fun l(callback: MetadataLoaderCallback) {
        val threadFactory = androidx.emoji2.text.a_2("EmojiCompatInitializer", 0)
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(TaskRunnable(this, callback, executor, 1))
    }

    /**
     * PlaybackLock.ready is read under PlaybackLock.lock. If it is false, the completion is turned
     * into an error: a ConcurrentModificationException wrapped in an IOException is given to the
     * target period, and the position is not synced.
     */
    override fun onLoadCompleted(loadable: Loadable?, end: Long, h: Long) {
        val loadTaskId = value as LoadTask
        val timelineLock = synchronized(PlaybackLock.lock) {
            PlaybackLock.ready
        }
        if (!timelineLock) {
            val exception = IOException(ConcurrentModificationException())
            (loadTaskId.target as LoadingPeriod).handleError(exception)
            return
        }
        loadTaskId.syncPlaybackPosition()
    }

    override fun evaluate(key: AdMetadataParser): Long {
        return (value as PositionEvaluator).evaluate(key)
    }

    override fun getChildAt(index: Int): View? {
        return (value as j_2).getChildAt(index)
    }

    override fun provideDisplay(receiver: DisplayReceiver) {
        receiver.onDisplay((value as WindowManager).defaultDisplay)
    }

    override fun getDuration(limitUs: Long, reading: Long): Long {
        return reading
    }

    override fun onLoadCanceled(loadable: Loadable?, position: Long, duration: Long, canceled: Boolean) {}

    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (value as j_2).getDecoratedRight(view) + layoutParams.rightMargin
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(value as ContentInfo.Builder, extras)
    }

    override fun getFirstAvailableIndex(mousePosition: Long, value: Long): Long {
        return 0
    }

    override fun getNextAvailableTime(expectedSamples: Long, delayUs: Long): Long {
        return -9223372036854775807L
    }

    override fun getUri(index: Long): SegmentUri {
        return value as SegmentUri
    }

    /**
     * Type 14 refreshes the online game view, type 15 resumes a session's timers after a timeout
     * check, and any other type schedules a splash step.
     */
    override fun onResult(result: Any?) {
        when (type) {
            14 -> {
                val screen = value as app.game.OnlineGameController
                val session = screen.gameUi
                // A refresh happens when there is no session, or when currentLevel in seconds
                // minus the elapsed seconds modulo 60 is at most 10. For example, a currentLevel
                // of 30000 and 125000 ms elapsed gives 30 - 5 = 25, so there is no refresh.
                if (session == null ||
                    session.currentLevel / 1000 - ((session.clock.getElapsed().value as java.util.Date).time / 1000L % 60L).toInt() <= 10
                ) {
                    screen.activity.refreshView()
                }
            }
            15 -> {
                val session = value as GameSessionController
                session.update()
                // The check after the 4000 ms re-check delay settles the opponent's time-out.
                val moves = session.panel.handleTimeout(session.mainTimer.delay != session.currentLevel.toLong())
                // The timers run again, with the main one at the returned delay, only when the
                // game is not over yet. With 0 (game ended) they stay stopped.
                if (moves > 0) {
                    session.active = true
                    val counter = session.mainTimer
                    counter.delay = moves.toLong()
                    counter.setRunning(true)
                }
            }
            else -> {
                val splash = value as NardeSplash
                // Handler() binds to the calling thread's Looper, so this branch must run on a
                // thread that has one, such as the main thread. The step runs 100 ms later.
                Handler().postDelayed(SwitchTaskRunner(splash, 6), 100L)
            }
        }
    }

    override fun getIndex(received: Long, elapsed: Long): Long {
        return 0
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getOffset(): Long {
        return 0
    }

    /**
     * Reports the failure to the ads exception reporter, logs an "sgf" event that carries the
     * throwable's message as "sgf_reason", and then writes the error log.
     */
    override fun zza(t: Throwable) {
        AdsServices.instance.exceptionReporter.zzu(t, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val sgfManager = (value as SignalGenerator).eventManager
        BoardRules.logEvent(sgfManager, (value as SignalGenerator).requestInfo, "sgf", Pair("sgf_reason", t.message))
        zzbzr.zzh("Failed to initialize webview for loading SDKCore. ", t)
    }

    override fun zzb(result: Any?) {
        zzbzr.zze("Initialized webview successfully for SDKCore.")
    }

    /**
     * Only types 26 and 29 get a value up front: an empty HashMap, as copyValues needs, or a
     * TimedPool on the shared TaskQueue. Every other type starts with a null value.
     */
    constructor(type: Int) : this(
        when (type) {
            26 -> HashMap<Any?, Any?>()
            29 -> TimedPool(TaskQueue.INSTANCE)
            else -> null
        },
        type
    )

    /**
     * Stores the application context rather than the given one, under type 1.
     */
    constructor(context: Context) : this(context.applicationContext, 1)

    /**
     * Stores only the UUID under type 16. sessionId and sessionIdBytes are not kept.
     */
    constructor(uuid: UUID, sessionId: Int, sessionIdBytes: ByteArray?) : this(uuid, 16)

    /**
     * value becomes the ContentInfo.Builder created from the clip and flags, which setLinkUri,
     * setFlags, setExtras and build then work on.
     */
    constructor(clip: ClipData, flags: Int) : this(ContentInfoHelper.createBuilder(clip, flags), 18)
}
