// Stand-in for a library source of an offset (release-build name).
package factors;

public interface OffsetSource {
    long offset();
}
