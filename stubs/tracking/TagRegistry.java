// Stand-in for Firebase Realtime Database: the tags of a sync tree.
package tracking;

public class TagRegistry {
}
