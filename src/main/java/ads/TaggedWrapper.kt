/*
 * Wraps one value of varying type behind many unrelated callback and service interfaces, with
 * `kind` choosing what the value is and which branch a shared method takes. The constructors set
 * `kind` and build or store `value`. Each interface method then casts `value` to the type it
 * expects, so calling a method on an instance built for another role fails with a cast error.
 * `accept` picks its remote request by `kind`, `toString` formats a date or a string by `kind`,
 * and the companion keeps one lazily built preferences instance and builds date-holding instances.
 * Most other methods forward straight to the cast value.
 */
package ads

import accessibility.ViewCommand
import app.holder2.AdEventListener
import adlisteners.AdStateListener
import adview.AdViewController
import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import anim.Animation2
import api.ApiError
import app.AppOptions
import app.CloudApp
import appset.AppSetClient
import appset.LegacyAppSetClient
import async.TaskResults
import auth.TokenSource
import authapi.AuthClient
import authapi.AuthClientImpl
import authapi.AuthService
import authapi.EmailCredentialCall
import authapi.EmailPasswordCall
import authapi.PhoneCredentialCall
import codec.InputQueue
import config.Serializer
import decoder.SampleCrypto
import menus.DialogCloseListener
import dialogs.SignInChoiceDialog
import emoji.EditTextHelper
import elmelio.narde.util.TaggedHandler
import identity.IdentityApi
import identity.IdentityCallback
import identity.IdentityClient
import identity.IdentityParcels
import identity.IdentityService
import identity.IdentityServiceProxy
import app.dispatch2.Dispatcher
import jobs.MetadataFetch
import listeners.FailureCallback
import logging.Logger2
import logs.LogCallback
import logs.SuccessAdapter
import network.Route
import app.game.OnlineGameController
import pager.PagerAccessibilityProvider
import parcels.ParcelWriter
import codec.ByteCodec
import providers.ProviderQuery
import remote.BinderCall
import results.ResultListener
import retry.BackoffSender
import storage.BytesUpload
import storage.CloudStorage
import storage.StorageExecutors
import storage.StorageRef
import tasks.ListenerAdapter
import tasks.TaskContinuation
import tasks.TaskSource
import tasks.TaskThreads
import threads.NamedThreadFactory
import uris.UriParser

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.common.internal.v_2
import com.google.android.gms.internal.firebase_auth.zzcr
import com.google.android.gms.internal.firebase_auth.zzdn
import com.google.android.gms.internal.firebase_auth.zzdr
import com.google.android.gms.internal.play_billing.g0_2
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.internal.zzn

import java.io.UnsupportedEncodingException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import elmelio.games.services.firebase.SignInHelper
import elmelio.narde.NardeAppActivity
import elmelio.narde.R
import elmelio.ui.games.MessageDialog

/**
 * Each instance gets one role at construction. Within this class only the constructors assign
 * `value`, and nothing changes `kind` afterward.
 */
class TaggedWrapper : ProviderQuery, InputQueue, AdStateListener, ViewCommand, BinderCall, ResultListener, app.timer.ResultCallback, TaskContinuation
{
    // Public and mutable. Its runtime type must match what the called method casts to, for example
    // an `AdViewController` for the ad callbacks or a `MediaCodec` for the input queue methods.
    @JvmField
    var value: Any? = null
    // Tag set once per constructor and read by `accept` and `toString` to choose a branch. Typed
    // constructors use 11, 12, 14, 24, 25 and 27; the int constructors take whatever the caller
    // passes.
    @JvmField
    val kind: Int

    // Stores only the tag and leaves `value` null.
    constructor(target: Int, flag: Boolean)
    {
        kind = target
    }

    // Stores a ready value under a caller-chosen tag; for example, `getPrefsCache` passes
    // `SharedPreferences` with tag 0.
    constructor(value: Any?, target: Int)
    {
        kind = target
        this.value = value
    }

