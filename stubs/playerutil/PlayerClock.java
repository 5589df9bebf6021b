// Stand-in for media3 Clock (release-build name): the system clock.
package playerutil;

public class PlayerClock {
    public static final PlayerClock DEFAULT = new PlayerClock();
}
