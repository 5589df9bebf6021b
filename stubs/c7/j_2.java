// Stand-in for ExoPlayer's HlsMediaPlaylist (release name c7.j_2).
package c7;

public class j_2 {
}
