// Stand-in for a media3 analytics event of the audio renderer (release-build name): no registered listener has a callback for it.
package app.dispatch;

public final class BoardViewBase implements playerutil.ListenerEvent {
    public final int kind;

    public BoardViewBase(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
