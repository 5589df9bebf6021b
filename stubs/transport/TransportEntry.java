// Stand-in for Google Datatransport: TransportContext (backend name, extras, priority).
package transport;

public class TransportEntry {
    public final String backendName;
    public final byte[] extras;
    public final priority.TransportPriority priority;

    public TransportEntry(String backendName, byte[] extras, priority.TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
