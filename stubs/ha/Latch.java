// Stand-in for Play services Tasks: a one-shot latch a waiting thread blocks on.
package ha;

import java.util.concurrent.CountDownLatch;

public class Latch {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void countDown() {
        latch.countDown();
    }
}
