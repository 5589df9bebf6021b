// Stand-in for ExoPlayer 2 Player as the analytics queue tracker sees it (release-build name).
package playback;

public interface Registry {
}
