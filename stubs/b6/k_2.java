// Stand-in for ExoPlayer's UnsupportedDrmException (release name b6.k_2).
package b6;

public class k_2 extends Exception {
}
