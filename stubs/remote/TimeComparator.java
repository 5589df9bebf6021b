// Stand-in for a library event delivery role (release-build name).
package remote;

public interface TimeComparator {
    void deliver(Object listener, Object event);
}
