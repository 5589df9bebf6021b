/*
 * Runs one small job chosen by the integer type given with the target object. The jobs include
 * delivering a player message, loading emoji font metadata, dispatching lifecycle events, ad and
 * tracker housekeeping, a device root check, drawing a star rating bitmap, a spring animation
 * frame and a counter decrement. Every branch casts target to the one class it expects, so a
 * target and type that do not match make run throw ClassCastException. The branches share no state
 * with each other; any shared state lives in the target, and several branches take the target's
 * lock before touching it.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.view.Choreographer
import android.view.View
import android.widget.ImageView

import ads.AdExecutors
import ads.AdLayout
import ads.CardHolder
import ads.DataStore
import ads.ImageBinder
import ads.MainThreadDispatcher
import ads.ViewabilityTracker
import ads.WebViewHolder

import app.ads3.AdState
import app.analytics.EventCollector
import app.analytics.ListenerEvent
import app.bytes.BlockList
import app.bytes.Serializer
import app.compat.CompatBase
import app.diagnostics.PlayerLog
import app.io.IoTask
import app.log.Logger2
import app.media.ImageData
import app.motion.AnimationLoop
import app.motion.DurationScaleObserver
import app.motion.SpringMotion
import app.player.PlaybackSession
import app.player.SessionState
import app.rating.RatingStarsView
import app.sheet.SettleTracker
import app.strings.ByteCodec
import app.sync.PendingCounter
import app.tasks.ContextTask
import app.tasks.FrameTask
import app.textfield.ClearIconDelegate
import app.textfield.DropdownIconDelegate
import app.typeface.TypefaceSupport
import app.util.MoveContext

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.my.target.common.MyTargetContentProvider
import com.my.tracker.campaign.CampaignService
import com.my.tracker.recsys.OfferRequest
import com.yandex.div.core.view2.errors.VariableMonitorView

import io.appmetrica.analytics.impl.e2_2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

/**
 * type is fixed at construction, so one instance always performs the same branch of run; the else
 * branch covers every type that is negative or above 28.
 */
class TaskRunner(val target: Any, val type: Int) : Runnable {

  /**
   * Ignores its first argument and selects branch 0, so loader must be the ResourceLoader whose
   * message run delivers.
   */
  constructor(unused: PlayerWorker, loader: ResourceLoader) : this(loader, 0)

  /**
   * Fetches the font with c(), builds a typeface and maps the font file, then passes a MoveContext
   * of the typeface and the parsed metadata to callback i. Any throwable along the way goes to
   * onFailed instead, and a() runs after either outcome.
   */
  private fun loadEmojiMetadata() {
    val loader = target as androidx.emoji2.text.s_2
    // With no callback in i there is nobody to report to, so the whole fetch is skipped; i is read
    // under lock e here and at both later reads.
    synchronized(loader.e) { if (loader.i == null) return }
    var failure: Throwable? = null
    try {
      val fontResult = loader.c()
      val status = fontResult.resultCode
      if (status == 2) {
        synchronized(loader.e) {}
      }
      // Any result code other than 0 aborts here, and the catch below turns the exception into an
      // onFailed call.
      if (status != 0) {
        throw RuntimeException("fetchFonts result is not OK. (" + status + ")")
      }
      val library = try {
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
        val context = loader.b
        val fontInfos = arrayOf(fontResult)
        CompatBase.beginSection("TypefaceCompat.createFromFontInfo")
        val typeface = try {
          TypefaceSupport.impl.createTypeface(context, fontInfos, 0)
        } finally {
          Trace.endSection()
        }
        val buffer = BlockList.mapFile(fontResult.uri, loader.b)
        // A missing mapped buffer and a null typeface both count as failure.
        if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")
        try {
          Trace.beginSection("EmojiCompat.MetadataRepo.create")
          // This MoveContext is the value of the try expression and becomes library.
          MoveContext(typeface, Serializer.parse(buffer))
        } finally {
          Trace.endSection()
        }
      } finally {
        Trace.endSection()
      }
      // i is read again under lock e, so a callback cleared in the meantime receives no call.
      synchronized(loader.e) {
        val callback = loader.i
        if (callback != null) callback.onLoaded(library)
      }
      loader.a()
      return
    } catch (e: Throwable) {
      failure = e
    }
    synchronized(loader.e) {
      val callback = loader.i
      if (callback != null) callback.onFailed(failure!!)
    }
    loader.a()
  }

