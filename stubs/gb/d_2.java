// Stand-in for Google UMP consent SDK: ConsentInformation.OnConsentInfoUpdateFailureListener.
package gb;

public interface d_2 {
    void onConsentInfoUpdateFailure(h error);
}
