package elmelio.narde.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.g0_2;

import model.GamePosition;

import elmelio.narde.R;

/**
 * A kind-tagged helper. Kind 14 builds the statistics tables of the game in progress from the
 * settings (primary) and the game engine (secondary); kind 10 plays a composed position
 * (secondary) and kind 11 a saved game on the main screen (primary); built from (holder,
 * listener) it holds a listener for an online session.
 * The stand-ins of several libraries name this class as a type, so it refers to the game's
 * classes by member name only (field and call below) and compiles on its own.
 */
public final class TaggedHandler implements Runnable {
    public final int kind;
    public Object primary;
    public Object secondary;
    // As a database snapshot: the node read (a nodes.IndexedNode).
    public Object value;

    public TaggedHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHandler(int kind, Object primary, Object secondary, boolean unused) {
        this(kind, primary, secondary);
    }

    public TaggedHandler(Object holder, Object listener) {
        this(0, holder, listener);
    }

    // Kind 9: the request properties of an HTTP source factory (AppDispatcher(Context, String)).
    public TaggedHandler(int kind) {
        this(kind, null, null);
    }

    @Override
    public void run() {
        if (kind == 10) {
            loadGame(secondary);
        }
    }

    // Kinds 10 and 11: plays the record on the main screen (primary): presenter.loadGame(record).
    public void loadGame(Object record) {
        try {
            Object presenter = field(primary, "presenter");
            presenter.getClass().getMethod("loadGame", record.getClass()).invoke(presenter, record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The new-game dialog's choice (side 1 white, 2 black): a new game on the main screen
    // (primary); the settings already hold the side and whether the computer plays.
    public void setGameState(int side, boolean singlePlayer, boolean beginWhites) {
        try {
            Object presenter = field(primary, "presenter");
            presenter.getClass().getMethod("newGame", boolean.class).invoke(presenter, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Kind 3: the avatar frame of a GameAvatarView (primary the view, secondary the bitmap).
    public TaggedHandler(int kind, boolean unused) {
        this(kind, null, null);
    }

    // The avatar frame decoded at a reduced size (1/(scale+1)), for when the full one does not fit
    // in memory.
    public static Bitmap decodeScaledAvatar(int scale, Resources resources) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale + 1;
        return BitmapFactory.decodeResource(resources, R.drawable.avatar_bg_frame, options);
    }

    // Kind 6, the room listener of a challenge (primary the online.GameSession, whose board is the
    // OnlineGameController): an opponent joined the room under key. The first one met becomes the
    // opponent (app.zalnovio.glue.StringPair(pid, name)) and starts the online game, which sends
    // the sides.
    public void syncOpponent(String pid, String name, String key) {
        try {
            Object board = field(primary, "board");
            set(primary, "opponentPid", pid);
            set(primary, "opponentName", name);
            Object opponent = Class.forName("app.zalnovio.glue.StringPair").getConstructor(String.class, String.class).newInstance(pid, name);
            set(board, "opponent", opponent);
            set(board, "opponentIdentity", opponent);
            if (field(board, "gameId") == null) {
                set(board, "gameId", key);
                board.getClass().getMethod("startOnlineGame").invoke(board);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Kind 6: the opponent left the room or it was closed; the game is left without a result
    // (board.leaveGame(false)).
    public void onLeaveGame() {
        try {
            Object board = field(primary, "board");
            board.getClass().getMethod("leaveGame", boolean.class).invoke(board, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        owner.getClass().getField(name).set(owner, value);
    }

    private static Object field(Object owner, String name) throws Exception {
        return owner.getClass().getField(name).get(owner);
    }

    // The faces one side has thrown, in order, read from its dice history ("unused,f1,f2,...").
    private ArrayList<Integer> faces(String side) {
        ArrayList<Integer> faces = new ArrayList<>();
        try {
            String[] items = field(secondary, side).toString().split(",");
            for (int i = 1; i < items.length; i++) {
                faces.add(Integer.parseInt(items[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return faces;
    }

    // Pips thrown but not used, the first number of the dice history.
    private String unused(String side) {
        try {
            return field(secondary, side).toString().split(",")[0];
        } catch (Exception e) {
            return "-";
        }
    }

    private static GamePosition table(String first) {
        GamePosition t = new GamePosition(14, 3);
        ArrayList header = new ArrayList();
        header.add(first);
        header.add("White");
        header.add("Black");
        t.addHeader(header);
        return t;
    }

    private static void row(GamePosition t, Object label, Object white, Object black) {
        ArrayList line = new ArrayList();
        line.add(label);
        line.add(white);
        line.add(black);
        t.addRow(line);
    }

    // The opening: the dice of each side's first six turns. Null before the first roll.
    public GamePosition buildDebutStats() {
        if (secondary == null) {
            return null;
        }
        ArrayList<Integer> white = faces("whitePips");
        ArrayList<Integer> black = faces("blackPips");
        if (white.size() + black.size() == 0) {
            return null;
        }
        GamePosition t = table("#");
        for (int turn = 0; turn < 6 && (2 * turn + 1 < white.size() || 2 * turn + 1 < black.size()); turn++) {
            row(t, turn + 1, roll(white, turn), roll(black, turn));
        }
        return t;
    }

    private static String roll(ArrayList<Integer> faces, int turn) {
        return 2 * turn + 1 < faces.size() ? faces.get(2 * turn) + "-" + faces.get(2 * turn + 1) : "-";
    }

    // Pips: still to go, thrown so far, and thrown but unused.
    public GamePosition buildPointStats() {
        if (secondary == null) {
            return null;
        }
        GamePosition t = table("");
        try {
            String[] pips = g0_2.y(field(secondary, "state")).split("\n");
            row(t, "Pips", pips[0].substring(3), pips[1].substring(3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        row(t, "Thrown", sum(faces("whitePips")), sum(faces("blackPips")));
        row(t, "Unused", unused("whitePips"), unused("blackPips"));
        return t;
    }

    private static int sum(ArrayList<Integer> faces) {
        int sum = 0;
        for (int face : faces) {
            sum += face;
        }
        return sum;
    }

    private static int doubles(ArrayList<Integer> faces) {
        int doubles = 0;
        for (int i = 0; i + 1 < faces.size(); i += 2) {
            if (faces.get(i).equals(faces.get(i + 1))) {
                doubles++;
            }
        }
        return doubles;
    }

    private static int count(ArrayList<Integer> faces, int face) {
        int count = 0;
        for (int f : faces) {
            if (f == face) {
                count++;
            }
        }
        return count;
    }

    // How often each face came up, and the doubles.
    public GamePosition buildDiceStats() {
        if (secondary == null) {
            return null;
        }
        ArrayList<Integer> white = faces("whitePips");
        ArrayList<Integer> black = faces("blackPips");
        GamePosition t = table("");
        for (int face = 1; face <= 6; face++) {
            row(t, face, count(white, face), count(black, face));
        }
        row(t, "Doubles", doubles(white), doubles(black));
        return t;
    }

    // Turns thrown, doubles and pips thrown per side.
    public GamePosition buildGameStats() {
        GamePosition t = table("");
        if (secondary == null) {
            return t;
        }
        ArrayList<Integer> white = faces("whitePips");
        ArrayList<Integer> black = faces("blackPips");
        row(t, "Turns", white.size() / 2, black.size() / 2);
        row(t, "Doubles", doubles(white), doubles(black));
        row(t, "Thrown", sum(white), sum(black));
        return t;
    }

    // The dice balance after each turn, from the side's view (1 white, 2 black): its pips
    // thrown less the opponent's, starting at 0.
    public ArrayList handleQuery(int side) {
        ArrayList balance = new ArrayList();
        balance.add(0);
        if (secondary == null) {
            return balance;
        }
        ArrayList<Integer> mine = faces(side == 1 ? "whitePips" : "blackPips");
        ArrayList<Integer> theirs = faces(side == 1 ? "blackPips" : "whitePips");
        int sum = 0;
        for (int i = 0; i + 1 < Math.max(mine.size(), theirs.size()); i += 2) {
            sum += pair(mine, i) - pair(theirs, i);
            balance.add(sum);
        }
        return balance;
    }

    private static int pair(ArrayList<Integer> faces, int i) {
        return i + 1 < faces.size() ? faces.get(i) + faces.get(i + 1) : 0;
    }
}
