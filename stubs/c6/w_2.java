// Stand-in for ExoPlayer's TrackOutput (release name c6.w_2).
package c6;

public class w_2 {
}
