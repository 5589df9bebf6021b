// Stand-in for Play services base: a client's connection, resumed or ended by the client.
package api;

public class ClientConnection {
    // The GmsClient the connection belongs to.
    public static class Client {
        public void disconnect(String reason) {
        }
    }

    public final Client client = new Client();

    public void resume() {
    }
}
