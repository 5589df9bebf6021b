// Stand-in for myTarget SDK: the cache of loaded ad images.
package ads;

public class ImageCache {
}
