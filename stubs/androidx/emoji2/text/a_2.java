// Stand-in for emoji2's named thread factory (release-build name): threads get the given name and
// run at background priority.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public final String a;
    public final int b;

    public a_2(String name, int kind) {
        this.a = name;
        this.b = kind;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, a);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
