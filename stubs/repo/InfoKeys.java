// Stand-in for Firebase Realtime Database: the .info keys of a repo.
package repo;

public final class InfoKeys {
    public static final String primaryFlag = "authenticated";
    public static final String secondaryFlag = "connected";
}
