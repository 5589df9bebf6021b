// Stand-in for myTarget SDK: registry of the SDK's services.
package registry;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final tracking.UrlTracker urlTracker = new tracking.UrlTracker();
}
