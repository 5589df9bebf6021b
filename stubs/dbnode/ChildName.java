// Stand-in for Firebase Realtime Database: ChildKey.
package dbnode;

public class ChildName {
    public final String name;

    public ChildName(String name) {
        this.name = name;
    }
}
