// Stand-in for an ad SDK's ad session listener.
package cd;

public interface AdListener {
    void onReleased();

    void onShown();

    void onCompleted();

    void onDismiss();
}
