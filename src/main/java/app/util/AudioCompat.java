/*
 * Static one-call wrappers around AudioTrack, AudioTrack.Builder, PlaybackParams and AudioManager.
 * The integer flag each call needs is fixed inside the method rather than chosen by the caller. No
 * state is kept, so the methods can be called in any order.
 */
package app.util;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import java.nio.ByteBuffer;

public abstract class AudioCompat {
    public static PlaybackParams applyFallbackMode(PlaybackParams params) {
        return params.setAudioFallbackMode(2);
    }

    public static int writeBuffer(AudioTrack audioTrack, ByteBuffer buffer, int offset, long startTime) {
        // This uses the timestamped write overload, so offset is passed as the byte count and
        // startTime as the timestamp. The return value is the number of bytes written or a
        // negative error code.
        return audioTrack.write(buffer, offset, 1, startTime);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setStreamTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(1);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static void setPreferredOutputDevice(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(2);
    }
}
