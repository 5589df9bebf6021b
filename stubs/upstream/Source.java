// Stand-in for ExoPlayer 2 DataSource (release-build name).
package upstream;

public interface Source {
}
