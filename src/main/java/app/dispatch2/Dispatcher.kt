/*
 * Routes many unrelated callbacks through one class: each instance keeps an integer kind and an
 * untyped target, and every method casts target to the one type it works on. An instance therefore
 * serves only the methods that match the constructor that built it, and a mismatched call fails
 * with ClassCastException. Where two targets share one interface signature, such as auth requests,
 * view commands and result callbacks, the method branches on kind. The largest paths parse
 * Matroska (EBML) block and value elements into an MkvReader, whose fields carry state between
 * calls. Other paths update shared state under locks or transactions: a WorkDatabase job-id
 * counter, a playback position store and a map of pending child changes.
 */
package app.dispatch2

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import accessibility.ViewCommand
import adsui.AdOverlay
import ads.AdMetadataParser
import ads.AdPresenter
import ads.InterstitialPromoListener
import ads.PromoController
import ads.ViewKeyboardController
import authapi.AuthClient
import authapi.AuthClientImpl
import authapi.AuthService
import authapi.PhoneCredentialCall
import authapi.RequestCall
import app.bluetooth.BluetoothService
import app.bluetooth.BtButtonClickListener
import callback.CallbackBridge
import concurrency.ExecutorShutdown
import coordinator.ChildLayoutParams
import credentials.CredentialProviderApi
import dbchange.ChildChange
import dbnode.ChildName
import elmelio.ui.settings.GameDialog
import app.game.board.GameEngine
import extractor.InputSource
import extractor.ScreenMetrics
import androidx.core.provider.ProviderClient
import app.zalnovio.Dice
import handlercallback.DispatchCallback
import handlers.AsyncHandlers
import media.ColorMapping
import media.ContainerParseException
import mediautil.Checks
import menu.CascadingPopup
import menu.MenuItemModel
import menu.MenuModel
import menu.ShownMenuInfo
import menuhover.MenuHoverListener
import metadata.MetadataEvaluator
import mkv.MkvReader
import mkv.MkvTrack
import pager.PagerAccessibilityProvider
import parcel.ParcelHelper
import playback.PlaybackController
import positionsync.PositionStore
import remote.RemoteCall
import app.game.GameController
import storage.FileMetadata
import storage.StorageNode
import tasks.PendingTask
import tasks.TaskSource
import textwidget.TextViewHelper
import app.timer.ResultCallback
import values.TrackedValue
import video.FrameListener
import video.VideoRenderer
import viewcompat.InsetsListener
import viewcompat.KeyboardControllerApi30
import viewcompat.ViewHelper
import viewcompat.WindowInsetsState
import workmodel.PreferenceEntry

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzcgk
import com.google.android.gms.internal.firebase_auth.zzct
import com.google.android.gms.internal.firebase_auth.zzfy
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.auth.internal.zzn
import com.my.tracker.obfuscated.h1_2

import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutorService

import app.holder2.TaggedHolder

import elmelio.narde.NardeAppActivity
import elmelio.narde.R
import uiutil.UiUtils
import elmelio.ui.zalnovio.BGView
import elmelio.ui.games.board.BoardPiece

import org.json.JSONException
import org.json.JSONObject

/**
 * Each constructor sets kind and target together. Methods that branch on kind send any kind they
 * do not name to their else branch, so a wrong kind reaches the wrong cast rather than being
 * rejected.
 */
