// Stand-in for media3 MediaCodecVideoRenderer (release-build name): its output surface, event handler and dropped-buffer counts.
package video;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import renderers.EventListener;
import renderers.MediaRenderer;
import selection.CodecSelector;

public class VideoRenderer extends MediaRenderer {
    public final Context context;
    public final CodecSelector codecSelector;
    public final Handler eventHandler;
    public final EventListener eventListener;
    public final EventDispatcher eventDispatcher;
    public Surface outputSurface;
    public boolean firstFrameRendered;
    public int droppedInputBufferCount;
    public int droppedBufferCount;

    public VideoRenderer(Context context, CodecSelector codecSelector, Handler eventHandler, EventListener eventListener) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.eventDispatcher = new EventDispatcher(eventHandler);
    }

    public static final class EventDispatcher {
        public final Handler handler;

        EventDispatcher(Handler handler) {
            this.handler = handler;
        }
    }

    /**
     * Only the two totals are kept here; media3 also counts consecutive and total dropped frames,
     * and reports them to the event listener once a set threshold is reached.
     */
    public void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        this.droppedInputBufferCount += droppedInputBufferCount;
        this.droppedBufferCount += droppedInputBufferCount + droppedDecoderBufferCount;
    }
}
