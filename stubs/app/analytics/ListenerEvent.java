// Stand-in for a media3 AnalyticsCollector event (release-build name): the app registers no analytics listener with a callback for it.
package app.analytics;

public final class ListenerEvent implements playerutil.ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
