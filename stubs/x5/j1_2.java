// Stand-in for media3 Timeline.Period (release-build name j1_2): d is the window index.
package x5;

public class j1_2 {
    public int d;
}
