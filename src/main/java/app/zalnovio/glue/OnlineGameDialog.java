/*
 * Builds the online menu dialog and the personal info dialog for a player. The menu wires each
 * button to a listener holding a numeric action code. Before showing a new menu it hides the game
 * dialog and dismisses the previous menu kept in the static currentDialog. The info dialog fills a
 * four-row table of rating, wins, losses and draws. In a rated room it also shows the projected
 * rating change for a win, loss or draw. For an opponent flagged for a custom avatar, the image is
 * fetched from storage, and the bytes reach a listener on the main executor.
 */
package app.zalnovio.glue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ads.TaggedWrapper;
import ads.ViewClickListener2;

import avatars.Animation2;

import com.google.android.gms.internal.play_billing.g0_2;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import display.DensityUtils;
import dispatch.JoinUtil;
import app.game.NardeGameController;
import app.game.OnlineGameController;
import app.timer.CountryNames;
import app.timer.RatingConstants;
import config.Serializer;
import game.rating.PlayerRating;
import text.LocalizedStrings;
import elmelio.games.services.GameAvatarView;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.settings.GameDialog;
import online.OnlineFailureHandler;
import online.SignInMode;
import text.StringConcat;
import storage.StorageClient;
import tasks.BytesTask;
import tasks.ExecutorHolder;
import tasks.SuccessListener;

public final class OnlineGameDialog extends MessageDialog {
    /**
     * This is the last menu shown by showOnlineGameDialog. It is dismissed and replaced the next
     * time the menu opens, so only one stays on screen.
     */
    public static OnlineGameDialog currentDialog;
    /**
     * The field starts true in the static initializer. When it is false, the invite and
     * invitations buttons get greyed icons and are disabled before their listeners are attached.
     */
    public static boolean invitesEnabled;
    public static final HighlightToggleListener placeholder;
    /**
     * The field starts false. Rating projections appear only when it is true and the controller
     * has a pending opponent profile.
     */
    public static boolean ratingsEnabled;

    static {
        placeholder = new HighlightToggleListener(0);
        invitesEnabled = true;
    }

