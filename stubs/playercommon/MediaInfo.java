// Stand-in for media3 MediaMetadata (release-build name).
package playercommon;

public class MediaInfo {
}
