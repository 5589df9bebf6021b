// Stand-in for appcompat's MenuBuilder.Callback.
package app.menu;

public interface MenuCallback {
    void onMenuModeChange(MenuBuilder menu);
}
