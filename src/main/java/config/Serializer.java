package config;

/**
 * The app's feature switches, set once when the main screen starts.
 */
public final class Serializer {
    public static boolean guestLoginEnabled;
    public static boolean noDelay;
    public static boolean chatServerEnabled;
    public static boolean chatEnabled;
    public static boolean pausedTimerServer;
    public static int protocolVersion;
    public static boolean offlineAllowed;
    public static boolean inAppMessages;
    public static boolean updateOnSideChangeOnly;
    public static boolean checkRepeatedOpponents;
    public static boolean useMoveTimeout;
    public static boolean continuousTimer;
    public static boolean privateRoomPrefix;
    // Chat lines kept (the chat dialog sets it).
    public static int maxChatEntries;
    // Complaints about other players are offered.
    public static boolean enabled;
    // A score complaint is open to every player, not only to those who unlocked the app.
    public static boolean restricted;
}
