/*
 * Reacts to database events for the session in a SessionHolder. A Boolean value makes the handler
 * release itself and start watching the session's opened child through a new AppDispatcher stored
 * on the holder. Any other value is read as a GamePlayer, which either ends the game through the
 * holder's session listener or passes the opponent's pid, name and node key to it. onResume also
 * releases and leaves the game.
 */
package online;

import ads.DataStore;
import ads.SessionHolder;

import codec.CodecHelper;

import com.google.android.gms.internal.play_billing.g0_2;

import data.EventSnapshot;

import database.DatabaseRoot;
import database.NodeReference;

import dispatch.ListenerTask;

import elmelio.narde.util.TaggedHandler;

import app.zalnovio.glue.AppDispatcher;

import elmelio.games.services.firebase.GamePlayer;

import app.merge.DispatchHelper;

public final class SignInHandler extends DataStore {
    public String opponentPid;
    public final SessionHolder holder;

    public SignInHandler(SessionHolder holder) {
        super(3);
        this.holder = holder;
    }

    @Override
    public final void handleEvent(TaggedHandler event) {
        SessionHolder holder = this.holder;
        TaggedHandler sessionHandler = (TaggedHandler) holder.sessionListener;
        EventSnapshot snapshot = (EventSnapshot) event.primary;
        Object value = snapshot.snapshot.getValue();
        NodeReference reference = (NodeReference) event.secondary;

        // Only the value's type is tested, so true and false take the same path.
        if (value instanceof Boolean) {
            release();
            NodeReference root = DatabaseRoot.getInstance().getRoot();
            AppDispatcher dispatcher = new AppDispatcher(holder);
            holder.dispatcher = dispatcher;

            NodeReference opened = root.child((String) holder.sessionId + "/opened");
            dispatcher.primary = opened;
            opened.addListener(new ListenerTask(opened.repo, dispatcher,
                    new DispatchHelper(opened.queryParams, opened.queryFilter)));
        } else {
            GamePlayer player = (GamePlayer) CodecHelper.fromJson(snapshot.snapshot.getValue(), GamePlayer.class);

            // When g0_2.b accepts the pid, the player is treated as gone: release first, then
            // onLeaveGame.
            if (g0_2.b(player.pid)) {
                release();
                sessionHandler.onLeaveGame();
            } else if (player.pid.equals(this.opponentPid)) {
                sessionHandler.syncOpponent(player.pid, player.name, reference.getKey());
            } else {
                sessionHandler.syncOpponent(player.pid, player.name, reference.getKey());
            }
        }
    }

    @Override
    public final void onResume() {
        release();
        ((TaggedHandler) this.holder.sessionListener).onLeaveGame();
    }
}
