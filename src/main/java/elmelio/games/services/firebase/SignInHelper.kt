/*
 * Signs a player into Firebase by one of three routes and turns the result into the game's online
 * identity. Play Games sign-in is a chain of task callbacks: a sign-in check, a server auth code
 * request, a Firebase credential sign-in, then a player lookup. Google sign-in starts a credential
 * request, and handleGoogleSignInResult takes a returned ID-token credential on to Firebase;
 * anonymous sign-in goes straight to Firebase. The success paths build a PlayerInfo through
 * createOnlineUser and call notifyListener(true), while failures go through handleFailedLogin.
 * setup must run first, because most methods dereference mAuth and mActivity.
 */
package elmelio.games.services.firebase

import ads.TaggedWrapper
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import callbacks.DiceRoll
import codec.ByteCodec
import com.google.android.gms.games.Player
import com.google.android.gms.internal.play_billing.g0_2
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.internal.zzh
import com.google.firebase.auth.internal.zzn
import app.dispatch.ParcelException
import app.zalnovio.glue.BoardActivity
import app.zalnovio.glue.NameFilter
import app.zalnovio.glue.OnlineGameDialog
import app.zalnovio.glue.PlayerInfo
import app.zalnovio.glue.StringPair
import ia.b_2
import java.util.Date
import java.util.concurrent.Executor
import elmelio.narde.R
import elmelio.ui.zalnovio.GameState
import elmelio.ui.games.MessageDialog
import online.MetadataCallback
import online.SignInListener
import online.SignInMode
import s0.d_2
import s0.j_2
import util.Logger2
import z9.c_2
import z9.q_2
import z9.t_2

class SignInHelper() {

    /**
     * Stays null when FirebaseAuth.getInstance throws in setup; isConfigured reports exactly this,
     * and the many mAuth!! uses throw until it is set.
     */
    private var mAuth: FirebaseAuth? = null
    private lateinit var mActivity: Activity
    private var mListener: SignInListener? = null
    private var mTokenID: String? = null
    /**
     * Starts as None and becomes GoogleGames or Google as soon as the Firebase credential sign-in
     * succeeds, or Anonymous only after the guest user is built. handleFailedLogin puts it back to
     * None.
     */
    private var mSignInMode = SignInMode.None
    /**
     * The last PlayerInfo built by createOnlineUser; handleFailedLogin clears it.
     */
    private var mUser: PlayerInfo? = null

    /**
     * mActivity is assigned before the try, so toasts still work even when Firebase setup fails
     * and mAuth stays null.
     */
    fun setup(activity: Activity, listener: SignInListener?, tokenID: String?) {
        mActivity = activity
        mListener = listener
        try {
            mAuth = FirebaseAuth.getInstance()
            mTokenID = tokenID
        } catch (e: Exception) {
            Log.e("SignIn", "Error on FB setuping.");
        }
    }

    /**
     * Play Games step 4: the server auth code from callRequestServerAuthCode becomes a Play Games
     * credential, and its result goes to callFirebaseAuthWithGoogleGames.
     */
    private fun firebaseAuthWithGoogleGames(idToken: String) {
        val credential = PlayGamesAuthCredential(idToken)
        mAuth!!.signInWithCredential(credential).addOnCompleteListener { callFirebaseAuthWithGoogleGames(it) }
    }

    /**
     * Google step 2: the ID token is wrapped as a Google credential with no access token, and its
     * result goes to callFirebaseAuthWithGoogleV2.
     */
    private fun firebaseAuthWithGoogleV2(idToken: String) {
        val credential = GoogleAuthCredential(idToken, null)
        mAuth!!.signInWithCredential(credential).addOnCompleteListener { callFirebaseAuthWithGoogleV2(it) }
    }

    private fun onGoogleGamesSignInComplete(task: Task<*>?) {
        // Both the task and a current Firebase user are required, so a successful task with no
        // current user is still treated as a failure.
        if (task!!.isSuccessful && mAuth!!.currentUser != null) {
            // Loads the current Play Games player
            q_2.a()
            val application: Application = q_2.b()
            c_2(z9.h.a(application)).b(t_2.c).addOnCompleteListener { callOnGoogleGamesSignInComplete(it) }
        } else {
            handleFailedLogin(null)
        }
    }

    /**
     * Other credential types are ignored here: no Firebase call, no toast and no listener call
     * happen for them.
     */
    fun handleGoogleSignInResult(result: j_2) {
        val credential = result.a
        if (credential is s0.g_2 && credential.a as String == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            try {
                // Any exception from reading the token out of the bundle becomes a failed login
                // that shows the exception message.
                val googleIdTokenCredential = b_2.k(credential.b as Bundle)
                firebaseAuthWithGoogleV2(googleIdTokenCredential.c)
            } catch (e: Exception) {
                handleFailedLogin(e.message)
            }
        }
    }

