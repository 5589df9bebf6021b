// Stand-in for ExoPlayer 2 MediaClock (release-build name).
package legacyutil;

import legacyplayer.LegacyPlaybackParameters;

public interface LegacyMediaClock {
    long getPositionUs();

    LegacyPlaybackParameters getLegacyPlaybackParameters();

    void setLegacyPlaybackParameters(LegacyPlaybackParameters parameters);
}
