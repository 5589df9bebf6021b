// Stand-in for a media3 renderer event listener (release-build name).
package renderers;

public interface EventListener {
}