  private fun runPendingCallbacks() {
    val dispatcher = target as MainThreadDispatcher
    synchronized(dispatcher) {
      // Loops over a copy of the keys, so a callback that adds or removes entries of pending does
      // not disturb the loop; the lock is held for every callback.
      for (o in ArrayList(dispatcher.pending.keys)) {
        val r = o as Runnable
        r.run()
      }
      // If keys are still present after the pass, clearTask is posted on the main handler after
      // delayMillis.
      if (dispatcher.pending.keys.size > 0) MainThreadDispatcher.MAIN_HANDLER.postDelayed(dispatcher.clearTask, dispatcher.delayMillis.toLong())
    }
  }

  /**
   * Decrements pendingCount under the lock and settles the counter only when it reaches zero or
   * below. For example, 3 becomes 2 and returns, while 1 becomes 0 and calls complete.
   */
  private fun countDown() {
    val latch = target as PendingCounter
    synchronized(latch.lock) {
      // Once closed is set, further calls change nothing.
      if (!latch.closed) {
        latch.pendingCount--
        val remaining = latch.pendingCount
        if (remaining > 0L) return
        // More decrements than expected, for example 0 becoming -1, fail the counter with
        // IllegalStateException instead of completing it.
        if (remaining < 0L) latch.fail(IllegalStateException())
        else latch.complete()
      }
    }
  }

