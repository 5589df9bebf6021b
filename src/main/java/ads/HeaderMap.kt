/*
 * Serves as a multipurpose adapter: one class implements many callback and helper interfaces, and
 * each instance holds a type code plus one value object that every method casts to the class it
 * needs. The constructor used decides value, either passed in directly, wrapped from content URIs,
 * or built from the type code by initialValue. Callers must invoke only the methods that match
 * what the instance holds, or the cast throws ClassCastException. accept and onResult branch on
 * type to pick among several roles. Other method groups treat value as a flat name/value header
 * list, a scope stack, an ad request builder, an ad session, a list adapter or a stream source
 * receiving load callbacks.
 */
package ads

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.Toast
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.firebase_auth.zzcn
import com.google.android.gms.internal.firebase_auth.zzdp
import com.google.firebase.auth.EmailAuthCredential
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayDeque
import java.util.ArrayList
import elmelio.games.services.bt.BTDeviceListActivity
import elmelio.narde.NardeAppActivity
import elmelio.narde.NardeComposeActivity

class HeaderMap : ProfileCallback, c4.SessionCallback, o2.LoadCallback, e4.RangeUpdateCallback, e4.BoundsCallback, u8.ServiceCall, app.timer.StringCallback, elmelio.ui.games.IndexCallback, app.timer.ResultCallback,
    o0.ContentInfoImpl, pa.ValueCallback, result.ActivityResultListener, tc.EventHandler
{
    // Fixed at construction; only accept, onResult and toString read it, and two constructors set
    // it themselves to 18 and 15.
    val type: Int
    // Never reassigned after construction, though the object it refers to is mutated by methods
    // such as addHeader and removeEntriesIgnoreCase.
    val value: Any

    constructor(value: Any, type: Int)  {
        this.type = type
        this.value = value
    }

    // The client is not stored; only the parcelable becomes value, which accept later casts to the
    // options or request type chosen by type.
    constructor(client: t8.ApiClient, parcelable: AbstractSafeParcelable, type: Int) {
        this.type=type
        this.value = parcelable
    }


    // value comes from initialValue, so type 27 gives an empty list for the header methods and
    // type 28 an empty scope stack.
    constructor(type: Int) {
        this.type = type
        this.value = initialValue(type)

    }

    // On SDK 25 and newer the three arguments are wrapped in q0.InputContentImpl, on older
    // versions in m5.ContentHolder.
    constructor(value0: Uri, clipDescription: ClipDescription, value1: Uri) : super() {
        this.type = 18
        this.value =if (Build.VERSION.SDK_INT >= 25)
            q0.InputContentImpl(value0, clipDescription, value1)
        else
            m5.ContentHolder(value0, clipDescription, value1,8)
    }

    // Type 15 marks a ContentInfo holder, which toString and the content getters depend on.
    constructor(contentInfo:ContentInfo): super() {
        this.type = 15
        this.value = contentInfo

    }

    // getCategories is expected to return the live list, so adding to it changes the state that
    // saveCategories then persists.
    override fun onMessage(msg: String ) {
        val rq=(value as elmelio.ui.zalnovio.GameState)
        val msgs=rq.getCategories() as ArrayList<String>
        // Duplicates are ignored, and the categories are saved only when one is actually added.
        if(!msgs.contains(msg))
        {
            msgs.add(msg)
            rq.saveCategories()
        }
    }


    // Sends a request to the client's service over a binder, choosing the call by type: 10 for
    // FIDO2 credential creation options, 19 for a token request, 20 and 21 for an email credential
    // request, and any other type for a save-password request. In every branch the answer arrives
    // later through a binder or handler built around taskSource.
    override fun accept(client: Any, taskSource: Any) {
        when (type) {
            10 -> {
                val fidoClient = client as x9.FidoClient
                val source = taskSource as ha.TaskSource
                val binder = h9.FidoResultBinder(source, 0)
                val service = fidoClient.getService() as x9.FidoService
                val options: Parcelable = value as PublicKeyCredentialCreationOptions
                // The token, binder, int and options are written in the order the remote side
                // reads them, so reordering these writes breaks the call.
                val data = Parcel.obtain()
                data.writeInterfaceToken(service.descriptor)
                data.writeStrongBinder(binder)
                data.writeInt(1)
                options.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                // Both parcels are recycled in finally, so they return to the pool even when
                // transact or readException throws.
                try {
                    service.remote.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }

            19 -> {
                val call = value as qb.TokenCall
                val authClient = client as qb.AuthClient
                val source = taskSource as ha.TaskSource
                val callbacks = call.callbacks
                val request = call.request as zzcn
                // The handler is attached before the send, so it is already in place when the
                // service answers.
                call.resultHandler = elmelio.narde.util.TaskHandler(17, call, source)
                // The legacy path sends only the token string, while the newer one sends the whole
                // request parcelable under a different transaction code.
                if (call.legacyApi) {
                    val service = (authClient as qb.AuthClientImpl).getService() as qb.AuthService
                    val token: String = request.b
                    val data = service.newParcel()
                    data.writeString(token)
                    y9.Parcels.writeBinder(data, callbacks)
                    service.send(1, data)
                } else {
                    val service = (authClient as qb.AuthClientImpl).getService() as qb.AuthService
                    val data = service.newParcel()
                    y9.Parcels.writeParcelable(data, request)
                    y9.Parcels.writeBinder(data, callbacks)
                    service.send(101, data)
                }
            }

            20, 21 -> {
                val call = value as qb.EmailCall
                val authClient = client as qb.AuthClient
                val source = taskSource as ha.TaskSource
                val callbacks = call.callbacks
                val request: zzdp = call.request
                call.resultHandler = elmelio.narde.util.TaskHandler(17, call, source)
                // As with type 19, the legacy path sends only the credential, and the newer one
                // sends the full request.
                if (call.legacyApi) {
                    val service = (authClient as qb.AuthClientImpl).getService() as qb.AuthService
                    val credential: EmailAuthCredential = request.b
                    val data = service.newParcel()
                    y9.Parcels.writeParcelable(data, credential)
                    y9.Parcels.writeBinder(data, callbacks)
                    service.send(29, data)
                } else {
                    val service = (authClient as qb.AuthClientImpl).getService() as qb.AuthService
                    val data = service.newParcel()
                    y9.Parcels.writeParcelable(data, request)
                    y9.Parcels.writeBinder(data, callbacks)
                    service.send(129, data)
                }
            }

            else -> {
                // Any type other than 10, 19, 20 and 21 lands here, so value must then be a
                // SavePasswordRequest.
                val passwordClient = client as u9.PasswordClient
                val source = taskSource as ha.TaskSource
                val binder = u9.PasswordResultBinder(source, 0)
                val service: u9.BinderService = passwordClient.getService() as u9.PasswordService
                val request = value as SavePasswordRequest
                val data = service.obtainParcel()
                data.writeStrongBinder(binder)
                u9.ParcelUtil.writeTyped(data, request)
                service.dispatch(2, data)
            }
        }
    }

    // which equal to 1 selects white and any other value false; the colour is set before the new
    // game starts, and an exception from newGame is printed, not propagated.
    override fun onChoice(which: Int ) {
        val screen = value as app.game.OnlineGameController

        screen.gameController.setCheckersWhite(which == 1)
        try {
            screen.game.newGame(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The component is removed from the shared registry before the latch is counted down, so a
    // waiting thread resumes only after removal; both arguments other than the latch are ignored.
    override fun onEvent(first: Any, second: Any) {
        val component = value as tc.Component
        val latch = first as ha.Latch
        tc.ComponentRegistry.shared.remove(component)
        latch.countDown()
    }


    // Appends name and trimmed value as two consecutive entries, which keeps names at even indexes
    // and values at odd ones.
    fun addHeader(name: String, value: String){
        (this.value as ArrayList<String>).add(name);
        (this.value as ArrayList<String>).add(value.trim())
    }


    // toTypedArray copies the list, so later addHeader calls do not change the returned headers.
    fun buildHeaders()= uh.HeaderList((this.value as ArrayList<String>).toTypedArray())

    fun release()
    {
        // Records the time since startedAt under the timer's label and flushes it before telling
        // the listener; for example, a startedAt of 1000 and a current time of 4500 record 3500
        // ms. A null timer or listener skips its part.
        val session = value as c4.AdSession
        val timer = session.timer as UsageTimer?
        if (timer != null) {
            timer.record(timer.label, System.currentTimeMillis() - timer.startedAt)
            (session.timer as UsageTimer).flush(session.context as Context)
        }
        (session.listener as cd.AdListener?)?.onReleased()
    }

    // notifyShown, notifyCompleted and notifyDismissed forward to the session listener and do
    // nothing when it is null.
    fun notifyShown(){
        ((value as c4.AdSession).listener as cd.AdListener?)?.onShown();
    }


    fun notifyCompleted(){
        ((value as c4.AdSession).listener as cd.AdListener?)?.onCompleted()
    }

    fun notifyDismissed() {
        ((value as c4.AdSession).listener as cd.AdListener?)?.onDismiss()
    }

    // Only the task reaches the stream source; the two times and the flag are ignored.
    override fun onLoadCancelled(
        p0: o2.LoadTask,
        p1: Long,
        p2: Long,
        p3: Boolean
    ) = (value as d2.StreamSource).handleLoadCanceled(p0 as o2.ParsingTask)

    override fun getChildViewAt(index: Int) = (value as androidx.recyclerview.widget.j_2).getChildAt(index)

    // The content getters require a type 15 instance built from a ContentInfo.
    override fun getContentFlags(): Int = (value as ContentInfo).flags

    override fun getContentSource(): Int = (value as ContentInfo).source

    override fun getContentInfo(): ContentInfo = value as ContentInfo

    override fun getClip2(): ClipData = (value as ContentInfo).clip

    // End of the usable area is the height minus bottom padding, for example 800 - 16 = 784.
    override fun getRecyclerEnd(): Int = (value as androidx.recyclerview.widget.j_2).let{it.height  - it.paddingBottom }

    override fun getStartPadding(): Int = (value as androidx.recyclerview.widget.j_2).paddingTop

    override fun onLoadCompleted(
        p0: o2.LoadTask,
        p1: Long,
        p2: Long
    ) {
        // Reports the completed load first, then derives the clock offset and reprocesses the
        // manifest.
        val task = p0 as o2.ParsingTask
        val source = this.value as d2.StreamSource
        val info = k2.LoadInfo()
        source.eventDispatcher.loadCompleted(
            info,
            task.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L)

        // Offset is the loaded value minus p1, for example 50000 - 2000 = 48000; task.result must
        // be a Long, or the cast throws before processManifest runs.
        source.elapsedRealtimeOffsetMs = (task.result as Long) - p1
        source.processManifest(true);
    }


    // Reports the error with the flag true, passes it to onTimingError and always returns
    // NO_RETRY, so this callback never asks for a retry.
    override fun onLoadError(
       p0: o2.LoadTask,
       p1: IOException,
       p2: Int
   ) :h5.RetryAction {
        val task = p0 as o2.ParsingTask
        val source = this.value as d2.StreamSource
        source.eventDispatcher.loadError(
            k2.LoadInfo(),
            task.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            p1,
            true)
        source.onTimingError(p1)
        return o2.TaskRunner.NO_RETRY
    }

    // Decorated bottom plus the child's bottom margin; the child's layoutParams must be
    // layout.ItemLayoutParams.
    override fun getDecoratedEndWithMargin(child: View): Int = (value as androidx.recyclerview.widget.j_2).run{ getDecoratedBottom((child))  + (child.layoutParams as (layout.ItemLayoutParams)).bottomMargin }

     // Decorated top minus the top margin, so the margin counts as outside the child's top edge.
     override fun getDecoratedTopWithMargin(child: View): Int = (value as androidx.recyclerview.widget.j_2).run{getDecoratedTop((child))} - (child.layoutParams as (layout.ItemLayoutParams)).topMargin


     override fun onResult(p0: Any?) {
        // Type 12 refreshes the shown timer, type 14 attaches a listener to the pending game
        // record, and any other type opens NardeComposeActivity.
        when(type){
            12 -> {
                val timer = (value as app.zalnovio.glue.GameSessionController)
                val screen = timer.panel.game
                // Elapsed seconds wrap at 60 before being subtracted. With a level of 30000 ms and
                // 12500 ms elapsed, this gives 30 - 12 = 18 seconds.
                val newProgress = timer.currentLevel / 1000 - ((timer.clock.getElapsed().value as java.util.Date).time / 1000L % 60L).toInt()
                screen.showTimer(newProgress)
            }

            14 -> {
                val link = (value as app.game.OnlineGameController).database.gameRecord
                if (link != null) {
                    val channel = link.pendingContext as app.util.MoveContext?
                    if (channel != null && link.valueListener as elmelio.narde.util.TaggedHandler? == null) {
                        val handler = elmelio.narde.util.TaggedHandler(link, channel)
                        link.valueListener = handler
                        (link.reference as tb.c_2).f(handler)
                    }
                }
            }

            else -> {
                val menu = (value as app.bluetooth.NardeMenuHandler);
                val intent = Intent(menu.activity as NardeAppActivity, NardeComposeActivity::class.java);
                (menu.activity as NardeAppActivity).startActivity(intent)

            }
        }

    }
    override fun logCompressedProfile(){
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    // Codes 9, 12 and any unlisted value map to an empty message. Codes 6, 7 and 8 are logged as
    // errors with the exception attached and the rest as debug, and the code is always passed to
    // the receiver afterwards.
    override fun onProfileResult(resultCode: Int, exception: Any?) {
        val msg = when (resultCode) {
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

        when (resultCode) {
            6, 7, 8 -> {
                Log.e("ProfileInstaller", msg, (exception as Throwable?))
            }

            else -> Log.d("ProfileInstaller", msg)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    // The list update callbacks pass their arguments unchanged to the adapter's matching notify
    // methods.
    override fun onInserted(position: Int, count: Int){
        (value as e4.ItemAdapter).notifyItemRangeInserted(position,count )
    }

    override fun onRemoved(position: Int, count: Int){
        (value as e4.ItemAdapter).notifyItemRangeRemoved(position,count)
    }


    override fun onMoved(fromPosition: Int, toPosition: Int){
        (value as e4.ItemAdapter).notifyItemMoved(fromPosition, toPosition)
    }
    override fun onChanged(position: Int, count: Int, payload: Any?){
        (value as e4.ItemAdapter).notifyItemRangeChanged(position, count, payload)
    }


    companion object {

        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: HeaderMap? = null

        /**
         * Type 24 gives a request builder with one test device pre-registered, 27 a list with room
         * for 20 entries (10 name/value pairs), 28 a deque sized for 16 scopes, and any other type
         * an app.io.BoundedMap.
         */
        private fun initialValue(type: Int):Any
        {
            return when(type){
              24 -> {
                  val requestConfiguration = a8.RequestBuilder();
                  requestConfiguration.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                  return@initialValue requestConfiguration
              }
                27 -> ArrayList<Any>(20)
                28 -> ArrayDeque<Any>(16)
                else -> app.io.BoundedMap(5,1f,false)
            }
        }

        /**
         * addRequestProperty appends rather than replaces, so a key with two values sends two
         * header entries, and a key with an empty list adds nothing.
         */
        @JvmStatic
        fun addRequestHeaders(connection: HttpURLConnection, requestHeaders:MutableMap<String, MutableList<String> > ) {
            for(hdr in requestHeaders) {
                for(item in hdr.value){
                    connection.addRequestProperty(hdr.key,item)
                }
            }
        }
    }


    @Throws(IOException::class)
    fun expectScope(expectedScope: Long) {
        // A mismatch throws only when the top scope is -1 or -2; any other mismatch returns
        // without error.
        val scope = peekScope()
        if (scope != expectedScope) {
            if (scope == -1L || scope == -2L) {
                throw IOException("expected non-string scope or scope $expectedScope but found $scope")
            }
        }
    }



    // Reads the top scope without removing it, and an empty stack reads as scope 0.
    fun peekScope(): Long =  ((value as ArrayDeque<Long>).run{ if (isEmpty()) 0L  else peek() })

    // Walks names at even indexes, removing each match together with the value after it. After a
    // removal, i goes back 2 and then forward 2, so the entry that shifted into that index is
    // checked too. Example with [A,1,a,2] and "a": i=0 removes A,1, giving [a,2], then i=0 again
    // removes a,2, and the list ends empty.
    fun removeEntriesIgnoreCase(toRemove: String) {

        val messages=value as ArrayList<String>
        var i = 0
        while (i < messages.size) {
            if (toRemove.equals(messages[i], ignoreCase = true)) {
                messages.removeAt(i) // key
                messages.removeAt(i) // value
                i -= 2
            }
            i += 2
        }
    }

    // A grant shows the waiting dialog and opens the device list with request code 601, whose
    // result returns to the activity; a denial clears bluetoothService and shows a short toast.
    override fun onActivityResult(isGranted: Any?) {
        val isGranted=isGranted as Boolean;
        (value as NardeAppActivity).run{
            if (isGranted) {
                elmelio.ui.settings.GameDialog.showWaitingDialog(this)
                startActivityForResult(
                    Intent(
                        this,
                        BTDeviceListActivity::class.java
                    ), 601)
            } else {
                bluetoothService = null
                Toast.makeText(this, "Permission is not granted", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Type 15 wraps the held ContentInfo in ContentInfoCompat{...}, and every other type uses the
    // default Object text.
    override fun toString(): String {
        return when (type) {
            15->"ContentInfoCompat{" + this.value + "}"
            else -> super.toString()
        } ?: ""
    }

    @Throws(IOException::class)
    fun checkAllClosed() {
        // Throws when any scope is still on the stack, reporting the stack size and top scope; an
        // empty stack passes.
        if (!((value as ArrayDeque<Long>).isEmpty())) {
            throw IOException("data item not completed, stackSize: " + (value as ArrayDeque<*>).size + " scope: " + peekScope())
        }
    }

    fun addAdMobExtras(extras: Bundle) {

            // putBundle stores the extras under the adapter class name and replaces any bundle
            // already under that key.
            val request = value as a8.RequestBuilder
            request.extras.putBundle(
                AdMobAdapter::class.java.name,
                extras
            )

            // getBoolean returns false when _emulatorLiveAds is absent, so the test device added
            // by initialValue stays unless the extras set it to true.
            if (AdMobAdapter::class.java == AdMobAdapter::class.java && extras.getBoolean("_emulatorLiveAds")) {
                request.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
            }
    }

}
