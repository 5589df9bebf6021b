// Stand-in for myTarget SDK: an Open Measurement verification script resource.
package ads;

public class PendingMove {
    public final String url;
    public final String vendorKey;
    public final String parameters;

    public PendingMove(String url, String vendorKey, String parameters) {
        this.url = url;
        this.vendorKey = vendorKey;
        this.parameters = parameters;
    }
}
