// Stand-in for Firebase Realtime Database: a websocket event, delivered to its handler.
package websocket;

public interface SocketEvent {
    void fire(Object handler);
}
