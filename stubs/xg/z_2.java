// Stand-in for a kotlinx.serialization internal array buffer (release-build name).
package xg;

public class z_2 extends c1_2 {
}
