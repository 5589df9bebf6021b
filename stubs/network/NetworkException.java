// Stand-in for Firebase common: FirebaseNetworkException.
package network;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
