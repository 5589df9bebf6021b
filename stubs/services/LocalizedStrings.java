// Stand-in for Play Games Services v2: the games authenticator's state (auth state, activity provider).
package services;

public class LocalizedStrings {
    public Object authState;
    public Object activityProvider;
}
