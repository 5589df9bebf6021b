// Stand-in for myTarget SDK: what a video ad's controls allow.
package ads;

public interface PlayControls {
    boolean canPlay();

    boolean canReplay();
}
