// Stand-in for ExoPlayer 2 MediaItem (release-build name).
package media;

public class MediaEntry {
}
