package menus;

/**
 * Receives the option picked in an options dialog, by its title's string id.
 */
public interface OptionAction {
    boolean onComplaintRequested(int optionId);
}
