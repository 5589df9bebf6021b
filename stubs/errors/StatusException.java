// Stand-in for Play services base: ApiException with its status code.
package errors;

public class StatusException extends Exception {
    public final int statusCode;

    public StatusException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }
}
