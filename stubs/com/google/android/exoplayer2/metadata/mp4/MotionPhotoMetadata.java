// Stand-in for ExoPlayer's MotionPhotoMetadata: photo and video offsets read from a Parcel.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;

public final class MotionPhotoMetadata {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(Parcel in) {
        photoStartPosition = in.readLong();
        photoSize = in.readLong();
        photoPresentationTimestampUs = in.readLong();
        videoStartPosition = in.readLong();
        videoSize = in.readLong();
    }
}
