package app.strings;

import java.util.Map;

import ads.SessionHolder;

import data.EventSnapshot;

import elmelio.games.services.firebase.Challenge;
import elmelio.narde.util.TaggedHandler;

import online.GameSession;
import online.TokenRefreshHandler;

import snapshot.Node;

import yb.n_2;

/**
 * The room listener of an online challenge (attached by DispatchRunnable kind 27): it puts the
 * player's challenge into the room and pairs with the first challenge of another player there.
 * The player's inbox (<pid>/ms) is listened to before the challenge is written. On pairing the
 * player's challenge leaves the room and the other's is overwritten with this player (ref: this
 * challenge's key), so the other pairs too though it may never see this challenge; the side with
 * the greater id starts the game and sends the sides, the other waits for them.
 */
public final class LocalizedStrings implements n_2.Listener {
    public final SessionHolder holder;
    public final Object dispatcher;
    public final String ownKey;

    public LocalizedStrings(SessionHolder holder, Object dispatcher) {
        this.holder = holder;
        this.dispatcher = dispatcher;
        Challenge own = (Challenge) holder.challenge;
        this.ownKey = GameSession.buildSessionKey() + "-" + own.pid;
        // No message of an opponent who pairs at once is missed.
        listenForMessages((GameSession) ((TaggedHandler) holder.sessionListener).primary, own.pid);
        ((tb.c_2) holder.reference).b(ownKey).g(own);
    }

    @Override
    public void onEvent(int type, Node node) {
        boolean joined = type == n_2.CHILD_CHANGED && ownKey.equals(node.getKey());
        if ((type != n_2.CHILD_ADDED && !joined) || holder.sessionId != null || !(node.getValue() instanceof Map)) {
            return;
        }
        Map other = (Map) node.getValue();
        String pid = (String) other.get("pid");
        Challenge own = (Challenge) holder.challenge;
        if (pid == null || pid.equals(own.pid)) {
            return;
        }
        tb.c_2 room = (tb.c_2) holder.reference;
        holder.sessionId = room.pathString + "/" + ownKey;
        room.b(ownKey).g(null);
        if (!ownKey.equals(node.getKey())) {
            room.b(node.getKey()).g(new Challenge(own.pid, own.pn, ownKey));
        }
        TaggedHandler roomHandler = (TaggedHandler) holder.sessionListener;
        GameSession session = (GameSession) roomHandler.primary;
        if (own.pid.compareTo(pid) < 0) {
            session.board.gameId = node.getKey();
        }
        roomHandler.syncOpponent(pid, (String) other.get("pn"), node.getKey());
    }

    // The opponent writes each message under <pid>/ms/m<index>; old ones are dropped first.
    public static void listenForMessages(GameSession session, String pid) {
        final tb.c_2 inbox = tb.f_2.b().c().b(pid + "/ms");
        inbox.g(null);
        final TokenRefreshHandler handler = new TokenRefreshHandler(session);
        handler.store = inbox;
        session.listener = handler;
        inbox.a.listen(inbox.pathString, true, handler, new n_2.Listener() {
            @Override
            public void onEvent(int type, Node node) {
                if (type == n_2.CHILD_ADDED) {
                    handler.handleEvent(new TaggedHandler(0, new EventSnapshot(node), inbox.b(node.getKey())));
                }
            }
        });
    }
}
