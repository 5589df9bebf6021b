/*
 * Media player contract covering source setup, prepare, start, pause, resume, stop, reset and
 * release, plus state queries, position, volume and a callback listener.
 */
package ads;

import android.content.Context;
import android.net.Uri;

public interface PlayerControl {

    void start();

    void pause();

    void setListener(PlayerCallback callback);

    void destroy();

    void resume();

    boolean isPlaying();

    void setSource(PlaybackSource source);

    void stop();

    void setDataSource(Uri uri, Context context);

    boolean isPrepared();

    boolean isReady();

    boolean isLooping();

    void reset();

    void release();

    long getPosition();

    void setVolume(float volume);

    void prepare();
}
