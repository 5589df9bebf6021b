// Stand-in for a media3 session owner holding its PlayerInfo (release-build name).
package app.dispatch;

import player.PlayerInfo;

public class Owner {
    public PlayerInfo info;
}
