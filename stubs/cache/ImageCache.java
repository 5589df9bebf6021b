// Stand-in for a library image cache handed to a loader (release-build name).
package cache;

public class ImageCache {
}
