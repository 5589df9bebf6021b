// Stand-in for a library result callback (release-build name).
package events;

public interface ResultListener {
    void onResult(Object result);
}
