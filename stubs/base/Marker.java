// Stand-in for a library marker interface (release-build name): declares nothing.
package base;

public interface Marker {
}
