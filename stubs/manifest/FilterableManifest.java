// Stand-in for media3 FilterableManifest (release-build name).
package manifest;

public interface FilterableManifest {
    Object copy();
}
