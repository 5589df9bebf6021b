// Stand-in for Google Datatransport: Priority.
package priority;

public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
