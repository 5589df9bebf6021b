// Stand-in for myTarget SDK: ImageCache, members its callers use.
package ads;

public class ImageCache {
}
