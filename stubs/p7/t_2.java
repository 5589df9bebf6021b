// Stand-in for media3 SystemHandlerWrapper (release-build name t_2): a handler and its message objects.
package p7;

import android.os.Handler;

public final class t_2 {
    public final Handler a;

    public t_2(Handler handler) {
        this.a = handler;
    }

    public static s_2 b() {
        return new s_2();
    }
}
