// Stand-in for myTarget SDK: FullscreenAdContent, members its callers use.
package ads;

public class FullscreenAdContent extends AdContent {
}
