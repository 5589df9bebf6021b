// Stand-in for a library view updated by a posted task (release-build name).
package home;

public abstract class HomeView {
    public static Object registry;

    public abstract void update();

    public abstract void finishUpdate();

    public abstract void scheduleIdleCheck();
}
