// Stand-in for ExoPlayer's SeekMap (release name c6.t_2).
package c6;

public class t_2 {
}
