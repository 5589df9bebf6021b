// Stand-in for a media3 role merged into CallbackAdapter (release-build name): no member is called through it.
package supply;

public interface ValueListener {
}
