// Stand-in for media3 DataReader (release-build name).
package data;

public interface DataReader {
}
