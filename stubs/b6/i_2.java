// Stand-in for ExoPlayer's ErrorStateDrmSession (release name b6.i_2): a DRM session that failed.
package b6;

public class i_2 {
    public final c_2 error;
    public final int state;

    public i_2(c_2 error, int state) {
        this.error = error;
        this.state = state;
    }
}
