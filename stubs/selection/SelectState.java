// Stand-in for DivKit's select-input state (release name selection.SelectState); the app only names it.
package selection;

public final class SelectState {
}
