// Stand-in for Play services Tasks: TaskCompletionSource under another name.
package tasks;

public class AnimatedPiece extends TaskSource {
}
