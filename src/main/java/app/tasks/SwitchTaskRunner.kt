package app.tasks

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.work.Worker
import api.BackgroundState
import api.ClientConnection
import api.TimeComparator
import autoscroll.AutoScroller
import callback.PendingCallback
import chart.AnimatedPoint
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.FederatedSignInActivity
import com.yandex.div.internal.widget.tabs.RtlViewPager
import common.Failures
import app.dispatch.TaskHandler
import connection.ConnectionParams
import ads.TaggedWrapper2
import core.Credential
import core.DefaultClock
import deferred.DeferredAction
import exec.TaskExecutor
import app.holder2.TaggedHolder
import home.HomeView
import hooks.BackgroundListener
import java.lang.reflect.Field
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import jobs.JobRunner
import lifecycle.BackgroundTracker
import listen.CompletionCallback
import roll.DiceRollCallback
import elmelio.narde.NardeAppActivity
import elmelio.narde.NardeSplash
import elmelio.ui.ChartExView
import elmelio.ui.zalnovio.DiceSet
import nodes.NodeDefaults
import ops.OperationListener
import repo.AnimationEndListener
import repo.InfoKeys
import repo.MergeOperation
import repo.OffCheckerView
import repo.RestoredWrite
import repo.TaggedCallback
import repo.ViewTree
import sheet.SettleTracker
import store.InfoStore
import sync.SyncChannel
import sync.SyncRequest
import text.StringJoiner
import app.timer.ActivityTimer
import app.timer.TimerState
import tracking.TagRegistry
import util.Helpers
import views.ViewSupport
import writes.WriteListener

/**
 * Wraps one target object and an integer task code so that a single Runnable type can carry many
 * unrelated jobs. run() casts target to the type that the code expects, so a mismatched pair fails
 * with a ClassCastException only when the task runs, not when it is constructed.
 */
