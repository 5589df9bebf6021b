// Stand-in for Firebase Realtime Database: ConnectionContext (logger, client info, credential, user agent, SSL cache path).
package connection;

public class ConnectionParams {
    public final Object logger;
    public final Object clientInfo;
    public final Object credential;
    public final String userAgent;
    public final String sslCachePath;

    public ConnectionParams(Object logger, Object clientInfo, Object credential, String userAgent, String sslCachePath) {
        this.logger = logger;
        this.clientInfo = clientInfo;
        this.credential = credential;
        this.userAgent = userAgent;
        this.sslCachePath = sslCachePath;
    }
}
