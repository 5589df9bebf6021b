// Stand-in for media3 DataSource as the cache opens it (release-build name).
package upstream;

public interface DataSource {
}
