// Stand-in for ExoPlayer's SCTE-35 TimeSignalCommand: a splice time and its playback position.
package com.google.android.exoplayer2.metadata.scte35;

public final class TimeSignalCommand {
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }
}
