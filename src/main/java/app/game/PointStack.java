package app.game;

import java.util.ArrayList;

/**
 * Which side began each game of this run (Boolean: true for white), oldest first.
 */
public final class PointStack {
    public static final ArrayList history = new ArrayList();
}
