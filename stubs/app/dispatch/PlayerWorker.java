// Stand-in for media3 ExoPlayerImplInternal (release-build name): only its type is named.
package app.dispatch;

public class PlayerWorker {
}
