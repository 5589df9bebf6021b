// Stand-in for kotlinx.serialization's plugin-generated serial descriptor (release-build name).
package xg;

public class y0_2 {
}
