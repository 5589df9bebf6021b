// Stand-in for Google Datatransport: TransportBackend.
package transport;

public interface Backend {
}
