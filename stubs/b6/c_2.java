// Stand-in for ExoPlayer's DrmSessionException (release name b6.c_2): the cause and its error code.
package b6;

public class c_2 extends Exception {
    public final int errorCode;

    public c_2(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
