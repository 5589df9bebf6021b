// Stand-in for myTarget SDK: the content of a fullscreen ad.
package ads;

public class FullscreenAdContent extends AdContent {
}
