// Stand-in for myTarget SDK: a mediation network adapter.
package adapters;

public interface AdNetworkAdapter {
}