    private fun requestServerAuthCode() {
        // Requests a server auth code from Play Games for the configured server client id.
        val tokenID = mTokenID
        q_2.a()
        z9.h.a(q_2.b())
        val application: Application = q_2.b()
        // Play Games step 2: the completed task is handled by callRequestServerAuthCode.
        c_2(z9.h.a(application)).b(androidx.emoji2.text.q_2(tokenID))
            .addOnCompleteListener { callRequestServerAuthCode(it) }
    }

    fun callSignInWithGoogleGames(task: Task<*>?) {
        // Play Games step 1 result: the server auth code is only requested when the task succeeded
        // and its result flag is true; otherwise only a toast is shown and the listener is not
        // told.
        if (task!!.isSuccessful && (task.result as j9.a_2).a) {
            try {
                requestServerAuthCode()
            } catch (e: Exception) {
                e.printStackTrace()
                // A synchronous exception while requesting the code gives a toast with the message
                // in parentheses and no listener call, unlike the asynchronous failures that reach
                // handleFailedLogin.
                val text = mActivity.getText(R.string.term_message_login_failed).toString() + "(" + e.message + ")"
                Logger2.showToast(mActivity, text.toString())
            }
        } else {
            Logger2.showToast(mActivity, "Failed to Google Games login.")
        }
    }

    fun callOnGoogleGamesSignInComplete(task: Task<*>?) {
        if (task!!.isSuccessful) {
            // Play Games step 6: the looked-up Player feeds onCreateGGamesUserCompleteV2.
            val player: Player = task.result as Player
            onCreateGGamesUserCompleteV2(player)
        } else {
            handleFailedLogin("It failed to get Google games info. Try to sign up later.");
        }
    }

    /**
     * Shared failure path for every route: the state is reset before the listener is told, so the
     * listener sees mUser null and mode None. A null message is shown as an empty suffix after the
     * localized failure text.
     */
    fun handleFailedLogin(msg: String?) {
        var msg = msg
        mUser = null
        mSignInMode = SignInMode.None
        notifyListener(false)

        if (msg == null) msg = ""
        Logger2.showToast(
            mActivity,
            mActivity.getText(R.string.term_message_login_failed).toString() + msg
        )
    }

    fun callFirebaseAuthWithGoogleGames(task: Task<*>?) {
        if (task!!.isSuccessful) {
            // The mode is set before the player lookup, so for the lookup's duration the mode
            // already says GoogleGames while mUser may still be empty.
            mSignInMode = SignInMode.GoogleGames
            onGoogleGamesSignInComplete(task)
        } else {
            handleFailedLogin(null)
        }
    }

    fun callFirebaseAuthWithGoogleV2(task: Task<*>?) {
        if (task!!.isSuccessful) {
            mSignInMode = SignInMode.Google
            onGoogleSignInComplete(task)
        } else {
            handleFailedLogin(task.exception!!.message)
        }
    }

    fun callRequestServerAuthCode(task: Task<*>?) {
        if (task!!.isSuccessful) {
            // Play Games step 3: the task result is taken as the server auth code string.
            val serverAuthToken: String = task.result as String
            firebaseAuthWithGoogleGames(serverAuthToken)
        } else {
            handleFailedLogin(null)
        }
    }

    private fun onCreateGGamesUserCompleteV2(player: Player?) {
        val playerName: String? = player!!.r()
        player.g0()
        player.t()

        val user = getSignedInUser()
        // When Firebase has no current user, only a toast is shown; the listener is not notified
        // and the mode keeps its earlier value.
        if (user == null) {
            Logger2.showToast(mActivity, "Invalid DB user in GG")
            return
        }

        // The Play Games player name read above is used, and no picture URL is passed.
        createOnlineUser(null, playerName)
        notifyListener(true)
    }

    private fun onGoogleSignInComplete(task: Task<*>?) {
        if (task!!.isSuccessful && getSignedInUser() != null) {
            val gsUser = getSignedInUser()

            val networkImageUrl: String?
            val displayName: String?

            displayName = (gsUser as zzn).c.d
            networkImageUrl = gsUser.c.f

            createOnlineUser(networkImageUrl, displayName)
            notifyListener(true)
        } else {
            handleFailedLogin(null)
        }
    }

    /**
     * The mode is set only after createGuestOnlineUser returns, so a throw there leaves the mode
     * as it was.
     */
    private fun onAnonymousSignInComplete(task: Task<*>?) {
        if (task!!.isSuccessful && getSignedInUser() != null) {
            createGuestOnlineUser()

            mSignInMode = SignInMode.Anonymous
            notifyListener(true)
        } else {
            handleFailedLogin(null)
        }
    }

