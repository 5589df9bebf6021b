// Stand-in for a media3 task holder reaching the analytics collector (release-build name).
package app.dispatch;

public class DataHolder {
    public core.Session session;
}
