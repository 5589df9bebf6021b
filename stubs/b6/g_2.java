// Stand-in for ExoPlayer's DrmSessionReference (release name b6.g_2); a is the empty reference.
package b6;

public class g_2 {
    public static final g_2 a = new g_2();
}
