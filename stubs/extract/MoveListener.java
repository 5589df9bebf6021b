// Stand-in for ExoPlayer 2 ExtractorOutput as a discarding output implements it (release-build name).
package extract;

public interface MoveListener {
    TrackSink openSink(int id, int type);

    void finish();

    void setComparator(TimeComparator seekMap);
}
