/*
 * Callback with a single run method that takes no arguments and returns nothing.
 */
package ads;

public interface ActionCallback {
    void run();
}
