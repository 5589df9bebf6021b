// Stand-in for Jetpack credentials' CredentialProvider.
package credentials;

public interface CredentialProviderApi {
    boolean isAvailableOnDevice();
}
