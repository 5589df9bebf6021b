// Stand-in for a library predicate role (release-build name).
package stacks;

public interface BarStack {
    boolean test(Object value);
}
