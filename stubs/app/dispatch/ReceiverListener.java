// Stand-in for media3 AudioBecomingNoisyManager.EventListener (release-build name).
package app.dispatch;

public interface ReceiverListener {
    void onAudioBecomingNoisy();
}
