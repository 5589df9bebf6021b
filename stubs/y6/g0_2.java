// Stand-in for media3 ShuffleOrder (release-build name g0_2).
package y6;

public class g0_2 {
}
