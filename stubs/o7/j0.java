// Stand-in for an ExoPlayer HLS playlist snapshot type (release-build name j0): returned by AdHelper's playlist methods.
package o7;

public interface j0 {
}
