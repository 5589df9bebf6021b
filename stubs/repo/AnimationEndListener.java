// Stand-in for Firebase Realtime Database: the listener of a repo's transactions.
package repo;

public class AnimationEndListener {
}
