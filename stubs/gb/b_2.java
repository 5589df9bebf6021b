// Stand-in for Google UMP consent SDK: ConsentForm.OnConsentFormDismissedListener.
package gb;

public interface b_2 {
    void a(h error);
}
