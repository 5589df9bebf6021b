// Stand-in for AppMetrica core API: called when the activation barrier has passed.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
