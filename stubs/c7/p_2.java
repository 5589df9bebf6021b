// Stand-in for ExoPlayer's HlsPlaylistParser (release name c7.p_2) for a multivariant playlist and
// the previous media playlist.
package c7;

import o7.j0;

public class p_2 implements j0 {
    public final m_2 multivariantPlaylist;
    public final j_2 previousMediaPlaylist;

    public p_2(m_2 multivariantPlaylist, j_2 previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }
}
