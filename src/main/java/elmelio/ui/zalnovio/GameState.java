/*
 * Keeps the app's settings and saved data, with SharedPreferences as the store. Getters load
 * lazily: on the first call each one reads its preference key, parses or deserializes the value
 * and caches the result in a field, and several of these fields are static and so shared by all
 * instances. Save and set methods write values back, mostly with commit. The online profile is
 * stored DES-encrypted and Base64-encoded, while saved games, history and dialog flags go through
 * Serializer. Subclasses supply createController and getRemoteConfig.
 */
package elmelio.ui.zalnovio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.accessibility.AccessibilityManager;

import ads.RemoteConfig;
import ads.TaggedWrapper;

import app.zalnovio.glue.AppDispatcher;
import app.game.BoardSkins;
import game.SkinRegistry;

import com.google.android.gms.internal.play_billing.g0_2;

import statistics.Codec;
import game.rating.PlayerRating;
import codec.ByteCodec;
import serial.Serializer;
import common.Helpers;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import strings.StringJoiner;

public abstract class GameState {
    public SharedPreferences prefs;
    public AccessibilityManager accessibilityManager;
    public AudioManager audioManager;
    public ConnectivityManager connectivityManager;
    public Resources resources;

    public boolean hintsEnabled;

    /**
     * Loaded by getHistory; saveHistory trims it to the newest 30 entries.
     */
    public List gameHistory;
    public GameRecord currentGame;
    /**
     * Maps dialog keys to Boolean; null until isDialogShown first loads it.
     */
    public Hashtable dialogFlags;

    /**
     * When positive, getPendingSkin returns the skins entry at skinOffset - 1 instead of the saved
     * choice.
     */
    public int skinOffset;
    /**
     * incrementLaunchCount reads and bumps the stored count only while this is -1.
     */
    public int launchCount;

    public static PlayerRating onlineInfo;
    // The profile as it was before its last reset, which Restore brings back.
    public static PlayerRating cachedOnlineInfo;
    public static PlayerRating opponentInfo;
    public static Codec stats;
    public static Bitmap customAvatar;
    public static SkinRegistry skinRegistry;

    /**
     * Inclusive day range: the stats object is sized end - start + 1, so days 5 to 11 give 7.
     */
    public int statsStartDay;
    public int statsEndDay;

    public List savedGames;
    /**
     * Preference key for the saved-games list in getSavedGames and saveSavedGames; must be set
     * before either runs.
     */
    public String savedGamesKey;
    public ArrayList categories;
    /**
     * Category name to games, newest first, filled by indexGame.
     */
    public HashMap gamesByCategory;

    public int difficulty;

    public RemoteConfig remoteConfig;

    public boolean avatarEnabled;
    public boolean chatEnabled;

    public boolean hapticsOn;
    public boolean soundOn;
    public boolean reviewShown;
    public boolean tutorialShown;

    public static boolean adsEnabled;

    /**
     * Cached by getDiceBalance and replaced by recordDiceRoll.
     */
    public com.google.android.material.datepicker.n_2 diceBalance;

    public boolean visible;
    public boolean inGame;
    public boolean loaded;

    public static boolean checkersWhite;
    public static boolean escaped;
    public static boolean singlePlayerActive;

    public ArrayList skins;
    /**
     * Default for the ChosenSkin preference, 1-based like the stored value.
     */
    public int skinIndex;
    public boolean premium;

    public boolean animating;
    public static boolean singlePlayerPending;
    // The app's settings object, set when the main screen starts.
    public static GameState instance;
    public static boolean practiceMode;
    // The back key asks before leaving a game in play.
    public static boolean confirmOnBack = true;
    // What the new-game dialog offers: offline play (on this device or over Bluetooth), online play.
    public boolean newGameAllowed;
    public boolean onlineEnabled;
    public boolean diceEnabled;
    public boolean shareEnabled;
    public boolean canRateApp;

    public boolean changed;
    public boolean showCounters;

    public abstract AppDispatcher createController(GameRecord game);

