/*
 * Callback that receives a single string message.
 */
package app.timer;

public interface StringCallback {
    void onMessage(String str);
}
