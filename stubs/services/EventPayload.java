// Stand-in for Google Datatransport: TransportContext (backend name).
package services;

public class EventPayload {
    public final String backendName;

    public EventPayload(String backendName) {
        this.backendName = backendName;
    }
}
