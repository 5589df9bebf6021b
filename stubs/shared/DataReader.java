// Stand-in for media3 DataSource (release-build name).
package shared;

public interface DataReader {
}
