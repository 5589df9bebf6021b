// Stand-in for ExoPlayer 2 SeekMap (release-build name).
package extract;

public interface TimeComparator {
}
