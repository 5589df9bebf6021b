// Stand-in for appcompat's MenuBuilder: callback hears of menu mode changes.
package app.menu;

public class MenuBuilder {
    public MenuCallback callback;
}
