// Stand-in for media3 session PlayerInfo (release-build name).
package player;

public class PlayerInfo {
}
