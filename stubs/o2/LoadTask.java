// Stand-in for ExoPlayer's Loader.Loadable.
package o2;

public interface LoadTask {
}
