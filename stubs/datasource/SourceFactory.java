// Stand-in for ExoPlayer 2 DefaultDrmSessionManager.Builder (release-build name).
package datasource;

public final class SourceFactory {
}
