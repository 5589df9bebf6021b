// Stand-in for media3 Loader.Loadable (release-build name).
package loader;

public interface Loadable {
}
