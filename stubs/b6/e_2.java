// Stand-in for ExoPlayer's DRM EventDispatcher (release name b6.e_2).
package b6;

public class e_2 {
}