    /**
     * The method checks sign-in first and shows the sign-out dialog if it fails. When signed in
     * but online play is off in the state, it returns without showing anything.
     */
    public static void showOnlineGameDialog(final NardeAppActivity activity, GameState st, final OnlineGameController ctrl) {
        if (ctrl.activity.checkSignIn()) {
            if (st.onlineEnabled) {
                OnlineGameDialog dlg = new OnlineGameDialog(activity, R.layout.new_online_game_dialog, R.drawable.message_box);
                CheckBox chAdvancedOpponent = (CheckBox) dlg.findViewById(R.id.chAdvancedOpponent);
                if (!invitesEnabled) {
                    Button btnInvite = (Button) dlg.findViewById(R.id.dialogButtonInviteFriend);
                    btnInvite.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.invite_disabled), null, null);
                    btnInvite.setEnabled(false);
                    Button btnInvitations = (Button) dlg.findViewById(R.id.dialogButtonInvitations);
                    btnInvitations.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.invitations_disabled), null, null);
                    btnInvitations.setEnabled(false);
                }
                // The hidden checkbox is still handed to the match-opponent listener below.
                chAdvancedOpponent.setVisibility(View.GONE);
                if (GameState.checkersWhite) {
                    // The button height is given in density-independent units. At a density of
                    // 2.0, 112 dp becomes 224 px. The new heights take effect at the dialog's
                    // first layout, since the dialog is not shown yet.
                    int DIP = (int) DensityUtils.dpToPx(activity, 112.0f);
                    ((Button) dlg.findViewById(R.id.dialogButtonMatchOpponent)).getLayoutParams().height = DIP;
                    ((Button) dlg.findViewById(R.id.dialogButtonInviteFriend)).getLayoutParams().height = DIP;
                    ((Button) dlg.findViewById(R.id.dialogButtonInvitations)).getLayoutParams().height = DIP;
                    ((Button) dlg.findViewById(R.id.dialogButtonChooseOpponent)).getLayoutParams().height = DIP;
                    ((Button) dlg.findViewById(R.id.dialogButtonPrivateRoom)).getLayoutParams().height = DIP;
                    ((Button) dlg.findViewById(R.id.dialogButtonViewHistory)).getLayoutParams().height = DIP;
                }
                ((ImageButton) dlg.findViewById(R.id.btnOnlineSettings)).setVisibility(View.GONE);
                ((Button) dlg.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new ViewClickListener2(dlg, 12));
                ((Button) dlg.findViewById(R.id.dialogButtonOffline)).setOnClickListener(new MenuDialogClickListener(dlg, ctrl, 2));
                ((Button) dlg.findViewById(R.id.btnAvatar)).setOnClickListener(new GameMenuListener(ctrl, 7));
                ((Button) dlg.findViewById(R.id.btnAchievements)).setOnClickListener(new GameMenuListener(ctrl, 8));
                ((Button) dlg.findViewById(R.id.btnDescription)).setOnClickListener(new GameMenuListener(ctrl, 9));
                ((Button) dlg.findViewById(R.id.btnLeaderboard)).setOnClickListener(new GameMenuListener(ctrl, 10));
                Button btnInviteFriend = (Button) dlg.findViewById(R.id.dialogButtonInviteFriend);
                // The cast requires the label to be a plain String. A two-word label such as
                // "Invite friend" is split over two lines.
                btnInviteFriend.setText(breakFirstSpace((String) btnInviteFriend.getText()));
                btnInviteFriend.setOnClickListener(new MenuDialogClickListener(dlg, ctrl, 3));
                Button btnInvitations = (Button) dlg.findViewById(R.id.dialogButtonInvitations);
                btnInvitations.setText(breakFirstSpace((String) btnInvitations.getText()));
                btnInvitations.setOnClickListener(new MenuDialogClickListener(dlg, ctrl, 4));
                Button btnMatchOpponent = (Button) dlg.findViewById(R.id.dialogButtonMatchOpponent);
                btnMatchOpponent.setText(breakFirstSpace((String) btnMatchOpponent.getText()));
                btnMatchOpponent.setOnClickListener(new GameDialogClickListener(st, chAdvancedOpponent, dlg, ctrl, 0));
                Button btnChooseOpponent = (Button) dlg.findViewById(R.id.dialogButtonChooseOpponent);
                btnChooseOpponent.setText(breakFirstSpace((String) btnChooseOpponent.getText()));
                Button btnPrivateRoom = (Button) dlg.findViewById(R.id.dialogButtonPrivateRoom);
                btnPrivateRoom.setText(breakFirstSpace((String) btnPrivateRoom.getText()));
                btnPrivateRoom.setOnClickListener(new MenuDialogClickListener(dlg, ctrl, 0));
                Button btnViewHistory = (Button) dlg.findViewById(R.id.dialogButtonViewHistory);
                btnViewHistory.setText(breakFirstSpace((String) btnViewHistory.getText()));
                btnViewHistory.setOnClickListener(new MenuDialogClickListener(dlg, ctrl, 1));
                // The game dialog is hidden rather than dismissed. Any failure here is ignored so
                // the online menu still opens.
                try {
                    if (!(GameDialog.currentDialog == null || !GameDialog.currentDialog.isShowing())) {
                        GameDialog.currentDialog.hide();
                    }
                } catch (Exception e) {
                }
                try {
                    // Dismissing the previous menu first keeps two menus from stacking. The field
                    // is cleared so a failed show does not leave a stale reference.
                    if (!(currentDialog == null || !currentDialog.isShowing())) {
                        currentDialog.dismiss();
                        currentDialog = null;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                showDialog(activity, dlg);
                // The dialog is recorded only after it is shown, so the next call can dismiss it.
                currentDialog = dlg;
                return;
            }
            return;
        }
        ctrl.showSignOutDialog();
    }

    /**
     * replaceFirst treats its first argument as a regular expression, but a single space matches
     * literally. Only the first space becomes a newline, and a name without spaces comes back
     * unchanged.
     */
    public static String breakFirstSpace(String name) {
        return name.replaceFirst(" ", "\n");
    }

    /**
     * This passes the game controller as the state argument and no PlayerInfo. Because isForMe is
     * false, the opponent branch sets the name and avatar.
     */
    public static void showOpponentInfo(OnlineGameController ctrl, NardeGameController nardectrl, PlayerRating profile, StringPair id) {
        OnlineGameDialog dlg = createPersonalInfoDialog(false, ctrl, nardectrl, profile, null, id);
        View vip = (ImageButton) dlg.findViewById(R.id.btnVip);
        if (profile.ranked) {
            // Visibility 0 is View.VISIBLE, so the VIP button appears only for ranked profiles.
            vip.setVisibility(0);
        }
        ((TextView) dlg.findViewById(R.id.title)).setText(R.string.term_online_about_opponent);
        // Showing only while the activity is alive and not finishing avoids attaching a window to
        // a dead activity.
        if (ctrl.activity != null && !ctrl.activity.isFinishing()) {
            dlg.show();
        }
    }

    public static OnlineGameDialog createPersonalInfoDialog(boolean isForMe, final OnlineGameController ctrl, GameState st, PlayerRating profile, PlayerInfo pi, StringPair id) {
        int opponentWins;
        OnlineGameDialog dlg = new OnlineGameDialog(ctrl.activity, R.layout.personal_info_dialog, R.drawable.message_box);
        ((Button) dlg.findViewById(R.id.dialogButtonOK)).setOnClickListener(new ViewClickListener2(dlg, 14));
        String rating = Integer.toString((int) profile.rating);
        String wins = Integer.toString(profile.wins);
        String draws = Integer.toString(profile.draws);
        String losses = Integer.toString(profile.losses);
        String name = "";
        PlayerRating opponentInfo = ctrl.pendingProfile;
        PlayerRating info = st.getOnlineInfo();
        boolean ratedRoom = ratingsEnabled && opponentInfo != null;
        // Each projection is the rating this player would have after scoring 1, 0 or 0.5 against
        // the pending opponent, minus the current rating. A projection of 1516 from 1500 shows
        // +16. Outside rated rooms all three are 0.
        float winIncrement = ratedRoom ? info.projectRating(opponentInfo.rating, 1.0f) - info.rating : 0.0f;
        float lossIncrement = ratedRoom ? info.projectRating(opponentInfo.rating, 0.0f) - info.rating : 0.0f;
        float drawMod = ratedRoom ? info.projectRating(opponentInfo.rating, 0.5f) - info.rating : 0.0f;
        if (isForMe) {
            Date currentDate = (Date) TaggedWrapper.today().value;
            List obj = st.getHistory();
            float todaysRating2 = 0.0f;
            // The loop walks from the end of the history. It stops at the first record whose day
            // of month, month or year differs from today's.
            int i = obj.size() - 1;
            // Sum the results of today's games, newest first
            while (i >= 0) {
                DailyGameRecord r = (DailyGameRecord) obj.get(i);
                Date d = new Date(r.playedOn);
                // The day, month and year come from the Date getters, which use the default time
                // zone.
                if (d.getDate() != currentDate.getDate()) {
                    break;
                } else if (d.getMonth() + 1 != currentDate.getMonth() + 1) {
                    break;
                } else if (d.getYear() != currentDate.getYear()) {
                    break;
                } else {
                    todaysRating2 += r.value;
                    i--;
                }
            }
            // Casting to int truncates toward zero at one decimal, so 2.37 becomes 2.3 and -1.25
            // becomes -1.2.
            float todaysRating = ((float) ((int) (10.0f * todaysRating2))) / 10.0f;
            obj = st.getHistory();
            float totalRating = 0.0f;
            for (int j = obj.size() - 1; j >= 0; j--) {
                DailyGameRecord r = (DailyGameRecord) obj.get(j);
                totalRating += r.value;
            }
            // The total is cut to two decimals and loses its fraction once above 99. For example,
            // 12.345 becomes 12.34 and 99.57 becomes 99.0.
            totalRating = ((float) ((int) (100.0f * totalRating))) / 100.0f;
            if (totalRating > 99.0f) {
                totalRating = (float) ((int) totalRating);
            }
            String rat;
            // A total beyond ±100 is left out of the text. Otherwise it is appended with an
            // explicit sign, as in "1500,+12.5", and a zero total gives "1500,0.0".
            if ((totalRating > 0.0f && totalRating > 100.0f) || (totalRating < 0.0f && totalRating < -100.0f)) {
                rat = StringConcat.withSuffix(rating, "");
            } else if (totalRating > 0.0f) {
                rat = rating + ",+" + totalRating;
            } else {
                rat = rating + "," + totalRating;
            }
            // Today's sum is appended the same way, giving for example "1500,+12.5,+2.3".
            rating = todaysRating > 0.0f ? rat + ",+" + todaysRating : rat + "," + todaysRating;
            // The method counts history records for results 1, 0 and -1 using countSameDayGames.
            // Each nonzero count is appended, so 40 wins with 3 counted becomes "40,+3".
            opponentWins = DailyGameRecord.countSameDayGames(1, st.getHistory());
            int opponentDraws = DailyGameRecord.countSameDayGames(0, st.getHistory());
            int opponentLosses = DailyGameRecord.countSameDayGames(-1, st.getHistory());
            if (opponentWins > 0) {
                wins = wins + ",+" + opponentWins;
            }
            if (opponentDraws > 0) {
                draws = draws + ",+" + opponentDraws;
            }
            if (opponentLosses > 0) {
                losses = losses + ",+" + opponentLosses;
            }
        }
        Context context = dlg.getContext();
        TableLayout infotables = (TableLayout) dlg.findViewById(R.id.infoData);
        // Gravity 3 is LEFT. Stretching all columns spreads the four cells of each row across the
        // width.
        infotables.setGravity(3);
        infotables.setStretchAllColumns(true);
        TableRow infotable1 = createStatRow(context, true);
        // Rows two and four are the ones created with isFirst false, which gives them a shaded
        // background and a striped look.
        TableRow infotable2 = createStatRow(context, false);
        TableRow infotable3 = createStatRow(context, true);
        TableRow infotable4 = createStatRow(context, false);
        addStatCell(context, infotable1, st.resources.getString(R.string.term_stats_success), false);
        // The value is formatted with the default locale, so 0.625 shows as "62.5%" or "62,5%".
        addStatCell(context, infotable1, String.format("%.1f", new Object[]{Float.valueOf(100.0f * profile.winRate())}) + "%", true);
        addStatCell(context, infotable1, st.resources.getString(R.string.term_stat_elo), false);
        addStatCell(context, infotable1, rating, true);
        addStatCell(context, infotable2, st.resources.getString(R.string.term_stats_won), false);
        addStatCell(context, infotable2, wins, true);
        if (ratedRoom) {
            addStatCell(context, infotable2, st.resources.getString(R.string.term_stat_elo) + "/+", false);
            // In rated rooms the second column shows the projected change. Otherwise the row shows
            // the computed score.
            addStatCell(context, infotable2, RatingConstants.format(winIncrement), true);
        } else {
            addStatCell(context, infotable2, st.resources.getString(R.string.term_stats_scores), false);
            addStatCell(context, infotable2, profile.computeScore() + "", true);
        }
        addStatCell(context, infotable3, st.resources.getString(R.string.term_stats_lost), false);
        addStatCell(context, infotable3, losses, true);
        if (ratedRoom) {
            addStatCell(context, infotable3, st.resources.getString(R.string.term_stat_elo) + "/-", false);
            addStatCell(context, infotable3, RatingConstants.format(lossIncrement), true);
        } else {
            addStatCell(context, infotable3, st.resources.getString(st.avatarEnabled ? R.string.term_stats_coins : R.string.term_stat_sponsor), false);
            // With avatars enabled, the cell shows penalty plus 100 when the app is unlocked.
            // Without avatars, it shows the rank under the sponsor label.
            addStatCell(context, infotable3, StringConcat.appendValue(new StringBuilder(), st.avatarEnabled ? profile.penalty + (st.isAppUnlocked() ? 100 : 0) : profile.rank, ""), true);
        }
        // When chat is off, the draw label and value become empty strings, so the row keeps its
        // cell count.
        addStatCell(context, infotable4, st.chatEnabled ? st.resources.getString(R.string.term_stats_draw) : "", false);
        addStatCell(context, infotable4, st.chatEnabled ? draws : "", true);
        // Outside rated rooms two empty cells fill the row. In a rated room with chat off, no
        // projection cells are added.
        if (!ratedRoom) {
            addStatCell(context, infotable4, "", false);
            addStatCell(context, infotable4, "", true);
        } else if (st.chatEnabled) {
            addStatCell(context, infotable4, st.resources.getString(R.string.term_stat_elo) + "/=", false);
            addStatCell(context, infotable4, RatingConstants.format(drawMod), true);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        infotables.addView(infotable1, new TableLayout.LayoutParams(-1, -2));
        infotables.addView(infotable2, new TableLayout.LayoutParams(-1, -2));
        infotables.addView(infotable3, new TableLayout.LayoutParams(-1, -2));
        infotables.addView(infotable4, new TableLayout.LayoutParams(-1, -2));
        if (!isForMe) {
            // The complaint button is shown only for other players, and only while
            // Serializer.enabled is true.
            Button btnMau = (Button) dlg.findViewById(R.id.dialogButtonComplaint);
            if (Serializer.enabled) {
                btnMau.setVisibility(View.VISIBLE);
                btnMau.setOnClickListener(new GameDialogClickListener(dlg, st, ctrl, profile));
            }
        }
        TextView txtCountry = (TextView) dlg.findViewById(R.id.country);
        // Anonymous sign-in hides the player's own country and, further down, replaces the
        // player's own avatar with a mask.
        boolean overrideHideCountry = ctrl.activity.signInHelper.getSignInMode() == SignInMode.Anonymous && isForMe;
        // "XX" leaves the country field empty. Any other code shows its name from the code-to-name
        // map, or the raw code if the map has no entry.
        if (!(profile.note.equals("XX") || overrideHideCountry)) {
            rating = profile.note;
            LocalizedStrings countryNames = CountryNames.codeNames;
            txtCountry.setText(((TreeMap) countryNames.map).containsKey(rating) ? (String) ((TreeMap) countryNames.map).get(rating) : rating);
        }
        if (isForMe) {
            if (pi != null) {
                ImageView imgAvatar = (ImageView) dlg.findViewById(R.id.imgAvatar);
                if (overrideHideCountry) {
                    imgAvatar.setImageResource(R.drawable.avatar_mask);
                } else if (st.hasCustomAvatar()) {
                    g0_2.O(ctrl, imgAvatar, st.getCustomAvatar());
                }
                name = pi.displayName;
            }
        } else if (id != null) {
            boolean setDefaultIcon;
            boolean setProfileIcon;
            name = id.value;
            // A name starting with "Guest" gets the mask icon. Any other name, including null,
            // gets the default user icon.
            if (name == null || name.indexOf("Guest") != 0) {
                setDefaultIcon = false;
            } else {
                setDefaultIcon = true;
            }
            // The avatar is downloaded only when the profile is flagged and the name is not in the
            // avatar blacklist set stored in preferences.
            if (!profile.flagged || st.prefs.getStringSet("AvatarBlackListKey", new HashSet()).contains(name)) {
                setProfileIcon = false;
            } else {
                setProfileIcon = true;
            }
            ImageView icon = (ImageView) dlg.findViewById(R.id.imgAvatar);
            if (!setProfileIcon) {
                if (setDefaultIcon) {
                    icon.setImageResource(R.drawable.avatar_mask_2);
                } else {
                    icon.setImageResource(R.drawable.avatar_user_2);
                }
                // When the animation helper is enabled, the same fallback icon is also copied to
                // its top avatar view.
                if (Animation2.isEnabled()) {
                    Animation2 animation = Animation2.instance;
                    ImageView profileIcon = (GameAvatarView) ((NardeAppActivity) animation.activity).findViewById(animation.avatarTopId);
                    if (setDefaultIcon) {
                        profileIcon.setImageResource(R.drawable.avatar_mask_2);
                    } else {
                        profileIcon.setImageResource(R.drawable.avatar_user_2);
                    }
                }
            } else {
                // Download the opponent's uploaded avatar image
                TaggedWrapper storageHolder = new TaggedWrapper(15);
                String avatarUid = id.key;
                AppDispatcher avatarListener = new AppDispatcher(0, dlg, ctrl);
                String filePath = JoinUtil.buildPath("avatars/", avatarUid, ".jpg");
                // The request allows at most 102400 bytes (100 KiB). The success listener runs on
                // the main executor so it can touch views, and failures go to
                // OnlineFailureHandler.
                BytesTask bytes = ((StorageClient) storageHolder.value).getReference(filePath).getBytes(102400L);
                SuccessListener successListener = new SuccessListener(avatarListener, 3);
                bytes.addOnSuccessListener(ExecutorHolder.MAIN, successListener);
                bytes.addOnFailureListener(new OnlineFailureHandler(0));
            }
        }
        // A tag on the profile replaces any name chosen above when g0_2.b(tag) is false.
        if (!g0_2.b(profile.tag)) {
            name = profile.tag;
        }
        ((TextView) dlg.findViewById(R.id.fullName)).setText(name);
        return dlg;
    }

    public OnlineGameDialog(Context context, int layoutId, int bkgId) {
        super(context, layoutId, bkgId);
    }

    public static void addStatCell(Context context, TableRow infotable2, String str, boolean bold) {
        TextView textView = new TextView(context);
        textView.setText(str);
        if (bold) {
            // Style 1 is Typeface.BOLD, and the null typeface keeps the default family.
            textView.setTypeface(null, 1);
        }
        // The value is the opaque ARGB color 0xFF481313. The float text size is read as 12 sp, and
        // the padding is in pixels.
        textView.setTextColor(-12053741);
        textView.setPadding(2, 1, 2, 1);
        textView.setTextSize(12.0f);
        infotable2.addView(textView);
    }

    public static TableRow createStatRow(Context context, boolean isFirst) {
        TableRow infoTable = new TableRow(context);
        infoTable.setGravity(3);
        if (!isFirst) {
            // The value is ARGB 0x11000000, a mostly transparent black used to shade the row.
            infoTable.setBackgroundColor(285212672);
        }
        infoTable.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return infoTable;
    }
}