    // Builds the value from the tag alone. Tags 4, 10, 15, 21 and 29 get specific objects; every
    // other tag, including 0, gets an empty `SparseArray`.
    constructor(target: Int)
    {
        kind = target

        when (target)
        {
            4 -> value = Animation2(10)
            10 -> value = Dispatcher(11)
            15 ->
            {
                // Tag 15 builds a storage handle for the default app, and `checkActive` runs
                // before its options are read.
                val app: CloudApp = CloudApp.getDefault()
                app.checkActive()
                val options: AppOptions = app.options
                val bucket: String? = options.storageBucket

                var storage: CloudStorage?
                if (bucket == null)
                {
                    storage = CloudStorage.create(null, app)
                }
                else
                {
                    try
                    {
                        app.checkActive()
                        storage = CloudStorage.create(UriParser.parse("gs://" + options.storageBucket), app)
                    }
                    catch (ex: UnsupportedEncodingException)
                    {
                        // A parse failure is logged with the bucket text and rethrown as
                        // `IllegalArgumentException`, so the constructor fails rather than leave
                        // `value` unset.
                        android.util.Log.e("FirebaseStorage", "Unable to parse bucket:$bucket", ex)
                        throw IllegalArgumentException("The storage Uri could not be parsed.")
                    }
                }

                value = storage
            }
            // Tag 21: the `true` argument makes the map keep access order, so reading an entry
            // moves it to the end, the layout an LRU cache needs.
            21 -> value = LinkedHashMap<Any, Any>(0, 0.75f, true)
            // Tag 29 holds the set that `removeRoute` later edits.
            29 -> value = LinkedHashSet<Any>()
            else -> value = SparseArray<Any>()
        }
    }

    // Marks the controller as not showing and failed; `setActive` sets the opposite pair.
    override fun setIdle(extra: String?)
    {
        val controller: AdViewController = value as AdViewController
        controller.isShowing = false
        controller.hasFailed = true
    }

    // Casts the given view to `ViewPager2` and `value` to the accessibility provider; a view of
    // any other type throws.
    override fun perform(view: View?): Boolean
    {
        val vrStageViewPager = view as ViewPager2
        val moveContext: PagerAccessibilityProvider = value as PagerAccessibilityProvider

        // Example: with the passed pager on item 2, the target is asked to move to item 3 with
        // smooth scrolling.
        val nextItem = vrStageViewPager.currentItem + 1
        val target: ViewPager2 = moveContext.viewPager as ViewPager2
        // The next index comes from the pager passed in, but the move is applied to
        // `moveContext.viewPager`, and only when its user input is enabled. The method returns
        // true either way.
        if (target.isUserInputEnabled)
        {
            target.setCurrentItemInternal(nextItem, true)
        }

        return true
    }

    override fun shutdown()
    {
    }

