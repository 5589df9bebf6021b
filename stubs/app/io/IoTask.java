// Stand-in for a library task run on a runner thread (release-build name).
package app.io;

public interface IoTask {
    void perform();
}
