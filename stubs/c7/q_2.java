// Stand-in for ExoPlayer's HlsPlaylistParserFactory (release name c7.q_2).
package c7;

import o7.j0;

public interface q_2 {
    j0 t();

    j0 s(m_2 multivariantPlaylist, j_2 previousMediaPlaylist);
}
