// Stand-in for ExoPlayer 2 Clock (release-build name): only its presence is checked.
package legacyutil;

public interface LegacyClock {
}
