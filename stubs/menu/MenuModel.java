// Stand-in for appcompat's MenuBuilder as a cascading menu's model.
package menu;

public class MenuModel {
}