class Dispatcher : InsetsListener, zzcgk, InterstitialPromoListener, ResultCallback,
    ProviderClient, MenuHoverListener, ViewCommand, FrameListener, RemoteCall {

    /**
     * Picks the branch in methods that serve two targets through one signature; the typed
     * constructors fix it at 26, 19, 12, 28 or 15, and the others take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Cast by each method to its own type; it is null only when a caller passes null or when the
     * Uri constructor finds no provider, and close and query both check for that.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Cancels the controller's countdown, if one exists, before passing the ad and context to the
     * action handler.
     */
    override fun onClick(context: Context) {
        val controller = target as PromoController
        val countdown = controller.countdown
        if (countdown != null) {
            countdown.cancel()
        }
        controller.actionHandler.onClick(controller.ad, context)
    }

    /**
     * Sends an auth request through the service binder: kind 23 takes a RequestCall and every
     * other kind a PhoneCredentialCall. In both paths resultHandler is set to a CallbackBridge
     * over the task source before anything is sent, and isLegacy picks both the parcel layout and
     * the transaction code.
     */
    override fun accept(client: Any?, source: Any?) {
        when (kind) {
            23 -> {
                val call = target as RequestCall
                val authClient = client as AuthClient
                val taskSource = source as TaskSource
                val callbacks = call.callbacks
                val request = call.request as zzfy
                // Installed before the parcel is sent, so the result path to taskSource is in
                // place when the transaction runs.
                call.resultHandler = CallbackBridge(17, call, taskSource)
                // Legacy layout writes the token string, then the request, then the callbacks
                // binder, under transaction 12; a Parcel is read back in write order, so this
                // order must match the receiving side.
                if (call.isLegacy) {
                    val service = (authClient as AuthClientImpl).getService() as AuthService
                    val token = (call.user as zzn).b.n()
                    val parcel = service.obtainParcel()
                    parcel.writeString(token)
                    ParcelHelper.writeParcelable(parcel, request)
                    ParcelHelper.writeBinder(parcel, callbacks)
                    service.transact(12, parcel)
                } else {
                    val service = (authClient as AuthClientImpl).getService() as AuthService
                    // The non-legacy layout folds the token and the request into a single
                    // parcelable instead of a separate string and sends it under 112.
                    val wrappedRequest = zzct((call.user as zzn).b.n(), request)
                    val parcel = service.obtainParcel()
                    ParcelHelper.writeParcelable(parcel, wrappedRequest)
                    ParcelHelper.writeBinder(parcel, callbacks)
                    service.transact(112, parcel)
                }
            }
            else -> {
                val call = target as PhoneCredentialCall
                val authClient = client as AuthClient
                val taskSource = source as TaskSource
                val callbacks = call.callbacks
                val request = call.request
                call.resultHandler = CallbackBridge(17, call, taskSource)
                // The legacy path sends only the credential held in request.b under 23; otherwise
                // the whole request goes under 123.
                if (call.isLegacy) {
                    val service = (authClient as AuthClientImpl).getService() as AuthService
                    val credential = request.b
                    val parcel = service.obtainParcel()
                    ParcelHelper.writeParcelable(parcel, credential)
                    ParcelHelper.writeBinder(parcel, callbacks)
                    service.transact(23, parcel)
                } else {
                    val service = (authClient as AuthClientImpl).getService() as AuthService
                    val parcel = service.obtainParcel()
                    ParcelHelper.writeParcelable(parcel, request)
                    ParcelHelper.writeBinder(parcel, callbacks)
                    service.transact(123, parcel)
                }
            }
        }
    }

    /**
     * Removes only the delayed tasks posted with this menu as their token by onItemHoverEnter, so
     * leaving an item in one menu cancels that menu's pending submenu switch and leaves other
     * tokens alone.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Handles one binary element of a Matroska stream. Ids 161 and 163 are blocks, read in stages
     * held in reader.blockState: stage 0 reads the track number, stage 1 reads the header and lace
     * sizes, and stage 2 writes samples. Because the stage and the sample index live on the
     * reader, a repeated call for the same block skips the stages already done. The other listed
     * ids copy track-entry or seek bytes into the reader, and any unlisted id throws.
     */
    @Throws(ContainerParseException::class)
    fun readBinaryElement(id: Int, contentSize: Int, input: InputSource) {
        val reader = target as MkvReader
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val seekEntryIdBytes = reader.seekEntryIdBytes
        val scratch = reader.scratch
        if (id == 161 || id == 163) {
            // Stage 0 reads the track number as an unsigned varint of up to 8 bytes and records
            // its length, which every later size calculation subtracts from contentSize.
            if (reader.blockState == 0) {
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                // Resets the duration to Long.MIN_VALUE + 1 for each new block, so a duration from
                // an earlier block does not carry over; id 155 in readElementValue sets it again.
                reader.blockDurationUs = -9223372036854775807L
                reader.blockState = 1
                // Empties the scratch buffer so that the readScratch counts below are positions
                // from the start of the block header.
                scratch.reset(0)
            }
            val track = tracks.get(reader.blockTrackNumber) as MkvTrack?
            if (track == null) {
                // A block for a track that is not in the table is skipped whole. The track number
                // is already consumed, so only contentSize minus its length is left to skip, and
                // the stage goes back to 0.
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            // Throws NullPointerException here when a known track has no output.
            Objects.requireNonNull(track.output)
            if (reader.blockState == 1) {
                // Reads the 3 header bytes after the track number: bytes 0 and 1 are the relative
                // timecode and byte 2 holds the flags. Example: flags 0x06 gives (6 and 6) shr 1 =
                // 3.
                reader.readScratch(input, 3)
                // Bits 1-2 of the flags byte hold the lacing type.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // Without lacing the block carries one sample, whose size is everything after the
                // track number and the 3 header bytes; contentSize 100 with a 1-byte track number
                // gives 96.
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    var sizes = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    reader.blockSampleSizes = sizes
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                } else {
                    reader.readScratch(input, 4)
                    // Byte 3 stores the lace count minus one, so 0 means one sample and 255 means
                    // 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    reader.blockSampleCount = sampleCount
                    // The sizes array is reused across blocks and grows only when it is too small,
                    // to at least twice its old length, so entries past blockSampleCount can keep
                    // values from earlier blocks.
                    var sizes = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    reader.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of bytes ending in a byte below 255.
                            var sampleIndex = 0
                            // headerSize counts every byte read so far and starts at 4 for the 3
                            // header bytes plus the count byte. Each size keeps adding bytes until
                            // one is below 255: the bytes 255, 255, 10 give 520.
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex = 0
                            while (true) {
                                // Only the first count - 1 sizes are stored in the lace; the loop
                                // ends when sampleIndex reaches lastIndex, and lastIndex is left
                                // pointing at the final slot.
                                lastIndex = reader.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                sizes[sampleIndex] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    reader.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    sizes[sampleIndex] += byteValue
                                    val sampleSize = sizes[sampleIndex]
                                    headerSize = next
                                    if (byteValue != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // The last sample takes whatever is left. Example: contentSize 100, a
                            // 1-byte track number and two samples with the single lace byte 40
                            // give headerSize 5 and totalSize 40, so the last size is 100 - 1 - 5
                            // - 40 = 54.
                            sizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ContainerParseException.forMalformedContainer(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences.
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex = 0
                            while (true) {
                                lastIndex = reader.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                sizes[sampleIndex] = 0
                                var next = headerSize + 1
                                reader.readScratch(input, next)
                                // A first byte of zero has no length-marker bit, so no varint
                                // length can be found from it.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ContainerParseException.forMalformedContainer(null, "No valid varint length mask found")
                                }
                                // Scans down from the top bit for the marker, and its position
                                // gives the varint length: mask 0x80 means 1 byte, 0x40 means 2
                                // bytes, and so on.
                                var lengthIndex = 0
                                var end = next
                                var readValue = 0L
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L
                                        end = next
                                        break
                                    }
                                    val mask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    // Reads the lengthIndex bytes that follow, clears the marker
                                    // bit in the first byte and appends the other bytes
                                    // big-endian.
                                    end = next + lengthIndex
                                    reader.readScratch(input, end)
                                    readValue = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (next < end) {
                                        readValue = (readValue shl 8) or (scratch.data[next].toInt() and 0xff).toLong()
                                        next++
                                    }
                                    // Every size after the first is a signed difference:
                                    // subtracting 2^(7n+6) - 1, with n = lengthIndex, centres the
                                    // range on zero. Example: the one byte 0x81 reads 1, and 1 -
                                    // 63 gives -62, so a previous size of 100 makes this one 38.
                                    if (sampleIndex > 0) {
                                        readValue -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // Rejects any value that does not fit an Int before the narrowing
                                // on the next line.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ContainerParseException.forMalformedContainer(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = readValue.toInt()
                                // Each difference is added to the previous sample's size; the
                                // first value is used as it stands.
                                if (sampleIndex != 0) {
                                    sampleSize += sizes[sampleIndex - 1]
                                }
                                sizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = end
                            }
                            // The same remainder rule as Xiph lacing, with headerSize now past
                            // every varint byte.
                            sizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // Fixed-size lacing: all samples share the remaining bytes equally.
                        val remaining = contentSize - reader.blockTrackNumberLength - 4
                        // Integer division shares the bytes: contentSize 100 with a 1-byte track
                        // number leaves 95, and a count of 5 gives 19 per sample.
                        val count = reader.blockSampleCount
                        Arrays.fill(sizes, 0, count, remaining / count)
                    }
                }
                // The timecode is a signed 16-bit value, because byte 0 keeps its sign when
                // shifted. The bytes 0xFF 0xFE give -256 or 0xFE = -2, which places the block just
                // before the cluster timecode.
                val header = scratch.data
                val high = header[0].toInt() shl 8
                val timecode = (header[1].toInt() and 0xff) or high
                val clusterTimecodeUs = reader.clusterTimecodeUs
                // The block time is the scaled relative timecode plus clusterTimecodeUs, which
                // readElementValue sets from id 231, so a cluster's timecode has to be read before
                // its blocks.
                reader.blockTimeUs = reader.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                // Flag 1 is set for every block on a track of type 2 and for id 163 blocks whose
                // flags byte has bit 0x80 set; all other blocks get 0.
                reader.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                // Stage 2 with index 0 lets a repeated call skip the header and continue writing
                // samples from blockSampleIndex.
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            // Id 163 writes each sample and commits it straight away. Sample n is timed n *
            // defaultSampleDurationNs / 1000 microseconds after blockTimeUs, so 20,000,000 ns and
            // n = 2 add 40,000 us. The stage then returns to 0 for the next block.
            if (id == 163) {
                while (true) {
                    val sampleIndex = reader.blockSampleIndex
                    if (sampleIndex >= reader.blockSampleCount) {
                        break
                    }
                    val written = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false)
                    val blockTimeUs = reader.blockTimeUs
                    reader.commitSample(
                        track,
                        reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                        reader.blockFlags,
                        written,
                        0
                    )
                    // The index moves on only after commitSample, so if a write throws, the index
                    // still points at the sample that was not finished.
                    reader.blockSampleIndex++
                }
                reader.blockState = 0
                return
            }
            // For id 161 the samples are written but not committed here. Each size slot is
            // replaced by the byte count that writeSampleData returned, and blockState stays at 2.
            while (true) {
                val sampleIndex = reader.blockSampleIndex
                if (sampleIndex >= reader.blockSampleCount) {
                    return
                }
                val sizes = reader.blockSampleSizes
                sizes[sampleIndex] = reader.writeSampleData(input, track, sizes[sampleIndex], true)
                reader.blockSampleIndex++
            }
        }
        when (id) {
            // Block-additional data is handled only while a block is at stage 2. It is kept only
            // for additional id 4 on a V_VP9 track and is skipped in every other case.
            165 -> {
                if (reader.blockState == 2) {
                    val track = tracks.get(reader.blockTrackNumber) as MkvTrack?
                    val additionalId = reader.blockAdditionalId
                    val supplementalData = reader.supplementalData
                    if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                        supplementalData.reset(contentSize)
                        input.readFully(supplementalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                // Keeps the bytes only for the two accepted block-add-id types, which id 16871 in
                // readElementValue stores on the track; bytes of any other type are skipped.
                reader.assertInTrackEntry(id)
                val current = reader.currentTrack
                val addIdType = current.blockAddIdType
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val bytes = ByteArray(contentSize)
                current.dolbyVisionConfigBytes = bytes
                input.readFully(bytes, 0, contentSize)
            }
            16981 -> {
                // As in the other track-entry cases, assertInTrackEntry runs before currentTrack
                // is used, and the array is sized exactly to contentSize.
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize)
            }
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                // Unlike the neighbouring cases, the bytes are read before the track-entry check;
                // they are then wrapped, with the constants shown, as the track's cryptoData.
                reader.assertInTrackEntry(id)
                reader.currentTrack.cryptoData = ScreenMetrics(1, bytes, 0, 0)
            }
            // Right-aligns contentSize bytes in a zeroed 4-byte buffer: a 2-byte id lands in bytes
            // 2 and 3 with zeros above it, and it is then read as an unsigned int into
            // seekEntryId.
            21419 -> {
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
                seekEntryIdBytes.setPosition(0)
                reader.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize)
            }
            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize)
            }
            else -> throw ContainerParseException.forMalformedContainer(null, "Unexpected id: $id")
        }
    }

    /**
     * Releases what the target holds, calling close() when it is AutoCloseable and release()
     * otherwise. A null target, which the Uri constructor leaves when no provider matches, does
     * nothing.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                ExecutorShutdown.shutdownAndAwait(client)
                return
            }
            client.release()
        }
    }

    /**
     * The six defaults are each replaced right after the null check, so the new FileMetadata ends
     * up sharing every TrackedValue object with the original, including the custom-metadata map,
     * rather than holding copies.
     */
    fun copyMetadata(): FileMetadata {
        val original = target as FileMetadata

        val copy = FileMetadata()

        copy.contentType = TrackedValue.ofDefault("")
        copy.cacheControl = TrackedValue.ofDefault("")
        copy.contentDisposition = TrackedValue.ofDefault("")
        copy.contentEncoding = TrackedValue.ofDefault("")
        copy.contentLanguage = TrackedValue.ofDefault("")
        copy.customMetadata = TrackedValue.ofDefault(Collections.EMPTY_MAP)

        Preconditions.checkNotNull(original)

        copy.contentType = original.contentType
        copy.cacheControl = original.cacheControl
        copy.contentDisposition = original.contentDisposition
        copy.contentEncoding = original.contentEncoding
        copy.contentLanguage = original.contentLanguage
        copy.customMetadata = original.customMetadata

        return copy
    }

    /**
     * Kind 17 dismisses a view through a SwipeDismissBehavior; every other kind moves a ViewPager2
     * back by one page.
     */
    override fun perform(view: View): Boolean {
        when (kind) {
            17 -> {
                val behavior = target as SwipeDismissBehavior<*>
                val canDismiss = behavior.canSwipeDismissView(view)
                var handled = false
                if (canDismiss) {
                    // A layoutDirection of 1 means right-to-left. Direction 0 under RTL or
                    // direction 1 under LTR slides the view one width to the left, and the other
                    // combinations slide it one width to the right. Alpha 0 then hides it, and
                    // false is returned when the behavior refuses the view.
                    val isRtl = view.layoutDirection == 1
                    val direction = behavior.swipeDirection
                    ViewHelper.offsetLeftAndRight(
                        view,
                        if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
                    )
                    view.alpha = 0.0f
                    handled = true
                }
                return handled
            }
            else -> {
                // The target page comes from the view passed in, but the move is made on the
                // provider's pager, and only when user input is enabled there; true is returned
                // either way.
                val pager = view as ViewPager2
                val provider = target as PagerAccessibilityProvider
                val item = pager.currentItem - 1
                val viewPager = provider.viewPager as ViewPager2
                if (viewPager.isUserInputEnabled) {
                    viewPager.setCurrentItemInternal(item, true)
                }
                return true
            }
        }
    }

    /**
     * Uses a fixed selection so that selectionArgs supplies the query value. A null client or a
     * RemoteException gives null instead of an exception, and the error is logged under
     * FontsProvider.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * Does work only when the insets differ from the last ones seen. A positive top inset turns on
     * the status-bar background, and willNotDraw is set only when there is neither that background
     * nor a view background, so onDraw is skipped. The same insets object is returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val impl = insets.impl
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            val drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            layout.mDrawStatusBarBackground = drawStatusBarBackground
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (childIndex in 0 until childCount) {
                    val child = layout.getChildAt(childIndex)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Opens the ad's click target. With no own action it opens the URL in clickAction.first; with
     * an own action not yet handled, that action handles the context. An already handled action,
     * or a missing clickAction, does nothing.
     */
    fun handleAction() {
        val controller = target as PromoController

        val context = (controller.presenter as AdPresenter).getView().context

        val clickAction: TaggedHolder? = controller.ad.clickAction as TaggedHolder?
        if (clickAction != null) {
            val ownAction = controller.ownAction
            if (ownAction == null || !ownAction.isHandled()) {
                if (ownAction == null) {
                    UiUtils.openUrl(context, clickAction.first as String)
                    return
                }
                ownAction.handle(context)
                return
            }
        }
    }

    /**
     * Reports an ad open to the action handler, with a null middle argument and the context of the
     * presenter's view.
     */
    fun startSession() {
        val controller = target as PromoController
        controller.actionHandler.onOpen(controller.ad, null, (controller.presenter as AdPresenter).getView().context)
    }

    /**
     * Stores one unsigned-integer element on the reader. Track-entry fields first assert that a
     * track entry is open, and unsupported encoding or version values throw. Unlike
     * readBinaryElement, which throws on unknown ids, this method ignores ids it does not list.
     */
    @Throws(ContainerParseException::class)
    fun readElementValue(id: Int, value: Long) {
        val reader = target as MkvReader
        when (id) {
            // Each of these checks accepts exactly one value, the one named in its message; any
            // other value stops parsing with a malformed-container exception.
            20529 -> {
                if (value != 0L) {
                    throw ContainerParseException.forMalformedContainer(null, "ContentEncodingOrder $value not supported")
                }
            }
            20530 -> {
                if (value != 1L) {
                    throw ContainerParseException.forMalformedContainer(null, "ContentEncodingScope $value not supported")
                }
            }
            131 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.type = value.toInt()
            }
            136 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagDefault = value == 1L
            }
            155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)
            159 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.width = value.toInt()
            }
            179 -> {
                reader.assertInCues(id)
                // Cue times and cue cluster positions go into separate lists, so they pair up by
                // index only while each cue point adds one of each.
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
            }
            186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.height = value.toInt()
            }
            215 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.number = value.toInt()
            }
            // Blocks in this cluster add this value to their own relative timecode in
            // readBinaryElement.
            231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
            238 -> reader.blockAdditionalId = value.toInt()
            241 -> {
                // Only the first cluster position of a cue point is kept.
                if (!reader.seenClusterPositionForCurrentCuePoint) {
                    reader.assertInCues(id)
                    reader.cueClusterPositions.add(value)
                    reader.seenClusterPositionForCurrentCuePoint = true
                }
            }
            // Only the presence of element 251 matters; its value is not read.
            251 -> reader.blockHasReferenceBlock = true
            16871 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> {
                if (value != 3L) {
                    throw ContainerParseException.forMalformedContainer(null, "ContentCompAlgo $value not supported")
                }
            }
            17029 -> {
                // Accepts read versions 1 and 2 only.
                if (value < 1L || value > 2L) {
                    throw ContainerParseException.forMalformedContainer(null, "DocTypeReadVersion $value not supported")
                }
            }
            17143 -> {
                if (value != 1L) {
                    throw ContainerParseException.forMalformedContainer(null, "EBMLReadVersion $value not supported")
                }
            }
            18401 -> {
                if (value != 5L) {
                    throw ContainerParseException.forMalformedContainer(null, "ContentEncAlgo $value not supported")
                }
            }
            18408 -> {
                if (value != 1L) {
                    throw ContainerParseException.forMalformedContainer(null, "AESSettingsCipherMode $value not supported")
                }
            }
            // Seek positions are stored relative to the segment content, so the absolute position
            // adds segmentContentPosition: a value of 4000 with content starting at 60 gives 4060.
            21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
            21432 -> {
                reader.assertInTrackEntry(id)
                // Maps the stored stereo value 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value
                // leaves stereoMode as it was.
                when (value.toInt()) {
                    0 -> reader.currentTrack.stereoMode = 0
                    1 -> reader.currentTrack.stereoMode = 2
                    3 -> reader.currentTrack.stereoMode = 1
                    15 -> reader.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                // Bits per channel and colour space (21947) mark the track as having colour info;
                // the range, transfer and luminance fields do not set that flag.
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecDelayNs = value
            }
            22203 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> reader.discardPaddingNs = value
            30321 -> {
                reader.assertInTrackEntry(id)
                // Values 0 to 3 pass through unchanged, and any other value keeps the previous
                // projectionType.
                when (value.toInt()) {
                    0 -> reader.currentTrack.projectionType = 0
                    1 -> reader.currentTrack.projectionType = 1
                    2 -> reader.currentTrack.projectionType = 2
                    3 -> reader.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                reader.assertInTrackEntry(id)
                // Stored as an Int, which readBinaryElement multiplies by the sample index to
                // space out the samples of a block.
                reader.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> reader.timecodeScale = value
            21945 -> {
                reader.assertInTrackEntry(id)
                // Swaps 1 and 2 when storing colorRange; other values leave it unchanged.
                when (value.toInt()) {
                    1 -> reader.currentTrack.colorRange = 2
                    2 -> reader.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                reader.assertInTrackEntry(id)
                val transfer = ColorMapping.transferFromIso(value.toInt())
                // A result of -1 is not stored, so the field keeps its previous value; the same
                // rule holds for colour space below.
                if (transfer != -1) {
                    reader.currentTrack.colorTransfer = transfer
                }
            }
            21947 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
                val space = ColorMapping.spaceFromIso(value.toInt())
                if (space != -1) {
                    reader.currentTrack.colorSpace = space
                }
            }
            21948 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    /**
     * Hands out JobScheduler ids from a counter kept in WorkDatabase; the class-wide lock and the
     * transaction make the read and the increment one step for every caller in the process.
     * Example: a stored 5 with maxId 10 returns 5 and stores 6; a stored 11 returns 0 and leaves
     * 1; no stored value returns 0 and stores 1.
     */
    fun allocateJobId(maxId: Int): Int {
        synchronized(Dispatcher::class.java) {
            val workDatabase = target as WorkDatabase

            var nextJobSchedulerId: Int

            workDatabase.beginTransaction()
            try {
                // A missing preference counts as 0.
                nextJobSchedulerId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")?.toInt() ?: 0

                // The stored value wraps to 0 after Integer.MAX_VALUE.
                workDatabase.preferenceDao().insertPreference(
                    PreferenceEntry(
                        "next_job_scheduler_id",
                        (if (nextJobSchedulerId == Integer.MAX_VALUE) 0 else nextJobSchedulerId + 1).toLong()
                    )
                )

                workDatabase.setTransactionSuccessful()
            } finally {
                workDatabase.endTransaction()
            }

            // An ID outside [0, maxId] restarts the sequence.
            if (nextJobSchedulerId < 0 || nextJobSchedulerId > maxId) {
                (target as WorkDatabase).preferenceDao().insertPreference(PreferenceEntry("next_job_scheduler_id", 1L))
                // The returned 0 pairs with the stored 1, so the next call continues the sequence
                // at 1.
                nextJobSchedulerId = 0
            }

            return nextJobSchedulerId
        }
    }

    /**
     * Posts the first-frame event, with the surface and the current elapsedRealtime, to the
     * dispatcher's handler when there is one; firstFrameRendered is set even without a handler. A
     * null outputSurface makes checkStateNotNull throw before anything is posted.
     */
    override fun onFirstFrameRendered() {
        val renderer = target as VideoRenderer
        Checks.checkStateNotNull(renderer.outputSurface)
        val dispatcher = renderer.eventDispatcher
        val surface = renderer.outputSurface
        val handler = dispatcher.handler
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(h1_2(dispatcher, surface, elapsedRealtime, 5))
        }
        renderer.firstFrameRendered = true
    }

    fun measure(parser: AdMetadataParser): Long {
        return (target as MetadataEvaluator).evaluate(parser)
    }

    /**
     * Reads hasPosition and positionUs together under PositionStore.lock. When no position is
     * stored it falls back to Long.MIN_VALUE + 1, then sets the resume position and refreshes the
     * controller.
     */
    fun syncPlaybackPosition() {
        val controller = target as PlaybackController
        val positionUs = synchronized(PositionStore.lock) {
            if (PositionStore.hasPosition) {
                PositionStore.positionUs
            } else {
                -9223372036854775807L
            }
        }
        controller.resumePositionUs = positionUs
        controller.refresh(true)
    }

    /**
     * Enters and leaves the target's monitor at once, so the call blocks until any other thread
     * holding that monitor exits it. A null target throws NullPointerException.
     */
    fun awaitLock() {
        synchronized(target!!) {}
    }

    // Folds a new change for a child into the change already pending for the same child.
    fun mergeChange(additionalChange: ChildChange) {
        val type1 = additionalChange.eventType

        val newNode = additionalChange.node

        val childKey = additionalChange.childKey

        // The map holds at most one pending change for each child key.
        @Suppress("UNCHECKED_CAST")
        val map = target as HashMap<ChildName, ChildChange>
        if (map.containsKey(childKey)) {
            val rollbackChange1 = map[childKey]!!
            val originalKind = rollbackChange1.eventType

            val originalOldNode = rollbackChange1.oldNode

            // Combinations: 2 after 1 becomes 4, with the new node and the earlier node as the old
            // node; 1 after 2 cancels out and removes the entry; 1 after 4 becomes 1 with the
            // original old node; 4 after 2 stays 2 with the new node; 4 after 4 stays 4 with the
            // new node and the first old node. Any other pair, such as a repeated 1, throws.
            if (type1 == 2 &&
                originalKind == 1
            ) {
                map[childKey] = ChildChange(4, newNode, childKey, null, rollbackChange1.node)
            } else if (type1 == 1 && originalKind == 2) {
                map.remove(childKey)
            } else if (type1 == 1 && originalKind == 4) {
                map[childKey] = ChildChange(1, originalOldNode, childKey, null, null)
            } else if (type1 == 4 && originalKind == 2) {
                map[childKey] = ChildChange(2, newNode, childKey, null, null)
            } else if (type1 == 4 && originalKind == 4) {
                map[childKey] = ChildChange(4, newNode, childKey, null, originalOldNode)
            } else {
                throw IllegalStateException("Illegal combination of changes: $additionalChange occurred after $rollbackChange1")
            }
        } else {
            // The first change for a key is stored as it is.
            map[childKey] = additionalChange
        }
    }

    /**
     * Collects the provider class names found in this package's service metadata and builds each
     * one through its Context constructor. Classes that fail to load or construct are dropped, and
     * providers not available on the device are skipped. Returns the single available provider, or
     * null when there is none or when there is more than one.
     */
    fun findCredentialProvider(): CredentialProviderApi? {
        val context = target as Context

        // GET_SERVICES | GET_META_DATA
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            132,
        )

        val providersFromMetadata = mutableListOf<String>()

        packageInfo.services?.forEach { serviceInfo ->
            serviceInfo.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let {
                providersFromMetadata.add(it)
            }
        }

        val providersAsList = providersFromMetadata.toList()

        if (providersAsList.isEmpty()) {
            return null
        }
        var singleAvailableProvider: CredentialProviderApi? = null
        // Only one available provider is allowed; finding a second one yields null.
        providersAsList.forEach {
            // runCatching absorbs exceptions from forName, getConstructor and newInstance, so a
            // bad entry only drops that provider; the non-local return null still leaves the whole
            // method.
            runCatching {
                val credentialProviderClass = Class.forName(it)
                val easyConstructor = credentialProviderClass.getConstructor(Context::class.java)
                val easyInstance = easyConstructor.newInstance(context) as CredentialProviderApi

                if (!easyInstance.isAvailableOnDevice()) {
                    // return@forEach ends only this name's lambda, and the loop goes on to the
                    // next name.
                    return@forEach
                }

                if (singleAvailableProvider == null) {
                    singleAvailableProvider = easyInstance
                } else {
                    Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
                    return null
                }
            }
        }
        return singleAvailableProvider
    }

    override fun onFrameDropped() {
        (target as VideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    /**
     * Kind 14 starts Bluetooth play, kind 20 reapplies changed settings, and every other kind
     * rolls the dice for a GameController; result itself is not read.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            14 -> {
                val activity = (target as app.game.OnlineGameController).activity
                val adapter = activity.bluetoothAdapter
                if (adapter != null && adapter.isEnabled) {
                    // Creates the BluetoothService once and reuses it on later calls, then asks
                    // the user to be server or client; listener arguments 0 and 1 tell the two
                    // buttons apart.
                    if (activity.bluetoothService == null) {
                        activity.bluetoothService = BluetoothService(activity.serviceHandler)
                    }
                    elmelio.ui.settings.GameDialog.showConfirm(
                        activity, R.string.term_notification_header, R.string.term_message_server_or_client,
                        R.string.term_button_server, R.string.term_button_client, BtButtonClickListener(activity, 0),
                        BtButtonClickListener(activity, 1)
                    )
                } else {
                    val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    // Below API 31 the app asks the user to enable Bluetooth, using request code
                    // 603; from API 31 on it only shows a toast.
                    if (Build.VERSION.SDK_INT < 31) {
                        activity.startActivityForResult(intent, 603)
                    } else {
                        Toast.makeText(activity, "Please enable Bluetooth to use this feature.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            20 -> {
                val activity = target as NardeAppActivity
                val session = activity.presenter
                val sessionSettings: elmelio.ui.zalnovio.GameState = session.settings as app.game.NardeGameController
                // Difficulty is copied to the computer player only when it differs, so the toast
                // appears only after a real change.
                val aiPlayer = session.computerPlayer as app.ai.ComputerPlayer?
                if (aiPlayer != null && aiPlayer.difficulty != sessionSettings.getDifficulty()) {
                    (session.computerPlayer as app.ai.ComputerPlayer).difficulty = sessionSettings.getDifficulty()
                    Toast.makeText(
                        session.activity as NardeAppActivity,
                        R.string.term_toast_difficulty_changed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The board scale is rebuilt only when the stored ShowBiggerFigures flag, which
                // defaults to hintsEnabled, differs from BGView.useWideScale. Every stack is
                // relaid out by index before any stack is rebuilt, and then the view is redrawn.
                val biggerFigures = BGView.useWideScale
                val currentSettings = (activity as app.zalnovio.glue.GameBaseFragment).game
                if (biggerFigures != currentSettings.prefs.getBoolean("ShowBiggerFigures", currentSettings.hintsEnabled)) {
                    val updatedSettings = (activity as app.zalnovio.glue.GameBaseFragment).game
                    BGView.useWideScale =
                        updatedSettings.prefs.getBoolean("ShowBiggerFigures", updatedSettings.hintsEnabled)
                    val boardView = activity.boardView
                    boardView.resetLayout()
                    val columns = boardView.pointStacks
                    for (columnIndex in columns.indices) {
                        columns[columnIndex].relayout(boardView, columnIndex)
                    }
                    for (column in columns) {
                        column.rebuildAll()
                    }
                    boardView.invalidate()
                }
                val boardView = activity.boardView
                // A skin change rebuilds every themed part from the new style before invalidating
                // the view. pieceViews below index 12 take the bottom active-cell colour, and the
                // rest take the top one.
                if (boardView.boardTheme != boardView.getSettings().getSkin()) {
                    val layout = boardView.getSettings().getSkin().getStyle()
                    boardView.boardTheme = boardView.getSettings().getSkin()
                    boardView.frameView.rebuild()
                    boardView.whiteHomeView.rebuild(layout.whiteGadgetChip)
                    boardView.blackHomeView.rebuild(layout.blackGadgetChip)
                    boardView.applyThemeColors(layout)
                    for (column in boardView.pointStacks) {
                        column.rebuildAll()
                    }
                    for (item in boardView.whiteOffBoard) {
                        (item as BoardPiece).rebuild()
                    }
                    for (item in boardView.blackOffBoard) {
                        (item as BoardPiece).rebuild()
                    }
                    boardView.topDicePanel.rebuild()
                    boardView.bottomDicePanel.rebuild()
                    for (pointIndex in boardView.pieceViews.indices) {
                        var color = boardView.boardTheme.getStyle().topActiveCell
                        if (pointIndex < 12) {
                            color = boardView.boardTheme.getStyle().bottomActiveCell
                        }
                        boardView.pieceViews[pointIndex].rebuild(color, color)
                    }
                    boardView.invalidate()
                }
                val window = activity.window
                // Runs only while immersive mode is enabled; when the stored flag turns full
                // screen off, the decor view's system UI visibility is set to 1280.
                if (util.BoardRules.immersive) {
                    val context = window.context
                    val immersiveByDefault = config.BlockList.immersiveDefault
                    // The stored flag falls back to BlockList.immersiveDefault.
                    util.BoardRules.fullScreen = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                        .getBoolean("KEY_IMMERSIVE_MODE", immersiveByDefault)
                    if (!util.BoardRules.fullScreen) {
                        window.decorView.systemUiVisibility = 1280
                    }
                }
            }
            else -> {
                val session = target as GameController
                // The roll is marked before it is shown and applied, using the last die values
                // kept in GameDialog.
                session.animationPending = true
                val roll = Dice(GameDialog.diceValue1, GameDialog.diceValue2)
                (session.boardView as BGView).showDice(roll, (session.game as GameEngine).side)
                (session.game as GameEngine).startMove(roll, true)
            }
        }
    }

    /**
     * Does nothing when the overlay has no ad view.
     */
    override fun zza(value: Boolean) {
        val adView = (target as AdOverlay).adView
        if (adView != null) {
            adView.zzX()
        }
    }

    /**
     * Kind 26 keeps a Context as target, which findCredentialProvider casts it back to.
     */
    constructor(context: Context) {
        kind = 26
        target = context
    }

    /**
     * Kind 19 wraps the view in a keyboard controller: from API 30, one whose view field is also
     * set; below that, a ViewKeyboardController.
     */
    constructor(view: View) {
        kind = 19
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(view)
            controller.view = view
            target = controller
        } else {
            target = ViewKeyboardController(view)
        }
    }

    /**
     * Finds the hovered menu among the showing menus by identity. If it is showing, this schedules
     * a DeferredTask 200 ms later with the next menu, or with null when the hovered menu is the
     * last. Every pending task is cleared first, and the new one uses menu as its token so that
     * onItemHoverExit can cancel it alone.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = target as CascadingPopup
        val handler = popup.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val count = showingMenus.size
        var menuIndex = 0
        while (true) {
            if (menuIndex >= count) {
                menuIndex = -1
                break
            }
            if (menu === (showingMenus[menuIndex] as ShownMenuInfo).menu) {
                break
            }
            menuIndex++
        }
        if (menuIndex == -1) {
            return
        }
        // Moves to the entry after the hovered menu: hovering the menu at index 0 of three showing
        // menus passes the one at index 1.
        menuIndex++
        val nextInfo = if (menuIndex < showingMenus.size) showingMenus[menuIndex] as ShownMenuInfo else null
        handler.postAtTime(DeferredTask(this, nextInfo, item, menu, 7), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Builds the target from kind alone: 8 gives an empty HashMap, which mergeChange casts back,
     * 11 a PendingTask, 29 an asynchronous main-looper Handler, and any other kind a plain Object
     * that awaitLock can lock on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> target = HashMap<Any?, Any?>()
            11 -> target = PendingTask()
            29 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // API 28 and later have a public factory for asynchronous handlers. Older releases
                // reach the three-argument constructor by reflection and pass true for async.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper)
                } else {
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                            .newInstance(mainLooper, null, true)
                    } catch (e: InvocationTargetException) {
                        // An InvocationTargetException means the constructor itself threw, so its
                        // unchecked cause is rethrown as it is. It must be caught before
                        // ReflectiveOperationException, its superclass.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    } catch (e: ReflectiveOperationException) {
                        // Any other reflective failure falls back to an ordinary, synchronous
                        // Handler on the main looper.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    }
                }
                target = handler
            }
            else -> {
                target = Any()
                Handler(Looper.getMainLooper(), DispatchCallback(this))
            }
        }
    }

    constructor(view: TextView) {
        kind = 12
        target = TextViewHelper(view)
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject, node: StorageNode) {
        // Kind 28 builds FileMetadata from JSON. All six fields start as defaults, and only keys
        // that are present and not null become user-provided values.
        kind = 28
        val metadata = FileMetadata()
        metadata.contentType = TrackedValue.ofDefault("")
        metadata.cacheControl = TrackedValue.ofDefault("")
        metadata.contentDisposition = TrackedValue.ofDefault("")
        metadata.contentEncoding = TrackedValue.ofDefault("")
        metadata.contentLanguage = TrackedValue.ofDefault("")
        metadata.customMetadata = TrackedValue.ofDefault(Collections.EMPTY_MAP)
        target = metadata
        json.optString("generation")
        json.optString("name")
        json.optString("bucket")
        json.optString("metageneration")
        json.optString("timeCreated")
        json.optString("updated")
        json.optLong("size")
        json.optString("md5Hash")
        if (json.has("metadata") && !json.isNull("metadata")) {
            val metadataJson = json.getJSONObject("metadata")
            val keys = metadataJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = metadataJson.getString(key)
                // The first metadata key replaces the shared empty default with a new user-owned
                // HashMap, and later keys add to that map. With no keys, customMetadata stays the
                // default empty map.
                if (!metadata.customMetadata.userProvided) {
                    metadata.customMetadata = TrackedValue.ofUser(HashMap<String, String>())
                }
                @Suppress("UNCHECKED_CAST")
                (metadata.customMetadata.value as MutableMap<String, String>)[key] = value
            }
        }
        val contentType = getStringOrNull("contentType", json)
        if (contentType != null) {
            metadata.contentType = TrackedValue.ofUser(contentType)
        }
        val cacheControl = getStringOrNull("cacheControl", json)
        if (cacheControl != null) {
            metadata.cacheControl = TrackedValue.ofUser(cacheControl)
        }
        val contentDisposition = getStringOrNull("contentDisposition", json)
        if (contentDisposition != null) {
            metadata.contentDisposition = TrackedValue.ofUser(contentDisposition)
        }
        val contentEncoding = getStringOrNull("contentEncoding", json)
        if (contentEncoding != null) {
            metadata.contentEncoding = TrackedValue.ofUser(contentEncoding)
        }
        val contentLanguage = getStringOrNull("contentLanguage", json)
        if (contentLanguage != null) {
            metadata.contentLanguage = TrackedValue.ofUser(contentLanguage)
        }
    }

    constructor(uri: Uri, context: Context) {
        // Kind 15 holds an unstable provider client for the Uri.
        // acquireUnstableContentProviderClient returns null when no provider matches, and query
        // and close both accept that.
        kind = 15
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    companion object {
        @JvmField
        var instance: Dispatcher? = null

        /**
         * Returns null for a missing key or a JSON null, and otherwise getString's value, which
         * org.json gives as text even for non-string values such as numbers.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String, json: JSONObject): String? {
            if (json.has(key) && !json.isNull(key)) {
                return json.getString(key)
            }
            return null
        }
    }
}
