// Stand-in for media3 Timeline.Window (release-build name k1_2): n is the default position in microseconds.
package x5;

public class k1_2 {
    public long n;
}
