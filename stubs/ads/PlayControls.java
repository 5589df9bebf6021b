// Stand-in for myTarget SDK: PlayControls, members its callers use.
package ads;

public class PlayControls {
    public boolean canReplay() { return false; }
    public boolean canPlay() { return false; }
}
