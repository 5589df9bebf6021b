// Stand-in for media3 TextRenderer (release-build name).
package text;

import android.os.Looper;

import renderers.EventListener;
import renderers.MediaRenderer;

/**
 * Only stores its output and looper and decodes no subtitles, unlike media3's TextRenderer.
 */
public class TextRenderer extends MediaRenderer {
    public final EventListener output;
    public final Looper outputLooper;

    public TextRenderer(EventListener output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
