// Stand-in for a media3 source handed to an Applier (release-build name).
package playback;

public class Source {
}
