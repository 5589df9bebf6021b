// Stand-in for ExoPlayer's DrmSessionManager (release name b6.h): the crypto type for a format (b),
// a session for it (i), a preacquired reference (h), the player (d), prepare and release.
package b6;

import android.os.Looper;

import x5.y_2;

public interface h {
    int b(y_2 format);

    i_2 i(e_2 eventDispatcher, y_2 format);

    g_2 h(e_2 eventDispatcher, y_2 format);

    void d(Looper looper, y5.f_2 playerId);

    void prepare();

    void release();
}
