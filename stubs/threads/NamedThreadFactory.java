// Stand-in for Firebase Storage: the thread factory of its executors, naming each thread.
package threads;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private int count;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public synchronized Thread newThread(Runnable r) {
        return new Thread(r, "FirebaseStorage-" + name + count++);
    }
}