    /**
     * Checks only that an active network is reported, not that it is connected.
     */
    public final boolean isNetworkAvailable() {
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    public final boolean isBlocked(String senderName, boolean isAd) {
        // When g0_2.B(senderName) is true, the sender is never blocked.
        if (g0_2.B(senderName)) {
            return false;
        }
        // && binds tighter than ||, so the chat blacklist counts only for ads and only when
        // ignorePlayersFromBlackList is set.
        return getVisibleBlockedPlayers().contains(senderName) ||
                isAd && prefs.getBoolean("ignorePlayersFromBlackList", false) && getChatBlackList().contains(senderName);
    }

    public final void saveStats() {
        // Unlike flushStats, this replaces stats with a new Codec parsed from an empty string for
        // the day range, and then stores that one.
        stats = Codec.parse((statsEndDay - statsStartDay) + 1, "");
        String data = stats.toString();
        ByteCodec.putString(prefs, "StatsData", data);
    }

    public final void saveGame(GameRecord game) {
        if (game == null) return;

        // currentGame is updated before serializing, so it holds the new game even if the save
        // fails.
        this.currentGame = game;
        try {
            String gameData = Serializer.serialize(this.currentGame);

            // Store session data
            prefs.edit().putString("ComposedGamePosition", gameData).commit();
            prefs.edit().putString("ComposedGameLastPosition", this.currentGame.firstPlayerName).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveSavedGames() {
        if (this.savedGames != null) {
            try {
                String serialized = Serializer.serialize((Serializable) this.savedGames);
                this.prefs.edit().putString(this.savedGamesKey, serialized).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveHistory() {
        if (this.gameHistory != null) {
            // Drops the oldest entries from the front; e.g. 33 entries lose 3. The trim stays in
            // memory even if serialization fails.
            while (this.gameHistory.size() > 30) {
                this.gameHistory.remove(0);
            }
            try {
                String serialized = Serializer.serialize((Serializable) this.gameHistory);
                this.prefs.edit().putString("SavedGamesHistory3Key", serialized).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveOnlineInfo() {
        if (onlineInfo != null) {
            String encryptedData = null;
            String infoSerialized = onlineInfo.serialize(true, true);
            if (infoSerialized != null) {
                try {
                    // getOnlineInfo must build the key the same way, or stored profiles stop
                    // decrypting.
                    String keyString = "" + (infoSerialized.length() > 10 ? "myEncryptedOnlineInfo".concat("") : "myEncryptedOnlineInfo");
                    DESKeySpec keySpec = new DESKeySpec(keyString.getBytes("UTF8"));
                    SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
                    byte[] plaintext = infoSerialized.getBytes("UTF8");

                    Cipher cipher = Cipher.getInstance("DES");
                    // Mode 1 is Cipher.ENCRYPT_MODE; Base64 flag 0 is DEFAULT.
                    cipher.init(1, secretKey);
                    encryptedData = Base64.encodeToString(cipher.doFinal(plaintext), 0);
                } catch (Exception e) {}
            }
            // Any failure leaves encryptedData null, and that null is what gets written.
            ByteCodec.putString(prefs, "myEncryptedOnlineInfo", encryptedData);
        }
    }

    public final void flushStats() {
        if (stats != null) {
            String statsData = stats.toString();
            ByteCodec.putString(prefs, "StatsData", statsData);
        }
    }

    public final void recordDiceRoll(int distance, boolean hadOpponentChecker) {
        // Each call adds 1 to c and distance to d; f counts rolls with an opponent checker, and e
        // counts rolls whose distance is zero or more.
        com.google.android.material.datepicker.n_2 balance = getDiceBalance();
        balance.c++;

        balance.d += distance;
        if (hadOpponentChecker) {
            balance.f++;
        }
        if (distance >= 0) {
            balance.e++;
        }

        // Adds the distance to the comma-separated history, with a comma only when the history is
        // non-empty.
        balance.g = ((String) balance.g).length() > 0 ?
                (String) balance.g + "," + Integer.toString(distance) :
                (String) balance.g + Integer.toString(distance);

        this.diceBalance = balance;
        // getDiceBalance reads this key back as four semicolon-separated integers, so toString
        // must give that form.
        prefs.edit().putString("DiceBalanceHistoryKey6", balance.toString()).commit();

        // Once the history passes 320 characters, only its last 50 entries are kept; e.g. 70
        // tokens give start 20 and keep tokens 20 to 69, and the trim also updates the cached
        // balance.
        if (((String) balance.g).length() > 320) {
            String history = (String) balance.g;
            if (g0_2.b(history)) {
                throw new RuntimeException();
            }
            String[] tokens = history.split(",");
            int start = Math.max(0, tokens.length - 50);
            if (start < tokens.length) {
                tokens = Arrays.copyOfRange(tokens, start, tokens.length);
            }
            StringBuilder sb = new StringBuilder("");
            for (String token : tokens) {
                sb.append(token + ",");
            }
            balance.g = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
        }
        prefs.edit().putString("DiceBalanceHistoryKey7", (String) balance.g).commit();
    }

    public final void saveAdTimes() {
        long todayDate = ((Date) TaggedWrapper.today().value).getTime();
        long nowDate = ((Date) TaggedWrapper.now().value).getTime();
        prefs.edit().putLong("IsFullAdShownTodayKey", todayDate).commit();
        prefs.edit().putLong("IsFullAdShownNowKey", nowDate).commit();
    }

    public final void setEscapeGame(boolean value) {
        ByteCodec.putBoolean(prefs, "EscapeGameKey", value);
    }

    public final void setSinglePlayer(boolean value) {
        ByteCodec.putBoolean(prefs, "IsSinglePlayer", value);
        // Both static single-player flags are cleared whatever value is stored.
        singlePlayerActive = false;
        singlePlayerPending = false;
    }

    public final void setCheckersWhite(boolean value) {
        ByteCodec.putBoolean(prefs, "MyCheckersAreWhites", value);
    }

    public final void setDialogShown(String key, boolean shown) {
        // isDialogShown also loads dialogFlags, so the put below never meets a null table. Unknown
        // keys read as true, so marking a new key shown stores nothing.
        if (isDialogShown(key) != shown) {
            dialogFlags.put(key, shown);
            try {
                String serialized = Serializer.serialize(dialogFlags);
                prefs.edit().putString("ShowDialogDataKey", serialized).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setShowCounters(boolean value) {
        ByteCodec.putBoolean(prefs, "ShowCountersKey", value);
    }

    public final boolean isShowCounters() {
        return prefs.getBoolean("ShowCountersKey", false);
    }

    public final void unlockApp() {
        prefs.edit().putBoolean("AppUnlocked", true).commit();
        // Loads the profile if needed and marks it ranked, but does not call saveOnlineInfo.
        getOnlineInfo().ranked = true;
    }

    public final void saveCategories() {
        List categories = getCategories();
        String data = null;
        if (categories != null && categories.size() != 0) {
            String categoriesStr = "";
            for (Iterator it = categories.iterator(); it.hasNext(); ) {
                String category = (String) it.next();
                categoriesStr = StringJoiner.concat(categoriesStr, category, "\\");
            }
            // Names are joined with backslashes, and getCategories splits on them, so a name with
            // a backslash comes back split. An empty or null list stores null.
            data = g0_2.T(categoriesStr, "\\");
        }
        ByteCodec.putString(this.prefs, "SavedGamesCategoriesKey", data);
    }

    public final void indexGame(GameRecord game) {
        HashMap gamesByCategory = this.gamesByCategory;
        // Games with no category are not indexed; each new game goes to the front of its category
        // list.
        if (Helpers.categoryOf(game.name) != null) {
            String category = Helpers.categoryOf(game.name);
            if (!gamesByCategory.containsKey(category)) {
                gamesByCategory.put(category, new ArrayList());
            }
            ((List) gamesByCategory.get(category)).add(0, game);
        }
    }


    public final void addPendingMove(BoardSkins move) {
        this.changed = true;
        // Appends to the same skins list that getSkin and getPendingSkin index.
        skins.add(move);
    }

    public final void addVisibleBlockedPlayer(String name) {
        // Copies into a new HashSet so that the set returned by getStringSet is not changed in
        // place.
        Set visibleBlocked = new HashSet(getVisibleBlockedPlayers());
        visibleBlocked.add(name);
        prefs.edit().putStringSet("VisibleBlockedPlayersListKey", visibleBlocked).commit();
    }

    public final void setOnlineInfo(PlayerRating info) {
        // Replaces the shared static profile and stores it encrypted at once.
        onlineInfo = info;
        saveOnlineInfo();
    }

    public final Set getChatBlackList() {
        return prefs.getStringSet("ChatBlackListKey", new HashSet());
    }

    public final int getRandomAlgorithm() {
        return prefs.getInt("RandomAlgorithmKey", 0);
    }

    public final Skin getSkin() {
        // The stored choice is 1-based; e.g. 3 selects skins[2]. A choice beyond the list falls
        // back to the first skin.
        int chosen = prefs.getInt("ChosenSkin", skinIndex) - 1;
        if (skins.size() > chosen) {
            return (Skin) skins.get(chosen);
        } else {
            return (Skin) skins.get(0);
        }
    }

    // Simple accessors with lazy initialization
    public final com.google.android.material.datepicker.n_2 getDiceBalance() {
        if (this.diceBalance != null) {
            return this.diceBalance;
        }

        // Defaults give four zero counters and an empty history; the result is cached for later
        // calls.
        String[] stats = prefs.getString("DiceBalanceHistoryKey6", "0;0;0;0").split(";");
        String fullHistory = prefs.getString("DiceBalanceHistoryKey7", "");

        com.google.android.material.datepicker.n_2 balance = new com.google.android.material.datepicker.n_2(3);
        balance.c = Integer.parseInt(stats[0]);
        balance.d = Integer.parseInt(stats[1]);
        balance.e = Integer.parseInt(stats[2]);
        balance.f = Integer.parseInt(stats[3]);
        balance.g = fullHistory;

        this.diceBalance = balance;
        return balance;
    }

    public final int getDifficulty() {
        return prefs.getInt("DifficultyValue", difficulty);
    }

    public final boolean isAdClickedToday() {
        long clickTime = prefs.getLong("AdClickKey", 0L);
        Date clickDate = new Date(clickTime);
        // Truncate the click time to the start of its day
        long clickDay = new Date(clickDate.getYear(), clickDate.getMonth(), clickDate.getDate()).getTime();
        // Both sides are midnight times, so the result is true only when the click fell on today's
        // date.
        return new Date(clickDay).getTime() == ((Date) TaggedWrapper.today().value).getTime();
    }

    public final int incrementLaunchCount() {
        if (launchCount == -1) {
            // E.g. a stored 4 becomes 5 and is written back; later calls return the cached 5.
            launchCount = prefs.getInt("LounchingCount", 0) + 1;
            prefs.edit().putInt("LounchingCount", launchCount).commit();
        }
        return launchCount;
    }

    public final PlayerRating getOnlineInfo() {
        if (onlineInfo == null) {
            // The plain key, or a fresh profile's serialization, is used only when no encrypted
            // copy is stored.
            String plainData = prefs.getString("myOnlineInfo", new PlayerRating().serialize(true, true));
            String encryptedData = prefs.getString("myEncryptedOnlineInfo", "");

            if (!g0_2.b(encryptedData)) {
                if (encryptedData != null) {
                    try {
                        String keyString = "" + (encryptedData.length() > 10 ? "myEncryptedOnlineInfo".concat("") : "myEncryptedOnlineInfo");
                        byte[] ciphertext = Base64.decode(encryptedData, 0);
                        DESKeySpec keySpec = new DESKeySpec(keyString.getBytes("UTF8"));
                        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
                        Cipher cipher = Cipher.getInstance("DES");
                        // Mode 2 is Cipher.DECRYPT_MODE, with the same key as saveOnlineInfo; a
                        // failed decrypt passes null to PlayerRating.parse.
                        cipher.init(2, secretKey);
                        byte[] decrypted = cipher.doFinal(ciphertext);
                        plainData = new String(decrypted);
                    } catch (Exception e) {
                        plainData = null;
                    }
                } else {
                    plainData = null;
                }
            }

            onlineInfo = PlayerRating.parse(plainData);

            // An empty note is filled with the device locale's country code; this needs resources
            // to be set.
            if (onlineInfo.note.equals("")) {
                String country = this.resources.getConfiguration().locale.getCountry();
                onlineInfo.note = country;
            }
        }
        return onlineInfo;
    }

    public final List getSavedGames() {
        if (savedGames == null) {
            savedGames = new ArrayList();
            String savedGamesData = prefs.getString(savedGamesKey, "");
            // If g0_2.b holds for the stored string, the empty list is kept.
            if (g0_2.b(savedGamesData)) return savedGames;

            try {
                savedGames = (List) Serializer.deserialize(savedGamesData);
                Iterator it = savedGames.iterator();
                while (it.hasNext()) {
                    GameRecord game = (GameRecord) it.next();
                    // Indexing runs only on this first load, so games loaded here fill
                    // gamesByCategory once.
                    indexGame(game);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return savedGames;
    }

    public final List getCategories() {
        if (categories == null) {
            String categoriesStr = prefs.getString("SavedGamesCategoriesKey", null);
            if (categoriesStr == null) {
                categories = new ArrayList();
            } else {
                String[] parts = categoriesStr.split("\\\\");
                // Wrapped in an ArrayList because Arrays.asList gives a fixed-size list that could
                // not be added to.
                categories = new ArrayList(Arrays.asList(parts));
            }
        }
        return categories;
    }

    public final List getHistory() {
        if (gameHistory == null) {
            gameHistory = new ArrayList();
            String data = prefs.getString("SavedGamesHistory3Key", "");
            if (g0_2.b(data)) return gameHistory;

            try {
                gameHistory = (List) Serializer.deserialize(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gameHistory;
    }

    public final boolean isDialogShown(String key) {
        if (this.dialogFlags == null) {
            this.dialogFlags = new Hashtable();
            String flagsData = this.prefs.getString("ShowDialogDataKey", "");
            if (!g0_2.b(flagsData)) {
                try {
                    this.dialogFlags = (Hashtable) Serializer.deserialize(flagsData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With nothing stored, every key reads as shown without a lookup; the empty table
                // stays for later puts.
                return true;
            }
        }

        Boolean shown = (Boolean) this.dialogFlags.get(key);
        // A key missing from the table also counts as shown.
        return shown == null ? true : shown.booleanValue();
    }

    public final Codec getStats() {
        if (this.stats == null) {
            String statsData = this.prefs.getString("StatsData", "");
            stats = Codec.parse(this.statsEndDay - this.statsStartDay + 1, statsData);
        }
        return stats;
    }

    public final Skin getPendingSkin() {
        // skinOffset is 1-based; 0 or less means the saved skin.
        if (skinOffset > 0) {
            int visibleIndex = skinOffset - 1;
            return (Skin) skins.get(visibleIndex);
        } else {
            return getSkin();
        }
    }

    public final Set getVisibleBlockedPlayers() {
        return prefs.getStringSet("VisibleBlockedPlayersListKey", new HashSet());
    }

    public final Bitmap getCustomAvatar() {
        String avatarData = null;
        if (customAvatar == null) {
            avatarData = this.prefs.getString("myCustomAvatarKey2", null);
            if (avatarData == null) {
                return null;
            }
            byte[] imageBytes = Base64.decode(avatarData, 0);
            // BitmapFactory returns null for bytes it cannot decode, and a null here leads to a
            // new decode on the next call.
            customAvatar = BitmapFactory.decodeStream(new ByteArrayInputStream(imageBytes));
        }
        return customAvatar;
    }

    public final boolean hasCustomAvatar() {
        Bitmap avatar = getCustomAvatar();
        // Needs both a stored image and the ShowCustomAvatarKey flag, which defaults to true.
        return avatar != null && prefs.getBoolean("ShowCustomAvatarKey", true);
    }

    public final boolean isAppUnlocked() {
        return prefs.getBoolean("AppUnlocked", false) ||
                prefs.getBoolean("DEV", false) ||
                prefs.getBoolean("SPEC", false);
    }

    public final long getTimeSinceFullAd() {
        // Measured from the time saveAdTimes stored; with none stored it counts from the epoch.
        long lastAdTime = prefs.getLong("IsFullAdShownNowKey", 0);
        long now = ((Date) TaggedWrapper.now().value).getTime();
        return now - lastAdTime;
    }

    public abstract RemoteConfig getRemoteConfig();

    public static boolean isAdCooldownOver(Context context, long duration) {
        // Reads the separate Preferences file, not prefs, so it works statically from any Context;
        // the elapsed time must be strictly greater than duration.
        long launchTime = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getLong("KEY_ADS_SKD_LAUNCH_TIME", 0);
        Date now = (Date) TaggedWrapper.now().value;
        return (now.getTime() - launchTime) > duration;
    }
}
