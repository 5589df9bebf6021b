// Stand-in for Firebase Realtime Database: CompleteChildSource.
package ruleset;

public class Ruleset {
}
