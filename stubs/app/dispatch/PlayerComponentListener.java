// Stand-in for media3 ExoPlayerImpl.ComponentListener (release-build name): reaches the player's metadata.
package app.dispatch;

import playercommon.MediaInfo;

public class PlayerComponentListener {
    public Player player;

    public static final class Player {
        public MediaInfo mediaMetadata;
    }
}
