/*
 * Callback that receives one result object of any type.
 */
package app.timer;

public interface ResultCallback {
    void onResult(Object obj);
}
