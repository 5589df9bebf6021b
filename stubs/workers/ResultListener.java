// Stand-in for a library result listener handed to a loader (release-build name).
package workers;

public interface ResultListener {
}
