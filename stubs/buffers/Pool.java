// Stand-in for a library object pool of a fixed capacity (release-build name): only built by its callers.
package buffers;

public final class Pool {
    public final int capacity;

    public Pool(int capacity) {
        this.capacity = capacity;
    }
}
