package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The game's string and view helpers, kept under the release build's name.
 */
public final class g0_2 {

    // The side (1 or 2) last played online; 0 until the first online game.
    public static int b;

    // True for null or "".
    public static boolean b(String s) {
        return s == null || s.length() == 0;
    }

    // True for null or text of spaces only.
    public static boolean B(String s) {
        return s == null || s.trim().length() == 0;
    }

    // Drops one trailing separator c.
    public static String d(String s, char c) {
        return s.length() > 0 && s.charAt(s.length() - 1) == c ? s.substring(0, s.length() - 1) : s;
    }

    // Drops every trailing suffix.
    public static String T(String s, String suffix) {
        while (s.endsWith(suffix)) {
            s = s.substring(0, s.length() - suffix.length());
        }
        return s;
    }

    // -1, 0 or 1 as a is below, equal to or above b.
    public static int e(float a, float b) {
        return a < b ? -1 : (a > b ? 1 : 0);
    }

    // A player name as shown; null shows as "".
    public static String f(String name) {
        return name == null ? "" : name;
    }

    // Shows a custom avatar picture in the view.
    public static void O(Object owner, ImageView view, Bitmap avatar) {
        if (view != null && avatar != null) {
            view.setImageBitmap(avatar);
        }
    }

    // Runs a notice on the activity's UI thread.
    public static void Q(Activity activity, Runnable notice) {
        activity.runOnUiThread(notice);
    }

    // Pip counts of both sides, one line each ("W: 360"), for the counters overlay. The position
    // is read from its text "flag;track;track", where a track is "white?;off;bar;" and the counts
    // of points 0..23 (-1 marks a point holding one checker).
    public static String y(Object position) {
        String[] items = position.toString().split(";");
        return pips(items, 1) + "\n" + pips(items, (items.length - 1) / 2 + 1);
    }

    private static String pips(String[] items, int pos) {
        int total = 0;
        // White moves from point 23 down to 0; black from 11 down to 0, then from 23 down to 12.
        boolean white = Boolean.parseBoolean(items[pos]);
        for (int i = 0; i < 24; i++) {
            int count = Math.abs(Integer.parseInt(items[pos + 3 + i]));
            int distance = white ? i + 1 : (i <= 11 ? i + 13 : i - 11);
            total += count * distance;
        }
        return (white ? "W: " : "B: ") + total;
    }

    public static int w(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
