package elmelio.narde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.game.board.GameEngine;
import app.zalnovio.Move;

import elmelio.ui.zalnovio.BGView;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Two board screens of one game (Bluetooth or online): taps on a board and the turn of one side. */
public final class TwoScreens {
    private TwoScreens() {
    }

    /** The package as installed, signed with the app's key: the board screen checks it at start and closes otherwise. */
    public static byte[] installSigned() {
        try {
            PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
            info.signatures = new Signature[] {new Signature("0123456789abcdef")};
            return MessageDigest.getInstance("SHA").digest(info.signatures[0].toByteArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A board screen of the package signed as installSigned gave. */
    public static ActivityController<NardeAppActivity> build(byte[] signature) {
        ActivityController<NardeAppActivity> screen = Robolectric.buildActivity(NardeAppActivity.class);
        screen.get().expectedSignature = signature;
        return screen.setup();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, and lets the socket, timer and database threads work, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            idle(20);
            if (condition.getAsBoolean()) {
                idle(50);
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    public static GameEngine engine(NardeAppActivity activity) {
        return (GameEngine) activity.game.game;
    }

    /** A tap on a board point (0-23) or on the bear-off tray (24), where BGView draws it. */
    public static void tap(NardeAppActivity activity, int point) {
        BGView view = activity.boardView;
        int x;
        int y;
        if (point == 24) {
            x = view.viewWidth - view.edgeMargin / 2;
            y = view.viewHeight / 2;
        } else {
            int index = view.mapIndex(point);
            int column = index >= 12 ? index - 12 : 11 - index;
            x = view.borderPadding + column * view.pointWidth + view.pointWidth / 2 + (column >= 6 ? view.pointGap : 0);
            y = index >= 12 ? view.viewHeight / 4 : view.viewHeight * 3 / 4;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        idle(10);
    }

    /** True while the screen's own side has dice and legal moves. */
    public static boolean awaitsTap(NardeAppActivity activity) {
        GameEngine game = engine(activity);
        return game.phase == 2 && game.currentPlayer == activity.game.getCurrentPlayer() && game.currentPlayer.forceCopy
                && game.legalMoves != null && !game.legalMoves.isEmpty();
    }

    private static int historySize(NardeAppActivity activity) {
        return ((ArrayList) engine(activity).history.moves).size();
    }

    /**
     * The side to move rolls on its own screen and sends the dice; both screens then show the same
     * dice. The mover plays its turn by taps, and each move reaches the other screen.
     */
    public static void playTurn(final NardeAppActivity mover, final NardeAppActivity other) {
        final int side = mover.game.getCurrentPlayer().size;
        waitUntil("the dice on both screens", () -> engine(mover).side != side || awaitsTap(mover)
                && engine(other).currentMove != null && engine(other).currentMove.toString().equals(engine(mover).currentMove.toString()));
        // With no legal move the turn passes on both screens.
        waitUntil("the same side to move on both screens", () -> engine(other).side == engine(mover).side);
        while (engine(mover).side == side && awaitsTap(mover)) {
            Move move = (Move) engine(mover).legalMoves.get(0);
            if (mover.game.selectedFrom != move.from) {
                tap(mover, move.from);
            }
            tap(mover, move.to);
            final int played = historySize(mover);
            waitUntil("the move on the other screen", () -> historySize(other) == played);
            assertEquals(engine(mover).state.toString(), engine(other).state.toString());
        }
    }
}
