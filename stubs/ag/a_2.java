// Stand-in for kotlin-stdlib's KMappedMarker (release-build name).
package ag;

public interface a_2 {
}
