package online;

/**
 * How the online user signed in.
 */
public enum SignInMode {
    None,
    Anonymous,
    Google,
    GoogleGames
}
