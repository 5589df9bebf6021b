// Stand-in for a library clock role (release-build name).
package publish;

public interface Publisher {
    long now();
}
