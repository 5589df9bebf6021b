// Stand-in for a kotlinx.serialization internal array buffer (release-build name): e holds the
// elements, c the index of the last one.
package xg;

public class c1_2 {
    public Object[] e;
    public int c;
}
