// Stand-in for a Guava list policy constant as embedded in media3 (release-build name).
package collect;

public final class ArrayPolicy {
}
