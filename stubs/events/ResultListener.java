// Stand-in for the release-build name of a result callback: the same role as app.timer.ResultCallback, which the game hands these objects to.
package events;

public interface ResultListener extends app.timer.ResultCallback {
}
