// Stand-in for ExoPlayer 2 ExtractorOutput (release-build name).
package extract;

public interface Output {
    TrackSink track(int id, int type);
}
