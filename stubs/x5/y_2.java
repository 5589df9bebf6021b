// Stand-in for ExoPlayer's Format (release name x5.y_2): p is its DRM init data, or null.
package x5;

public class y_2 {
    public Object p;
}
