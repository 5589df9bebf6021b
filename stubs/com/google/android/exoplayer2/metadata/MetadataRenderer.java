// Stand-in for ExoPlayer's MetadataRenderer as the renderers factory builds it.
package com.google.android.exoplayer2.metadata;

import android.os.Looper;

import renderers.EventListener;
import renderers.MediaRenderer;

public class MetadataRenderer extends MediaRenderer {
    public final EventListener output;
    public final Looper outputLooper;

    public MetadataRenderer(EventListener output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
