// Stand-in for media3 SystemHandlerWrapper (release-build name p_2): a handler and its message objects.
package u1;

import android.os.Handler;

public final class p_2 {
    public final Handler a;

    public p_2(Handler handler) {
        this.a = handler;
    }

    public static o_2 b() {
        return new o_2();
    }
}
