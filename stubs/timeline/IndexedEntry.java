// Stand-in for a library entry ordered by its info's index (release-build name).
package timeline;

public class IndexedEntry {
    public Info info;

    public static final class Info {
        public int index;
    }
}
