// Stand-in for media3 Format (release-build name b_2): the fields its callers read.
package androidx.media3.common;

public class b_2 {
    /** Peak bitrate, or -1 when unknown. */
    public int i = -1;
    /** Sample MIME type. */
    public String m;
}
