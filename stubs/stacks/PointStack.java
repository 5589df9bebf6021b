// Stand-in for a library long-transform role (release-build name).
package stacks;

public interface PointStack {
    long transform(long value);
}
