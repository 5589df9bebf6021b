// Stand-in for Firebase Realtime Database: the websocket client. The in-memory database opens no socket, so frames go nowhere.
package websocket;

import java.nio.charset.Charset;

public class SocketClient {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public Object eventHandler;

    public void sendFrame(byte opcode, byte[] data) {
        throw new IllegalStateException("error while sending data: not connected");
    }
}
