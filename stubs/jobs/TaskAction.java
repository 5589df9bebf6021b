// Stand-in for a library action run with a listener (release-build name).
package jobs;

public interface TaskAction {
    void execute(Object listener, Object arg);
}