    // Sends one request to a remote service chosen by `kind`. Tags 18, 19 and 20 send credential
    // calls through an `AuthClientImpl`; any other tag sends a `BeginSignInRequest` to an identity
    // service. `arg1` must be the connected client and `arg2` the completion source.
    override fun accept(arg1: Any?, arg2: Any?)
    {
        run {
            when (kind)
            {
                18 ->
                {
                    val call: EmailCredentialCall = value as EmailCredentialCall
                    val client: AuthClient = arg1 as AuthClient
                    val completion: TaskSource = arg2 as TaskSource

                    val callback = call.callback
                    val credential: EmailAuthCredential = call.request
                    // The handler wrapping the call and the completion source is stored as the
                    // call's result handler before the transaction, so it is in place when a reply
                    // arrives.
                    val taggedHandler: TaggedHandler = TaggedHandler(17, call, completion)
                    call.resultHandler = taggedHandler
                    // Legacy mode writes email, password and app name as three separate strings
                    // before the callback binder. The newer path packs the same three into one
                    // parcelable and uses a different transaction code. Parcel fields are read
                    // back in write order, so this order must match the service side.
                    if (call.useLegacyApi)
                    {
                        val service: AuthService = (client as AuthClientImpl).service
                        val email = credential.b
                        val password = credential.c
                        val appName = (call.user as zzn).b.n()
                        val data: Parcel = service.obtainData()
                        data.writeString(email)
                        data.writeString(password)
                        data.writeString(appName)
                        ParcelWriter.writeBinder(data, callback)
                        service.transact(11, data)
                    }
                    else
                    {
                        val service: AuthService = (client as AuthClientImpl).service
                        val email = credential.b
                        val password = credential.c
                        val appName = (call.user as zzn).b.n()
                        val request: zzcr = zzcr(email, password, appName)
                        val data: Parcel = service.obtainData()
                        ParcelWriter.writeParcelable(data, request)
                        ParcelWriter.writeBinder(data, callback)
                        service.transact(111, data)
                    }
                }
                19 ->
                {
                    // Tag 19 follows the same pattern. Legacy mode writes two strings, and the
                    // second may be null; otherwise the whole request goes as one parcelable.
                    val call: EmailPasswordCall = value as EmailPasswordCall
                    val client: AuthClient = arg1 as AuthClient
                    val completion: TaskSource =
                        arg2 as TaskSource

                    val callback = call.callback
                    val request: zzdn = call.request
                    val taggedHandler: TaggedHandler = TaggedHandler(17, call, completion)
                    call.resultHandler = taggedHandler
                    if (call.useLegacyApi)
                    {
                        val service: AuthService = (client as AuthClientImpl).service
                        val email: String = request.b
                        val password: String? = request.c
                        val data: Parcel = service.obtainData()
                        data.writeString(email)
                        data.writeString(password)
                        ParcelWriter.writeBinder(data, callback)
                        service.transact(8, data)
                    }
                    else
                    {
                        val service: AuthService = (client as AuthClientImpl).service
                        val data: Parcel = service.obtainData()
                        ParcelWriter.writeParcelable(data, request)
                        ParcelWriter.writeBinder(data, callback)
                        service.transact(108, data)
                    }
                }
                20 ->
                {
                    // Tag 20 writes only the phone credential in legacy mode but the whole request
                    // in the newer mode.
                    val call: PhoneCredentialCall = value as PhoneCredentialCall
                    val client: AuthClient = arg1 as AuthClient
                    val completion: TaskSource =
                        arg2 as TaskSource

                    val callback = call.callback
                    val request: zzdr = call.request
                    val taggedHandler: TaggedHandler = TaggedHandler(17, call, completion)
                    call.resultHandler = taggedHandler
                    if (call.useLegacyApi)
                    {
                        val service: AuthService = (client as AuthClientImpl).service
                        val credential: PhoneAuthCredential = request.b
                        val data: Parcel = service.obtainData()
                        ParcelWriter.writeParcelable(data, credential)
                        ParcelWriter.writeBinder(data, callback)
                        service.transact(23, data)
                    }
                    else
                    {
                        val service: AuthService = (client as AuthClientImpl).service
                        val data: Parcel = service.obtainData()
                        ParcelWriter.writeParcelable(data, request)
                        ParcelWriter.writeBinder(data, callback)
                        service.transact(123, data)
                    }
                }
                else ->
                {
                    // Every other tag, including 25 from the sign-in constructor, treats `value`
                    // as a `BeginSignInRequest`. Here the callback binder is written before the
                    // request, the reverse of the auth branches' order.
                    val client = arg1 as IdentityClient
                    val completion: TaskSource =
                        arg2 as TaskSource

                    val callback: IdentityCallback = IdentityCallback(completion, 1)
                    val service: IdentityService = client.service as IdentityServiceProxy

                    val request: BeginSignInRequest = value as BeginSignInRequest
                    val data: Parcel = service.obtainData()
                    val version: Int = IdentityParcels.version
                    data.writeStrongBinder(callback)
                    IdentityParcels.writeParcelable(data, request)
                    service.transact(1, data)
                }
            }
        }
    }

