// Stand-in for media3 MimeTypes: the constants its callers read.
package androidx.media3.common;

public final class MimeTypes {
    public static final String AUDIO_EAC3_JOC = "audio/eac3-joc";

    private MimeTypes() {}
}
