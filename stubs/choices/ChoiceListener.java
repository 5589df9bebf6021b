// Stand-in for the release-build name of the game's choice callback: the same role as elmelio.ui.games.IndexCallback.
package choices;

public interface ChoiceListener extends elmelio.ui.games.IndexCallback {
}
