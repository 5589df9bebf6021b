// Stand-in for the ExoPlayer 2 AudioBecomingNoisyManager.EventListener (release-build name).
package playback;

public interface ServiceCallback {
    void onAudioBecomingNoisy();
}
