// Stand-in for Google Datatransport: the CCT backend; it adds nothing to an event.
package backends;

public class DefaultBackend implements transport.Backend {
    public services.EncodedPayload decorate(services.EncodedPayload payload) {
        return payload;
    }
}
