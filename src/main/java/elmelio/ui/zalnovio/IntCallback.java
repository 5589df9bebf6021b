/*
 * Declares a callback that receives a single int value.
 */
package elmelio.ui.zalnovio;

public interface IntCallback {
    void onValue(int value);
}
