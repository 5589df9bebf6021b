// Stand-in for a library listener role whose complaint callback the game answers with its dialog (release-build name): the same role as menus.OptionAction.
package input;

public interface CodeListener extends menus.OptionAction {
}
