// Stand-in for ExoPlayer's HlsMultivariantPlaylist (release name c7.m_2); n is the empty playlist.
package c7;

public class m_2 {
    public static final m_2 n = new m_2();
}