class SwitchTaskRunner(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        // Codes 0 through 22 each pick their own branch. Any other value, negative ones included,
        // falls into the else branch, which treats target as an OffCheckerView.
        when (taskId) {
            // PlayGames
            0 -> with(target as PlayGamesAppShortcutsActivity) {
                startActivityForResult(b, 1005000001)
                // After the activity is started for a result, finish() closes it and
                // System.exit(0) then ends the whole process, so nothing queued after this branch
                // runs.
                finish()
                System.exit(0)
            }
            // Narde
            1 -> with(target as DiceRollCallback) {
                // Passes the two stored dice values to the dice set, first before second.
                diceSet.showRoll(dice.first, dice.second)
            }
            2 -> with(target as DeferredAction) {
                perform()
            }
            3 -> with(target as PendingCallback) {
                fire()
            }
            4 -> with(target as SettleTracker) {
                // The pending flag is cleared before either settle branch runs, so it reads false
                // whichever path follows.
                pending = false
                // A null O counts as false through the safe call and the == true test. In that
                // case C is called only when N equals 2, and any other N leaves the sheet
                // untouched.
                if ((behavior as BottomSheetBehavior<*>).O?.continueSettling() == true) {
                    continueSettling(targetState)
                } else if ((behavior as BottomSheetBehavior<*>).N == 2) {
                    (behavior as BottomSheetBehavior<*>).C(targetState)
                }
            }
            // FirebaseAuth
            5 -> with(target as FirebaseAuth) {
                val iterator = d.iterator()
                // An empty d makes this task a no-op. Otherwise the Throwable built by
                // Failures.nextAsError from the iterator is thrown out of run().
                if (iterator.hasNext()) {
                    throw Failures.nextAsError(iterator)
                }
            }
            // NardeSplash
            6 -> with(target as NardeSplash) {
                // The explicit intent opens NardeAppActivity before the splash finishes, so the
                // splash is no longer on the back stack.
                startActivity(Intent(this, NardeAppActivity::class.java))
                finish()
            }
            7 -> with(target as RtlViewPager) {
                // The scroll state is reset before populate() is called, so the repopulation runs
                // with the reset state in place.
                setScrollState(0)
                populate()
            }
            8 -> with(target as ChartExView) {
                // Becomes true if any point has still not reached its target after this step.
                var needsInvalidate = false
                // An empty series list gives an empty range, so no points move and no repost
                // happens.
                for (i in 0..series.size-1) {
                    for (animationItem in series[i]) {
                        // x and y both keep their fractions each step.
                        animationItem.x = AnimatedPoint.approach(animationItem.speed,
                            animationItem.x, animationItem.targetX)
                        animationItem.y = AnimatedPoint.approach(animationItem.speed,
                            animationItem.y, animationItem.targetY)
                        // The comparison is exact, so a point counts as settled only once approach
                        // returns its target value exactly.
                        if (animationItem.x != animationItem.targetX || animationItem.y != animationItem.targetY) {
                            needsInvalidate = true
                        }
                    }
                }
                if (needsInvalidate) {
                    // While any point is still moving, this same runner is posted again 25 ms
                    // later, which forms a frame loop that stops by itself. invalidate() below
                    // still redraws once on the final pass.
                    postDelayed(this@SwitchTaskRunner, 25)
                }
                invalidate()
            }
            9 -> with(target as AutoScroller) {
                val host = hostView
                val ramp = scroller
                if (animating) {
                    // The first tick after a reset restarts the ramp at the current animation
                    // time. stopTime -1 marks the ramp as not stopping, deltaTime equal to
                    // startTime makes the first elapsed span count from the restart, and stopValue
                    // is set to 0.5.
                    if (needsReset) {
                        needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        ramp.startTime = startTime
                        ramp.stopTime = -1L
                        ramp.deltaTime = startTime
                        ramp.stopValue = 0.5f
                    }

                    // Because && binds tighter than ||, scrolling ends once the ramp has stopped
                    // and its ramp-down time has passed, or whenever shouldAnimate() is false. For
                    // example, stopTime 1000 with rampDownDuration 500 ends the loop at any time
                    // after 1500.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !shouldAnimate()) {
                        animating = false
                    } else {
                        if (needsCancel) {
                            needsCancel = false
                            val t: Long = SystemClock.uptimeMillis()
                            // A synthetic ACTION_CANCEL at 0,0 is sent to the host once, so the
                            // host drops any touch gesture in progress. The event is recycled
                            // right after use.
                            val cancel: MotionEvent = MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            host.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        // A deltaTime of 0 means the ramp was never started. The reset branch
                        // above always sets it to the current time.
                        if (ramp.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = ramp.valueAt(now)
                        val elapsed = now - ramp.deltaTime
                        ramp.deltaTime = now
                        // The ramp value v is shaped by 4v − 4v², which is 0 at v = 0 and v = 1
                        // and peaks at 1 when v = 0.5. For example, elapsed 16 ms, v 0.5 and
                        // targetVelocity 0.5 give 16 × 1 × 0.5 = 8 pixels, and toInt() drops any
                        // fraction.
                        val i = (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity).toInt()
                        listView.scrollListBy(i)
                        val reflectedField: Field = ViewSupport.reflectedField
                        // The runner is reposted for the next animation frame only on this
                        // still-animating path, so the loop ends once animating is set to false.
                        host.postOnAnimation(this@SwitchTaskRunner)
                    }
                }
            }
            // FederatedSignInActivity
            10 -> with(target as FederatedSignInActivity) {
                val shared = FederatedSignInActivity.j
                e()
                FederatedSignInActivity.k = null
            }
            // Работа в фоновом режиме
            11 -> with (target as Worker) {
                try {
                    // doWork() runs on the calling thread. Its result, or any Throwable it throws,
                    // is handed to g, so no exception escapes run().
                    val r = doWork()
                    g.set(r)
                } catch (e: Throwable) {
                    g.setException(e)
                }
            }
            12 -> {
                val context = (target as TaggedHolder).first as Context
                val sharedPreferences = TaggedHolder.getAppSetPrefs(context)
                // A missing timestamp reads as -1, which makes expirationTime -1 and skips
                // clearing entirely.
                val timeModified = sharedPreferences.getLong("app_set_id_last_used_time", -1L)
                // The app set ID expires 390 days after it was last used
                val expirationTime =
                    if (timeModified == -1L)
                        -1L
                    else timeModified + 33696000000L
                if (expirationTime != -1L && System.currentTimeMillis() > expirationTime) {
                    // commit() writes synchronously and returns false on failure. A failure is
                    // only logged, and the second removal still runs.
                    if (!TaggedHolder.getAppSetPrefs(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + context.packageName)
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.packageName)
                    }
                }
            }
            13 -> with(target as HomeView) {
                val registry = HomeView.registry
                try {
                    update()
                } finally {
                    // finishUpdate() runs even when update() throws, and the exception then keeps
                    // propagating.
                    finishUpdate()
                }
            }
            14 -> with(target as ActivityTimer) {
                listener.onResult(self)
            }
            15 -> with(target as TimerState) {
                callback.onResult(parent)
            }
            16 -> with (target as ClientConnection) {
                resume()
            }
            17 -> with((target as TaggedWrapper2).value as ClientConnection) {
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            18 -> with(target as TimeComparator) {
                callbacks.onFailure(ConnectionResult(4))
            }
            19 -> with(target as CompletionCallback) {
                onComplete(null)
            }
            20 -> with(target as SyncConnection) {
                // idleTask is cleared before either the interrupt path or the rescheduling path
                // runs.
                idleTask = null
                val currentTime = System.currentTimeMillis()
                // The connection is interrupted only when it is idle and more than 60,000 ms have
                // passed since lastActivityTime. For example, with last activity at 0, a check at
                // 60,001 interrupts it, while a busy or recent connection gets another check
                // scheduled.
                if (isIdle() && currentTime > lastActivityTime + 60000L) {
                    interrupt("connection_idle")
                } else {
                    scheduleIdleCheck()
                }
            }
            21 -> with(target as JobRunner) {
                // Jobs are drained until awaitNext() returns null. The runner's lock is held only
                // while the next job is fetched, so each job runs outside the lock.
                while (true) {
                    val job = synchronized(target) {
                        awaitNext()
                    }
                    if (job == null) {
                        return
                    }
                    val queue = job.queue
                    checkNotNull(queue)
                    val target1 = target as JobRunner
                    // Timing is taken only when FINE logging is enabled. Otherwise start stays -1
                    // and no log text is built.
                    val loggable: Boolean = JobRunner.logger.isLoggable(Level.FINE)
                    var start = -1L
                    if (loggable) {
                        start = System.nanoTime()
                        Helpers.logJob(job, queue, "starting")
                    }
                    try {
                        JobRunner.runJob(target1, job)
                    } catch (e: Throwable) {
                        try {
                            // Run again
                            (target1.backend.executor as ThreadPoolExecutor).execute(this@SwitchTaskRunner)
                            throw e
                        } finally {
                            if (loggable) {
                                Helpers.logJob(job, queue, "failed a run in " + Helpers.formatDuration(System.nanoTime() - start))
                            }
                        }
                    }
                    if (loggable) {
                        Helpers.logJob(job, queue, "finished run in " + Helpers.formatDuration(System.nanoTime() - start))
                    }
                }
            }
            22 -> with (target as SyncChannel) {
                // Code 22 is also what the secondary constructor assigns, so a runner built that
                // way only flushes its channel.
                flush()
            }
            else -> with(target as OffCheckerView) {
                val headers = TaskHandler(6, info.host, info.namespace, info.secure)
                val allStates = config
                val dispatcher = allStates.platform()
                val primary = allStates.logger
                val secondary = allStates.tokenSource
                val tertiary = allStates.runLoop
                // A null runLoop aborts setup before any connection or tree is created.
                if (tertiary == null) {
                    throw RuntimeException("Custom run loops are not supported!")
                }
                val credential = tertiary.payload as Credential
                val clientInfo = TaggedCallback(1, secondary, credential)
                if (tertiary == null) {
                    throw RuntimeException("Custom run loops are not supported!")
                }
                val hostname2 = allStates.userAgent
                val path = (allStates.platform().appContext as Context).applicationContext.getDir("sslcache", 0).absolutePath
                val params = ConnectionParams(primary, clientInfo, credential, hostname2, path)
                // SyncConnection is the same type that code 20 uses as its target for the idle
                // check.
                val dataCollectionDefaultChange = SyncConnection(params, headers, this)
                val eventBus = dispatcher.lifecycle as BackgroundTracker
                val registrar = BackgroundListener(dataCollectionDefaultChange)
                eventBus.ensureRegistered()
                // The background check runs before the listener is added. If both trackers already
                // report background, the new connection is interrupted with "app_in_background"
                // before it is initialized.
                if (eventBus.inBackground.get() && BackgroundState.instance.backgrounded.get()) {
                    dataCollectionDefaultChange.interrupt("app_in_background")
                }
                eventBus.listeners.add(registrar)
                connection = dataCollectionDefaultChange
                // Registration passes a CompletionCallback wrapping this view. Code 19 is the
                // branch that calls onComplete(null) on such a callback.
                allStates.tokenSource.register(allStates.runLoop.payload as Credential, CompletionCallback(this))
                // initialize() is called only after the background listener and the token
                // registration are in place.
                connection.initialize()
                val triggers = TagRegistry()
                val infoStore = InfoStore()
                infoStore.root = NodeDefaults.initial
                infoData = infoStore
                endListener = AnimationEndListener()
                val clock = DefaultClock()
                holder = TaggedHolder(null, null, clock, 5)
                val writeTree = TagRegistry()
                val writeListener = WriteListener(this)
                // Both trees share the config but have separate TagRegistry instances. The
                // auxiliary tree reports to a WriteListener and the main tree to an
                // OperationListener.
                auxTree = ViewTree(allStates, writeTree, writeListener)
                val operationListener = OperationListener(this)
                mainTree = ViewTree(allStates, triggers, operationListener)
                val debugLog = logger
                // No persisted writes are restored here
                val restoredWrites = Collections.emptyList<RestoredWrite>()
                val serverValues = Helpers.serverValues(timeSource)
                // Starting at Long.MIN_VALUE lets the first write id pass the order check. Each
                // later id must be strictly greater, so ids 3 then 3 would throw.
                var lastWriteId = Long.MIN_VALUE
                for (intermediate in restoredWrites) {
                    val writeCallback = TaggedCallback(5, this, intermediate, false)
                    val writeId = intermediate.writeId
                    val op = intermediate.path
                    if (lastWriteId >= writeId) {
                        throw IllegalStateException("Write ids were not in order.")
                    }
                    // nextWriteId ends one past the last restored id, for example 7 after
                    // restoring id 6.
                    nextWriteId = 1L + writeId
                    if (intermediate.isOverwrite()) {
                        if (debugLog.isDebugLoggable()) {
                            debugLog.logDebug(null, StringJoiner.join("Restoring overwrite with id ", writeId))
                        }
                        val activeConnection = connection
                        lastWriteId = writeId
                        // Overwrites are sent with action "p" and applied to mainTree directly.
                        // Merges are sent as "m" and applied through the tree's queue as a
                        // MergeOperation.
                        activeConnection.sendWrite("p", op.toSegments(), intermediate.overwrite().getValue(true), null, writeCallback)
                        val restoredValue = Helpers.resolveNode(intermediate.overwrite(), serverValues)
                        mainTree.applyOverwrite(intermediate.path, intermediate.overwrite(), restoredValue, intermediate.writeId, false)
                        continue
                    }
                    lastWriteId = writeId
                    if (debugLog.isDebugLoggable()) {
                        debugLog.logDebug(null, StringJoiner.join("Restoring merge with id ", lastWriteId))
                    }
                    connection.sendWrite(
                        "m", op.toSegments(), intermediate.merge().toValueMap(), null, writeCallback
                    )
                    val resolvedMerge = Helpers.resolveMerge(intermediate.merge(), serverValues)
                    val tree = mainTree
                    val mergePath = intermediate.path
                    val targetList = intermediate.merge()
                    val mergeWriteId = intermediate.writeId
                    val results = tree.queue.submit(MergeOperation(tree, mergePath, targetList, mergeWriteId, resolvedMerge)) as List<*>
                }
                val initialFlag = false
                // Both info flags are set to false as the final setup step.
                updateInfo(InfoKeys.primaryFlag, initialFlag)
                updateInfo(InfoKeys.secondaryFlag, initialFlag)
            }
        }
    }

    /**
     * Keeps only the channel as target and fixes the code at 22, so run() calls flush() on that
     * channel.
     */
    constructor(channelId: SyncChannel, taskId: SyncRequest, executor: TaskExecutor) : this(channelId, 22)
}