    fun signInAnonymously() {
        val auth = mAuth!!
        val currentUser = auth.currentUser
        val task: Task<*>
        // Either branch produces a Task, and both are completed through onAnonymousSignInComplete.
        if (currentUser != null && currentUser.isAnonymous) {
            // Reuse the existing anonymous user
            val anonymousUser = auth.currentUser as zzn
            anonymousUser.k = false
            task = a.a_2.w(zzh(anonymousUser))
        } else {
            val backend = auth.e
            val app = auth.a_4
            val resultCallback = ob.a_2(auth, 0)
            val tenantId = auth.h_4
            val request: qb.o_2 = qb.c_2(tenantId, 3)
            request.c(app)
            request.e = resultCallback
            task = backend.a(backend.f(request), request)
        }
        task.addOnCompleteListener { onAnonymousSignInComplete(it) }
    }

    fun signInWithGoogle() {
        // A blank server client id is rejected before any request is built.
        if (mTokenID!!.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }

        val option = ia.a_2(mTokenID!!)
        val options = mutableListOf<ia.a_2>()
        options.add(option)
        val optionList = options.toList()

        val request: s0.i_2 = s0.i_2(optionList)

        val activity = mActivity

        val executor: Executor
        val mainHandler = Handler(activity.mainLooper)
        // From API 28 the executor comes from the activity; below that a main-looper Handler backs
        // it, so the callback runs on the main thread in that case.
        executor = if (Build.VERSION.SDK_INT >= 28) {
            e0.c_2.d(activity)
        } else {
            e4.f_2(mainHandler, 1)
        }

        // Results and errors of the credential request are delivered to this callback.
        val callback = DiceRoll(this, 16)

        val providerFactory = d5.f_2(activity)

        var manager: d_2? = null

        if (request.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
            manager = providerFactory.r()
        } else {
            for (rec in optionList) {
            }

            // On API 34+ the framework provider is used when it is available on the device
            if (Build.VERSION.SDK_INT >= 34) {
                val googleProvider = s0.f_2(providerFactory.c as Context)

                if (googleProvider.isAvailableOnDevice) {
                    manager = googleProvider
                }

                if (manager == null) {
                    manager = providerFactory.r()
                }
            } else if (Build.VERSION.SDK_INT <= 33) {
                manager = providerFactory.r()
            }
        }

        // With no provider found, the request is never sent and the callback gets the error
        // instead.
        if (manager == null) {
            callback.onError(t0.a_2("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",3))
        } else {
            manager.onGetCredential(
                activity,
                request,
                null, executor,callback
            )
        }
    }

    fun signInWithGoogleGames() {
        q_2.a()
        val signInClient = z9.h.a(q_2.b())
        z9.h.a(q_2.b())
        z9.o_2
            .d(u9.d_2(signInClient))
            .addOnCompleteListener { callSignInWithGoogleGames(it) }
    }

    /**
     * False when setup was never called or FirebaseAuth.getInstance threw.
     */
    fun isConfigured(): Boolean {
        return mAuth != null
    }

    /**
     * Unlike getSignedInUser, this catches nothing, so it throws when mAuth is null.
     */
    fun isSignedIn(): Boolean {
        return mAuth!!.currentUser != null
    }

    /**
     * Any exception, including a null mAuth, is turned into null, so callers see "not signed in".
     */
    fun getSignedInUser(): FirebaseUser? {
        try {
            return mAuth!!.currentUser
        } catch (e: Exception) {
            return null
        }
    }

    fun getSignInOnlineUser(): PlayerInfo? {
        return mUser
    }

    fun getSignInMode(): SignInMode {
        return mSignInMode
    }

    fun createGuestOnlineUser(): PlayerInfo {
            return createOnlineUser(null, null)
    }

    /**
     * Requires a current Firebase user and throws ParcelException without one. The key always
     * comes from that user, and the name comes from the argument or else from the user.
     */
    fun createOnlineUser(pictureUrl: String?, playerName: String?): PlayerInfo {
        val user = getSignedInUser()

        if (user == null) {
            throw ParcelException("Invalid signed in user. It is not possible to get Uid.")
        }

        var playerName = playerName
        if (playerName == null) {
            val gsUser = user

            playerName = (gsUser as zzn).c.d
        }
        // When the name fails the g0_2.B check, a guest name replaces it: the stored one when
        // there is a listener, otherwise the fixed "Guest007".
        if (g0_2.B(playerName)) {
            if (mListener != null) {
                val gameState = GameState.instance
                var guestName : String? = gameState!!.prefs.getString(GuestUserNameKey, null)
                if ((guestName) == null) {
                    // Guest name derived from the time elapsed since a fixed reference date
                    val tag = (TaggedWrapper.now().value as Date).getTime() - Date(123,2,9).getTime()
                    guestName = "Guest" + (tag / 10)
                    ByteCodec.prefSetString(gameState.prefs, GuestUserNameKey, guestName)
                }
                playerName = guestName
            } else {
                playerName = "Guest007"
            }
        }

        var playerKey : String? = null
        val gsUser = user as zzn
        playerKey = gsUser.c.b

        val pi = PlayerInfo()
        pi.displayName = playerName
        pi.key = playerKey

        if (playerName == null) pi.displayName = "InvalidUserName"

        // The picture URL travels in the token field; notifyListener copies it into the profile's
        // comment.
        mUser = pi
        pi.token = pictureUrl

        return pi
    }

