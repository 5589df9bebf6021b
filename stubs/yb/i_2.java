// Stand-in for Firebase Realtime Database: Path (release-build name).
package yb;

public class i_2 {
    private final String path;

    public i_2(String path) {
        this.path = String.join("/", n_2.split(path));
    }

    @Override
    public String toString() {
        return path;
    }
}
