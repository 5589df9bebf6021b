/*
 * Listener for video player events, with one method for each state change.
 */
package ads;

public interface PlayerCallback
{
    void onPrepared();

    void onBuffering();

    void onPlay();

    void onStop();

    void onComplete();

    void onUrlChanged(String url);

    void onVolumeChanged(float volume);

    void onSeek(float position, float duration);

    void onSkip();
}