  override fun run() {
    when (type) {
      0 -> {
        val resourceLoader = target as ResourceLoader
        try {
          if (false) throw null!!
          synchronized(resourceLoader) {}
          try {
            resourceLoader.handler.handleMessage(resourceLoader.messageType, resourceLoader.payload)
          } finally {
            // Placed in finally so the message is marked processed even when handleMessage throws.
            resourceLoader.markProcessed(true)
          }
        } catch (e: PlayerFailureException) {
          PlayerLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }
      1 -> {
        val activityHolder = target as androidx.activity.m_2
        val pending = activityHolder.c
        // The runnable in c runs at most once, because c is cleared after it returns; if run
        // throws, c stays set.
        if (pending != null) {
          pending.run()
          activityHolder.c = null
        }
      }
      2 -> androidx.activity.s_2.a(target as androidx.activity.s_2)
      3 -> loadEmojiMetadata()
      4 -> {
        val owner = target as androidx.lifecycle.f0_2
        val registry = owner.g
        // ON_PAUSE is sent when c is zero, which also sets d. ON_STOP follows only when b is zero
        // and d was set, in this run or an earlier one, and then e is set.
        if (owner.c == 0) {
          owner.d = true
          registry.e(androidx.lifecycle.m_2.ON_PAUSE)
        }
        if (owner.b == 0 && owner.d) {
          registry.e(androidx.lifecycle.m_2.ON_STOP)
          owner.e = true
        }
      }
      5 -> {
        val tracker = target as EventCollector
        tracker.sendEvent(tracker.currentEventTime(), 1028, ListenerEvent(2))
        tracker.listeners.release()
      }
      6 -> (target as IoTask).perform()
      7 -> {
        val dataStore = target as DataStore
        // Root check: build tags, known su binaries, "which su", Magisk mount points
        var rooted = false
        val tags = Build.TAGS
        // The stages run in order, and each later stage runs only if the earlier ones found
        // nothing, so the tag and file checks come before any process is spawned.
        if (tags != null && tags.contains("test-keys")) rooted = true
        if (!rooted) {
          val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
          )
          for (path in paths) {
            if (File(path).exists()) { rooted = true; break }
          }
        }
        if (!rooted) {
          val runtime = Runtime.getRuntime()
          val commands = arrayOf("/system/xbin/which su", "/system/bin/which su", "which su")
          for (command in commands) {
            // If a command cannot be started, the loop moves on to the next command.
            val process = try { runtime.exec(command) } catch (e: Throwable) { continue }
            var reader: BufferedReader? = null
            var found = false
            try {
              reader = BufferedReader(InputStreamReader(process.inputStream))
              val builder = StringBuilder()
              var line: String?
              while (reader.readLine().also { line = it } != null) builder.append(line)
              process.destroy()
              // Any non-empty output counts as a hit; empty output or an exception while reading
              // leaves found false.
              found = !TextUtils.isEmpty(builder.toString())
            } catch (e: Throwable) {
            }
            if (found) {
              rooted = true
              // After a hit, closing the reader and destroying the process are both attempted. If
              // the close fails, the loop moves to the next command, but rooted is already true.
              try { reader?.close() } catch (e: Throwable) {
                try { process.destroy() } catch (e2: Throwable) {}
                continue
              }
              try { process.destroy() } catch (e: Throwable) {}
              break
            }
            try { reader?.close() } catch (e: Throwable) {}
            try { process.destroy() } catch (e: Throwable) {}
          }
        }
        if (!rooted) {
          val locale = Locale.US
          // The path is built by ByteCodec.concat from this process id and the two fragments; if
          // the file cannot be opened or read, the catch leaves rooted unchanged.
          val mountsPath = ByteCodec.concat(android.os.Process.myPid(), "/proc/", "/mounts")
          var reader: BufferedReader? = null
          try {
            reader = BufferedReader(InputStreamReader(FileInputStream(mountsPath)))
            val magiskPaths = arrayOf(
              "/sbin/.magisk/", "/sbin/.core/mirror", "/sbin/.core/img", "/sbin/.core/db-0/magisk.db"
            )
            var line: String?
            while (reader.readLine().also { line = it } != null) {
              for (path in magiskPaths) {
                // A line containing any listed path sets rooted. The break leaves only the inner
                // loop, so reading goes on to the end of the file.
                if (line!!.contains(path)) { rooted = true; break }
              }
            }
          } catch (e: Throwable) {
          }
          try { reader?.close() } catch (e2: Throwable) {}
        }
        // Stored as the string "1" or "0" under the key "rooted".
        dataStore.putValue("rooted", (if (rooted) 1 else 0).toString())
      }
      8 -> {
        val holder = target as ImageBinder
        val q = holder.pendingLoad
        if (q != null) {
          val rec = q.first as WeakReference<*>
          val id = q.second as ImageData
          val iv = rec.get() as ImageView?
          if (iv != null && id === ImageBinder.boundImages[iv]) {
            ImageBinder.boundImages.remove(iv)
            val bmp = id.payload as Bitmap?
            if (bmp != null) ImageBinder.applyBitmap(bmp, iv)
          }
          // pendingLoad is cleared whether or not the bitmap was applied.
          holder.pendingLoad = null
        }
      }
      9 -> {
        val t = target as WebViewHolder
        val wv = t.webView
        if (wv != null) {
          // Errors from destroy are reported instead of propagating out of run.
          try { wv.destroy() } catch (e: Throwable) { WebViewHolder.reportError(e) }
        }
      }
      10 -> {
        val host = target as AdLayout
        val tv = host.overlay
        val views = arrayOf<View>(host.contentView)
        // Views are updated only while the overlay is visible.
        if (tv.visibility == View.VISIBLE) tv.updateViews(0, views)
      }
      11 -> (target as ViewabilityTracker).checkViewability()
      12 -> runPendingCallbacks()
      13 -> {
        val holder = target as CardHolder
        val controller = holder.controller
        // Work happens only when dirty is set, and dirty is cleared after refresh, so repeated
        // runs with no new change do nothing.
        if (holder.dirty) {
          holder.update()
          controller.setActive(false)
          controller.refresh()
          holder.dirty = false
        }
      }
      14 -> {
        val session = target as PlaybackSession
        // A session idle for at least 300000 ms (five minutes) is marked expired in its owner's
        // state, and its idle time restarts at zero.
        if (session.idleTimeMs >= 300000L) {
          (session.owner.state as SessionState).expired = true
          session.idleTimeMs = 0L
        }
      }
      15 -> {
        val task = target as SettleTracker
        // posted is reset first so that scheduleSettle below can post again.
        task.posted = false
        val behavior = task.behavior as SideSheetBehavior<*>
        val helper = behavior.i
        // While the helper reports that settling continues, another step is scheduled with the
        // same target state; otherwise r is called only when h_4 is 2.
        if (helper != null && helper.continueSettling()) task.scheduleSettle(task.targetState)
        else if (behavior.h_4 == 2) behavior.r(task.targetState)
      }
      16 -> (target as com.my.tracker.obfuscated.v_2).a()
      17 -> com.my.tracker.obfuscated.x_2.a(target as com.my.tracker.obfuscated.x_2)
      18 -> OfferRequest.c(target as OfferRequest)
      19 -> {
        val provider = target as MyTargetContentProvider
        val providerCode = MyTargetContentProvider.c
        try {
          val context = provider.context!!
          val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
          val autoInitMode = info.metaData["com.my.target.autoInitMode"] as Int?
          if (autoInitMode == null || autoInitMode != 0) {
            Logger2.info("Start autoinitialization")
            val started = AdState.started
            val applicationContext = context.applicationContext
            if (applicationContext == null) {
              Logger2.info("MyTarget cannot be initialized due to a null application context")
            } else {
              // compareAndSet lets only the first caller submit the init task, so later runs never
              // start a second one.
              if (AdState.started.compareAndSet(false, true)) {
                Logger2.info("MyTarget initialization")
                val initTask = ContextTask(applicationContext, 4)
                AdExecutors.worker.execute(initTask)
              }
            }
          }
        } catch (e: Throwable) {
          Logger2.info("Autoinitialization failed - " + e.message)
        }
      }
      20 -> VariableMonitorView.a(target as VariableMonitorView)
      21 -> (target as ClearIconDelegate).animateIcon(true)
      22 -> {
        val dropdown = target as DropdownIconDelegate
        val popupShowing: Boolean = dropdown.autoCompleteView.isPopupShowing
        dropdown.setIconChecked(popupShowing)
        dropdown.wasPopupShowing = popupShowing
      }
      23 -> (target as TextInputLayout).f.requestLayout()
      24 -> {
        val bar = target as RatingStarsView
        // Nothing is drawn until starSize is positive, and dirty stays set until then.
        if (bar.starSize > 0) {
          // For rating 3.4, filled is 3 and empty is ceil(1.6) = 2. The remainder 0.4 is at least
          // 0.2, so a partial star is added; a rating of 3.1 would draw none.
          val filled = Math.floor(bar.rating.toDouble()).toInt()
          val empty = Math.ceil((5.0f - bar.rating).toDouble()).toInt()
          val rating = bar.rating
          val filledF = filled.toFloat()
          val hasHalf = rating - filledF >= 0.2f
          val config = Bitmap.Config.ARGB_8888
          try {
            val starSize = bar.starSize
            // Sized for five stars, each followed by starPadding. On OutOfMemoryError the method
            // returns, leaving bitmap and dirty unchanged.
            val totalWidth = ((starSize + bar.starPadding) * 5.0f).toInt()
            bar.bitmap = Bitmap.createBitmap(totalWidth, starSize, config)
          } catch (e: OutOfMemoryError) {
            Logger2.error("StarsRatingView: Unable to create rating bitmap because of OOME")
            return
          }
          val canvas = Canvas(bar.bitmap)
          val starSize = bar.starSize
          val paint = RatingStarsView.PAINT
          paint.color = -552162
          canvas.drawPath(bar.createStarsPath(starSize / 2, 0, filled), paint)
          val starSizeAgain = bar.starSize
          // The x offset where the first empty star begins, (starSize + starPadding) × filled;
          // with a size of 40, padding of 8 and filled 3, that is 144.
          val totalWidth = ((starSizeAgain + bar.starPadding) * filledF + 0).toInt()
          paint.color = -3355444
          canvas.drawPath(bar.createStarsPath(starSizeAgain / 2, totalWidth, empty), paint)
          if (hasHalf) {
            val height = bar.starSize
            val ratingValue = bar.rating.toDouble()
            val fraction = (ratingValue - Math.floor(ratingValue)).toFloat()
            paint.color = -552162
            val path = bar.createStarsPath(height / 2, 0, 1)
            val partialWidth = height * fraction
            // The partial star is drawn in full into its own bitmap that is only starSize ×
            // fraction wide, so it is clipped there. It is then placed over the first empty star,
            // filling that star's left part, for example 16 of 40 pixels at 0.4.
            val rect = Rect(totalWidth, 0, (totalWidth + partialWidth).toInt(), height)
            val bitmap = Bitmap.createBitmap(partialWidth.toInt(), height, config)
            Canvas(bitmap).drawPath(path, paint)
            canvas.drawBitmap(bitmap, null, rect, paint)
          }
          bar.invalidate()
          bar.dirty = false
        }
      }
      25 -> {
        // Advances every registered spring by one frame, removes finished springs and posts
        // another frame callback while any springs remain.
        val frameLoop = (target as AnimationLoop).dispatcher.owner as AnimationLoop
        val uptimeMillis = SystemClock.uptimeMillis()
        val list = frameLoop.callbacks
        val callbackUptime = SystemClock.uptimeMillis()
        var index = 0
        while (index < list.size) {
          val anim = list[index] as SpringMotion?
          index++
          if (anim != null) {
            val map = frameLoop.delayedStartTimes
            val lastTime = map[anim] as Long?
            if (lastTime != null) {
              // A spring with a delayed start is skipped until its stored time is earlier than
              // now; it is then removed from the map and animated.
              if (lastTime < callbackUptime) map.remove(anim) else continue
            }
            val lastFrame = anim.lastFrameTime
            // A lastFrameTime of 0 marks the first frame, which only records the time and applies
            // the current value, without stepping the spring.
            if (lastFrame == 0L) {
              anim.lastFrameTime = uptimeMillis
              anim.setPropertyValue(anim.value)
            } else {
              anim.lastFrameTime = uptimeMillis
              val scale = SpringMotion.animationLoop().durationScale
              // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5 steps 32 ms.
              // A scale of 0 uses Int.MAX_VALUE, which makes a single step long enough to reach
              // the end.
              val frameDelta = if (scale == 0.0f) Int.MAX_VALUE.toLong() else ((uptimeMillis - lastFrame) / scale).toLong()
              val finished: Boolean
              if (anim.endRequested) {
                val pending = anim.pendingPosition
                if (pending != Float.MAX_VALUE) {
                  anim.spring.finalPosition = pending.toDouble()
                  anim.pendingPosition = Float.MAX_VALUE
                }
                anim.value = anim.spring.finalPosition.toFloat()
                anim.velocity = 0.0f
                anim.endRequested = false
                finished = true
              } else {
                // A pending retarget splits the frame in half: for example, 16 ms becomes 8 ms
                // toward the old final position, then 8 ms toward the new one.
                if (anim.pendingPosition != Float.MAX_VALUE) {
                  val spring = anim.spring
                  val currentValue = anim.value.toDouble()
                  val currentVelocity = anim.velocity
                  val halfDelta = frameDelta / 2L
                  val step = spring.updateValues(currentValue, currentVelocity, halfDelta)
                  val spring1 = anim.spring
                  spring1.finalPosition = anim.pendingPosition.toDouble()
                  anim.pendingPosition = Float.MAX_VALUE
                  val step1 = spring1.updateValues(step.value.toDouble(), step.velocity, halfDelta)
                  anim.value = step1.value
                  anim.velocity = step1.velocity
                } else {
                  val step = anim.spring.updateValues(anim.value.toDouble(), anim.velocity, frameDelta)
                  anim.value = step.value
                  anim.velocity = step.velocity
                }
                anim.value = Math.max(anim.value, -3.4028235E38f)
                anim.value = Math.min(anim.value, Float.MAX_VALUE)
                val clampedValue = anim.value
                val currentVelocity = anim.velocity
                val spring = anim.spring
                // The spring counts as finished only when both its speed and its distance to
                // finalPosition are below their thresholds; it then snaps to finalPosition with
                // zero velocity.
                if (Math.abs(currentVelocity) < spring.velocityThreshold &&
                  Math.abs(clampedValue - spring.finalPosition.toFloat()) < spring.valueThreshold) {
                  anim.value = spring.finalPosition.toFloat()
                  anim.velocity = 0.0f
                  finished = true
                } else {
                  finished = false
                }
              }
              anim.value = Math.min(anim.value, Float.MAX_VALUE)
              anim.value = Math.max(anim.value, -3.4028235E38f)
              anim.setPropertyValue(anim.value)
              if (finished) {
                val listeners = anim.endListeners
                anim.running = false
                val singleton = SpringMotion.animationLoop()
                singleton.delayedStartTimes.remove(anim)
                val activeCallbacks = singleton.callbacks
                val indexOf = activeCallbacks.indexOf(anim)
                if (indexOf >= 0) {
                  // The finished entry is set to null instead of being removed, so the loop's
                  // index stays valid; listDirty tells the code after the loop to compact the
                  // list.
                  activeCallbacks[indexOf] = null
                  singleton.listDirty = true
                }
                anim.lastFrameTime = 0L
                for (i in 0..listeners.size - 1) {
                  if (listeners[i] != null) {
                    throw ClassCastException()
                  }
                }
                for (i in listeners.size - 1 downTo 0) {
                  if (listeners[i] == null) listeners.removeAt(i)
                }
              }
            }
          }
        }
        if (frameLoop.listDirty) {
          for (i in list.size - 1 downTo 0) {
            if (list[i] == null) list.removeAt(i)
          }
          if (list.size == 0) {
            // When the last spring leaves the list, the duration scale listener is unregistered on
            // API 33 and later, and observer is cleared.
            if (Build.VERSION.SDK_INT >= 33) {
              val scaleHolder = frameLoop.scaleListenerHolder
              ValueAnimator.unregisterDurationScaleChangeListener(scaleHolder.observer as DurationScaleObserver)
              scaleHolder.observer = null
            }
          }
          frameLoop.listDirty = false
        }
        // Another frame callback is posted only while springs remain, so the loop stops by itself
        // once the list is empty.
        if (list.size > 0) {
          val stateCodec = frameLoop.frameSource
          val chorRunnable = frameLoop.frameRunnable
          val choreographer = stateCodec.choreographer as Choreographer
          choreographer.postFrameCallback(FrameTask(1, chorRunnable))
        }
      }
      26 -> countDown()
      27 -> (target as CampaignService).stopSelf()
      28 -> (target as io.appmetrica.analytics.impl.e_2).a()
      else -> e2_2.a(target as e2_2)
    }
  }
}
