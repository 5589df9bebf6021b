// Stand-in for Firebase Realtime Database: WebSocketException.
package websocket;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }
}