    fun signOut() {
        // Does nothing when setup never got a FirebaseAuth instance.
        if (mAuth == null) return

        mAuth!!.signOut()
    }

    /**
     * The listener must be a BoardActivity, or the cast throws. Nothing happens when there is no
     * listener or onlineController is null.
     */
    fun notifyListener(signedIn: Boolean) {
        val listener = mListener
        if (listener != null) {
            if (signedIn) {
                val boardActivity = listener as BoardActivity
                val game = boardActivity.onlineController
                if (game != null) {
                    // With online play disabled, the fresh sign-in is undone at once and nothing
                    // else is updated.
                    if (!boardActivity.game.onlineEnabled) {
                        boardActivity.signInHelper.signOut()
                        return
                    }
                    game.gameStarted = false
                    val onlineUser = game.activity.getCurrentUser()
                    val profile = game.gameController.getOnlineInfo()
                    // The profile's rank is filled from the stored AdClickCountKey count, with 0
                    // when the key is missing.
                    profile.rank = game.gameController.prefs.getInt("AdClickCountKey", 0)
                    game.syncWithGoogleGames(game.gameController, false)
                    // The signed-in user's name, key and picture token are copied into the
                    // profile; the token is copied only when the g0_2.b check is false.
                    profile.tag = onlineUser.displayName
                    profile.label = onlineUser.key
                    if (!g0_2.b(onlineUser.token)) {
                        profile.comment = onlineUser.token
                    }
                    val state = game.gameController
                    val userId = profile.label
                    // All three conditions must hold: an upload flag stored under this user's key,
                    // avatars enabled, and a censored count of at most 2. A count of 3, for
                    // example, gives false.
                    profile.flagged = state.prefs.getBoolean("IsAvatarUploadKey" + userId, false)
                            && game.gameController.avatarEnabled
                            && game.gameController.prefs.getInt("IsAvatarCensoredKey", 0) <= 2
                    game.cachedIdentity = StringPair(profile.label, profile.tag)
                    // The online dialog is skipped when the activity is already finishing.
                    if (!game.activity.isFinishing) {
                        OnlineGameDialog.showOnlineGameDialog(game.activity, game.gameController, game)
                    }
                    val logState = game.gameController
                    try {
                        val savedProfile = logState.getOnlineInfo()
                        // Writes a monthly sign-in record once per installation
                        if (!NameFilter.isBlockedName(savedProfile.comment)
                            && !logState.prefs.getBoolean("KeySignInEmailLogged", false)
                            && !g0_2.b(savedProfile.comment)
                        ) {
                            val now = TaggedWrapper.now().value as Date
                            // The file name joins the two-digit year ((year + 1900) mod 100) and
                            // the one-based month, so each month gets its own file.
                            val fileName = "sign-in-v5" + (now.year + 1900) % 100 + "M" + (now.month + 1) + ".txt"
                            val wrapper = TaggedWrapper(15)
                            // The same wrapper, file name and state go into both callbacks, which
                            // differ only in their last argument, 0 or 1.
                            wrapper.fetchMetadata(
                                fileName,
                                MetadataCallback(wrapper, fileName, logState, 0),
                                MetadataCallback(wrapper, fileName, logState, 1)
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                val game = (listener as BoardActivity).onlineController
                if (game != null) {
                    // A failed login turns auto-login off; a pending auto-login restores the saved
                    // local game instead of showing the error dialog.
                    ByteCodec.prefSetBoolean(game.gameController.prefs, "AutologinKey", false)
                    if (game.gameStarted) {
                        game.gameStarted = false
                        game.game.restoreSavedGame()
                        return
                    }
                    MessageDialog.showMessageWithButton(
                        game.activity,
                        game.gameController.resources.getString(R.string.term_error_header),
                        game.gameController.resources.getString(R.string.term_message_login_failed),
                        game.gameController.resources.getString(R.string.term_button_ok)
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_SIGN_IN = 12123

        /**
         * Preference key under which the generated guest name is stored, so the same name is kept
         * on later calls.
         */
        private const val GuestUserNameKey: String = "GuestUserNameKey";
    }
}
