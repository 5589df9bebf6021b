/*
 * Single-method callback that receives the id of a choice the user made.
 */
package elmelio.ui.games;

public interface IndexCallback {

    void onChoice(int choiceId);
}
