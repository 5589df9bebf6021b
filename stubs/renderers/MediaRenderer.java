// Stand-in for media3 Renderer (release-build name).
package renderers;

public abstract class MediaRenderer {
}
