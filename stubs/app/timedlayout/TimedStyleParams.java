// Stand-in for the ExoPlayer 2 TTML region (release-build name): the same as the media3 copy.
package app.timedlayout;

import app.layout.StyleParams;

public class TimedStyleParams extends StyleParams {
}
