// Stand-in for Google UMP consent SDK: ConsentInformation.OnConsentInfoUpdateSuccessListener.
package gb;

public interface c_2 {
    void onConsentInfoUpdateSuccess();
}
