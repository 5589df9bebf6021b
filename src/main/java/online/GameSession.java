/*
 * Holds one online game's state: ids, opponent details, board controller, listener and turn flags.
 * releaseSession undoes the session's database setup: it releases the sign-in handler, detaches
 * the listener on the opened node, writes null at the session node and clears the id, then
 * releases this session's own listener.
 */
package online;

import ads.DataStore;
import ads.SessionHolder;
import ads.TaggedWrapper;

import database.DatabaseRoot;
import database.NodeReference;

import dispatch.ListenerTask;

import app.game.OnlineGameController;

import app.zalnovio.glue.AppDispatcher;

import app.merge.DispatchHelper;

public final class GameSession {
    public String gameId;
    public SessionHolder gameRecord;
    public String opponentName;
    public String opponentPid;
    public OnlineGameController board;
    public TokenRefreshHandler listener;
    public String sessionKey;
    public int turnIndex;
    public boolean timerPaused;
    public boolean isServer;
    public int version;

    public GameSession() {
    }

    /**
     * Turns the current time text into a key by replacing spaces, dots, colons and both kinds of
     * slash with hyphens.
     */
    public static String buildSessionKey() {
        return TaggedWrapper.now().toString().replace(' ', '-').replace('.', '-').replace(':', '-').replace('/', '-').replace('\\', '-');
    }

    public final void releaseSession() {
        SessionHolder record = this.gameRecord;
        if (record != null && record.sessionId != null) {
            DataStore signInHandler = (SignInHandler) record.signInHandler;
            if (signInHandler != null) {
                signInHandler.release();
            }
            AppDispatcher dispatcher = (AppDispatcher) record.dispatcher;
            if (dispatcher != null) {
                NodeReference reference = (NodeReference) dispatcher.primary;
                if (reference != null) {
                    // The removal task is built from the same repo, dispatcher and query
                    // parameters as the one SignInHandler registers on the opened node.
                    reference.removeListener(new ListenerTask(reference.repo, dispatcher, new DispatchHelper(reference.queryParams, reference.queryFilter)));
                    dispatcher.primary = null;
                }
            }
            DatabaseRoot.getInstance().getRoot().child((String) record.sessionId).setValue(null);
            // Clearing the id makes a repeated call skip the database teardown, while the listener
            // below is still released every time.
            record.sessionId = null;
        }
        DataStore handler = this.listener;
        if (handler != null) {
            handler.release();
        }
    }
}
