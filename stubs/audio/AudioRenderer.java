// Stand-in for media3 MediaCodecAudioRenderer as the renderers factory builds it (release-build name).
package audio;

import android.content.Context;
import android.os.Handler;

import renderers.EventListener;
import renderers.MediaRenderer;
import selection.CodecSelector;

public class AudioRenderer extends MediaRenderer {
    public final Context context;
    public final CodecSelector codecSelector;
    public final Handler eventHandler;
    public final EventListener eventListener;
    public final PcmSink sink;

    /**
     * Keeps the handler and listener as given; media3 wraps them in an event dispatcher.
     */
    public AudioRenderer(Context context, CodecSelector codecSelector, Handler eventHandler, EventListener eventListener, PcmSink sink) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.sink = sink;
    }
}
