// Stand-in for ExoPlayer 2 DataSource.Factory (release-build name).
package upstream;

public interface SourceFactory {
    Source createSource();
}
