// Stand-in for ExoPlayer's VorbisComment: a key/value pair read from a Parcel.
package com.google.android.exoplayer2.metadata.vorbis;

import android.os.Parcel;

public final class VorbisComment {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }
}