    // Continuation on a task from the app set client. It acts only when both `o()` and `m()`
    // return false and `k()` yields an `ApiError`, and then the status code selects the outcome.
    // Codes 43001, 43002, 43003 and 17 retry through the legacy fallback client. Codes 43000 and
    // 15 become failed tasks with readable messages; for example, 15 gives a message about a
    // timeout.
    override fun then(arg: Task<*>): Any
    {
        var result: Any = arg

        val client: AppSetClient = value as AppSetClient

        if (!arg.o() && !arg.m())
        {
            val ex: Exception? = arg.k()
            if (ex is ApiError)
            {
                val code: Int = ex.status.code

                if (code == 43001 || code == 43002 || code == 43003 || code == 17)
                {
                    val fallback: LegacyAppSetClient = client.fallback as LegacyAppSetClient
                    result = fallback.requestInfo()
                }
                else if (code == 43000) {
                    result = TaskResults.failed(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                }
                else if (code == 15) {
                    result = TaskResults.failed(Exception("The operation to get app set ID timed out. Please try again later."))
                }
            }
        }
        // Any other case returns `arg` itself, so callers see the original outcome for success,
        // for other exceptions and for unlisted codes.
        return result
    }

    // Offset is always 0, so the sample data must start at the beginning of input buffer `index`.
    override fun queueSecureInput(index: Int, crypto: SampleCrypto, timeUs: Long, flags: Int)
    {
        val c: MediaCodec = value as MediaCodec
        c.queueSecureInputBuffer(index, 0, crypto.frameworkInfo, timeUs, flags)
    }

    override fun setCodecParameters(parameters: Bundle?)
    {
        val c: MediaCodec = value as MediaCodec
        c.setParameters(parameters)
    }

    // Queues `size` bytes from offset 0; `index` must be an input buffer the codec handed out and
    // that has not yet been queued.
    override fun queueInput(index: Int, size: Int, timeUs: Long, flags: Int)
    {
        val c: MediaCodec = value as MediaCodec
        c.queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun flush()
    {
    }


    // Tag 24 formats the held date with the same full pattern `parseDate` tries first, in the
    // default time zone. Tag 16 wraps text in angle brackets, so `abc` prints as `<abc>`. Other
    // tags use the default object string.
    override fun toString(): String
    {
        return when (kind)
        {
            24 ->
            {
                val sdf: SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                sdf.format(value as Date)
            }
            16 ->
            {
                val text: String = value as String
                "<" + text + '>'
            }
            else -> super.toString()
        }
    }

    // Only asks the controller's host to update; no flag on the controller changes.
    override fun flushPending()
    {
        val controller: AdViewController = value as AdViewController
        controller.host.update()
    }

    override fun setActive()
    {
        val controller: AdViewController = value as AdViewController
        controller.isShowing = true
        controller.hasFailed = false
    }

    // Starts online play. It needs a configured sign-in helper, stores the auto-login flag, then
    // continues a signed-in session, offers a sign-in choice dialog, or reports a missing
    // connection.
    override fun onResult(arg: Any?)
    {
        val model: OnlineGameController = value as OnlineGameController

        val activity: NardeAppActivity = model.activity
        val helper: SignInHelper? = activity.signInHelper

        // A null helper, and an `isConfigured()` that returns false or null, both stop here with a
        // toast.
        if (helper == null || !(helper.isConfigured() == true))
        {
            util.Logger2.showToast(model.activity, "Online is not setup properly.")
            return
        }

        // The flag is saved before the network check, so it stays set even when the connection
        // error dialog is shown.
        ByteCodec.putBoolean(model.gameController.prefs, "AutologinKey", true)

        if (model.gameController.isNetworkAvailable())
        {
            val signInActivity: NardeAppActivity = model.activity
            if (signInActivity.signInHelper.isSignedIn())
            {
                // A signed-in session with no current user first gets a guest online user; the
                // listener is then notified with `true`.
                if (signInActivity.getCurrentUser() == null)
                {
                    signInActivity.signInHelper.createGuestOnlineUser()
                }
                signInActivity.signInHelper.notifyListener(true)
            }
            else
            {
                // Options are added in a fixed order: play games, Google, then guest. The handler
                // built with tag 5 receives the choice.
                val dialog: SignInChoiceDialog = SignInChoiceDialog(signInActivity)
                val term: String = signInActivity.getString(R.string.term_button_signin_play_games);
                dialog.addOption(term)
                val term_1: String = signInActivity.getString(R.string.term_button_signin_google);
                dialog.addOption(term_1)

                // When guest login is off, the guest entry still appears, but it is added through
                // `addResourceOption` with `true` instead of as plain text.
                if (Serializer.guestLoginEnabled) {
                    val term_2: String = signInActivity.getString(R.string.term_button_signin_guest);
                    dialog.addOption(term_2)
                } else {
                    dialog.addResourceOption(R.string.term_button_signin_guest, true)
                }

                dialog.choiceHandler = TaggedHandler(5, signInActivity, dialog, false)

                // `!!` throws if the dialog's layout has no cancel button.
                val button: Button = dialog.findViewById(R.id.dialogButtonCancel)!!
                button.setOnClickListener(DialogCloseListener(dialog, 1))

                dialog.show()
            }
        }
        else
        {
            val errorActivity: NardeAppActivity = model.activity;
            val messageDialog: MessageDialog = MessageDialog(errorActivity)
            messageDialog.setTitleAndMessage(R.string.term_error_header, R.string.term_message_check_connection, false)
            messageDialog.setOkButton(R.string.term_button_ok, null)
            MessageDialog.showDialog(errorActivity, messageDialog)
        }
    }

    // Returns null when no provider client was acquired or when the remote call fails. The
    // selection is fixed to `query = ?`, so `queryExtras` supplies its argument.
    override fun queryProvider(uri: Uri, projection: Array<out String>?, queryExtras: Array<out String>?): Cursor?
    {
        val c: ContentProviderClient? = value as ContentProviderClient?
        if (c == null) {
            return null
        }
        try
        {
            return c.query(uri, projection, "query = ?", queryExtras, null /* sortOrder */, null /* cancellationSignal */)
        }
        catch (ex: RemoteException)
        {
            // The remote failure is logged and turned into null, so callers cannot tell a failed
            // query from a missing provider.
            Log.w("FontsProvider", "Unable to query the content provider", ex)
            return null
        }
    }

    // Releases the provider client if one was acquired. `value` still points to the released
    // client, so no query may follow.
    override fun close()
    {
        run {
            val c: ContentProviderClient? = value as ContentProviderClient?
            if (c != null) {
                c.release()
            }
        }
    }

    override fun start()
    {

    }

    // Marks the controller hidden and calls `load` with its stored context and slot before the
    // optional listener hears of the dismissal.
    override fun onDismiss()
    {
        val controller: AdViewController = value as AdViewController
        controller.isShowing = false
        controller.load(controller.context, controller.slot)
        val listener: AdEventListener? = controller.listener as AdEventListener?
        if (listener != null) {
            listener.onDismiss()
        }
    }

    override fun onPause()
    {

    }

    override fun onCancel()
    {

    }

    override fun onResume()
    {

    }

    // Synchronized on this instance, so removals are serialized with other synchronized calls on
    // it. Removing an absent route does nothing.
    @Synchronized
    fun removeRoute(route: Route)
    {
        val suppressedRoutes = value as LinkedHashSet<Route>
        suppressedRoutes.remove(route)
    }

    // Fetches metadata for `logs/` plus `path` on the storage command pool; for example, `a.txt`
    // becomes `logs/a.txt`. Results come back only through the two callbacks.
    fun fetchMetadata(
        path: String,
        onSuccess: LogCallback,
        onFailure: LogCallback
    ) {
        val logPath = "logs/".plus(path)
        val reference: StorageRef = (value as CloudStorage).reference(logPath)

        val completion: TaskSource = TaskSource()
        val commandPool: ThreadPoolExecutor = StorageExecutors.commandPool
        val fetch: MetadataFetch = MetadataFetch()
        fetch.reference = reference
        fetch.completion = completion

        val storageUri: Uri = reference.uri
        val rootUri: Uri = storageUri.buildUpon().path("").build()
        val storage: CloudStorage = reference.storage
        v_2.a("storageUri cannot be null", rootUri != null)
        v_2.a("FirebaseApp cannot be null", storage != null)

        // Compare the last path segment of the bucket root with the one of the reference
        val rootPath = rootUri.path!!
        // The last segment is the text after the final slash: `/logs/a.txt` gives `a.txt`, and a
        // path with no slash is used whole. A match rejects the call before anything is scheduled.
        val rootIndex = rootPath.lastIndexOf('/')
        val rootName = if (rootIndex != -1) rootPath.substring(rootIndex + 1) else rootPath
        val refPath = storageUri.path!!
        val refIndex = refPath.lastIndexOf('/')
        if (rootName == (if (refIndex != -1) refPath.substring(refIndex + 1) else refPath))
        {
            throw IllegalArgumentException("getMetadata() is not supported at the root of the bucket.")
        }

        val clock: Any? = BackoffSender.clock
        val app: CloudApp = storage.app
        app.checkActive()
        val context: Context = app.context
        val authProvider = storage.authProvider
        // A token source is passed only when the storage has an auth provider; otherwise the
        // sender gets null.
        val tokenSource: TokenSource? = if (authProvider != null) authProvider.get() as TokenSource else null
        // The sender is attached before `execute`, so the fetch already has it when it runs on the
        // pool.
        fetch.sender = BackoffSender(context, tokenSource)
        StorageExecutors.commandPool.execute(fetch)

        // The failure adapter (tag 4) runs on the main thread executor; the success adapter uses
        // the task's default listener.
        val failureAdapter: ListenerAdapter = ListenerAdapter(onFailure, 4)
        val task = completion.task
        task.addListener(TaskThreads.main, failureAdapter)
        task.addDefaultListener(SuccessAdapter(onSuccess, 0))
    }

    // Uploads `content` as bytes to `logs/` plus `path`. Nothing happens when `g0_2.b(content)`
    // returns true.
    fun uploadBytes(path: String, content: String?, onFailure: FailureCallback?)
    {
        val req: String = "logs/".plus(path)

        if (!g0_2.b(content))
        {
            val firebaseStorage: CloudStorage = value as CloudStorage
            val ref: StorageRef = firebaseStorage.reference(req)
            // `toByteArray()` encodes as UTF-8, so non-ASCII characters take more than one byte
            // each.
            val bytes: ByteArray = content!!.toByteArray()

            v_2.a("bytes cannot be null", bytes != null)
            val task: BytesUpload = BytesUpload(ref, bytes)
            // The upload is scheduled only if `tryChangeState(2)` succeeds.
            if (task.tryChangeState(2)) {
                task.schedule()
            }

            // The optional failure listener (tag 6) is registered after scheduling.
            if (onFailure != null) {
                val listener: ListenerAdapter = ListenerAdapter(onFailure, 6)
                task.listeners.add(listener, null)
            }
        }
    }

    // `commit` writes synchronously on the calling thread. Any error, including `value` not being
    // preferences, is logged and dropped.
    fun putPref(os: String, arg: String)
    {
        try
        {
            val prefs: SharedPreferences = value as SharedPreferences
            val prefsEditor: SharedPreferences.Editor = prefs.edit()
            prefsEditor.putString(os, arg)
            prefsEditor.commit()
        }
        catch (ex: Throwable)
        {
            Logger2.log("PrefsCache exception - $ex")
        }
    }

    // Returns the stored string, or an empty string when the key is missing or any error occurs,
    // so an empty stored value looks the same as absence.
    fun getPref(os: String): String
    {
        var stored: String? = null
        try
        {
            val prefs: SharedPreferences = value as SharedPreferences
            stored = prefs.getString(os, stored)
        }
        catch (ex: Throwable)
        {
            Logger2.log("PrefsCache exception - $ex")
            return ""
        }

        return stored ?: ""
    }

    companion object
    {
        // Volatile so the unlocked read in `getPrefsCache` sees a fully built instance.
        @Volatile
        @JvmField
        var instance: TaggedWrapper? = null

        // Double-checked locking: the unlocked read skips the lock once the instance is set, and
        // the re-read inside the lock stops two threads from each building one. Only the first
        // caller's context is used.
        @JvmStatic
        fun getPrefsCache(context: Context): TaggedWrapper
        {
            var localInstance: TaggedWrapper? = instance
            if (localInstance == null) {
                synchronized(TaggedWrapper::class.java) {
                    localInstance = instance
                    if (localInstance == null) {
                        val prefs: SharedPreferences = context.getSharedPreferences("mytarget_prefs", Context.MODE_PRIVATE)
                        // Tag 0 with the preferences as value, which `putPref` and `getPref` rely
                        // on.
                        localInstance = TaggedWrapper(prefs , 0)
                        instance = localInstance
                    }
                }
            }
            return localInstance!!
        }

        // Tries the full date-and-time form first and, on any failure, retries as date only; if
        // that also fails, its `ParseException` escapes. The result is a tag 24 instance, so
        // `toString` prints the full form, with midnight for date-only input.
        @JvmStatic
        @Throws(ParseException::class)
        fun parseDate(dateStr: String): TaggedWrapper
        {
            return try
            {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                val date: Date = dateFormat.parse(dateStr)
                TaggedWrapper(date.time)
            }
            catch (ex: Exception)
            {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val date: Date = dateFormat.parse(dateStr)
                TaggedWrapper(date.time)
            }
        }

        @JvmStatic
        fun now(): TaggedWrapper
        {
            val date: Date = Date()
            return TaggedWrapper(date.time)
        }

        @JvmStatic
        fun today(): TaggedWrapper
        {
            val date: Date = Date()
            // Builds midnight of the current local day from year, month and day of month.
            // `date.year` already holds the offset from 1900 that this constructor expects, so the
            // year passes through unchanged.
            val date1: Date = Date(date.year, date.month, date.date)
            return TaggedWrapper(date1.time)
        }
    }

    // Tag 11 wraps the edit text in its helper.
    constructor(source: EditText)
    {
        kind = 11
        value = EditTextHelper(source)
    }

    // Tag 12 keeps the session id as `value`.
    constructor(sessionId: UUID, exitReason: Int, data: ByteArray?)
    {
        kind = 12
        value = sessionId
    }

    // Tag 24 stores a `Date` from epoch milliseconds, the form `parseDate`, `now` and `today`
    // return.
    constructor(timeMillis: Long)
    {
        kind = 24
        value = Date(timeMillis)
    }

    // Tag 25 keeps the sign-in request for the default branch of `accept`.
    constructor(
        initializer: IdentityApi,
        arg: BeginSignInRequest,
    )
    {
        kind = 25
        value = arg
    }

    // Tag 27: a pool with no core threads and no upper bound. The synchronous queue hands each
    // task straight to a thread, creating one when none is idle, and idle threads exit after 60
    // seconds.
    constructor(threadFactory: NamedThreadFactory)
    {
        kind = 27
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    // Tag 14 acquires an unstable provider client, which is null if no provider matches the URI.
    // `queryProvider` and `close` both handle null, and `close` must run to release the client.
    constructor(uri: Uri, context: Context)
    {
        kind = 14
        value = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }
}
