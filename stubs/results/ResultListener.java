// Stand-in for a library role merged into kind-switch classes (release-build name): its implementers share no member.
package results;

public interface ResultListener {
}
