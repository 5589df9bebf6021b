// Stand-in for Play services base: ResolvableApiException / a failure worth retrying.
package apierrors;

public class RetryableException extends Exception {
    public RetryableException(String message) {
        super(message);
    }
}
