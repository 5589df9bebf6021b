// Stand-in for ExoPlayer's ExtractorOutput (release name c6.m_2): a track's output (o_4), the end
// of the tracks (l), the seek map (p).
package c6;

public interface m_2 {
    w_2 o_4(int id, int type);

    void l();

    void p(t_2 seekMap);
}
