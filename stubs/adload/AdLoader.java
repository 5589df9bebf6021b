// Stand-in for myTarget SDK: AdLoader, members its callers use.
package adload;

public class AdLoader {
    public Object listener;
    public Object viewState;
    public Object settings;
    public Object engine;
    public Object context;
    public boolean enabled;
}
