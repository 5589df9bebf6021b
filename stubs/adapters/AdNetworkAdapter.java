// Stand-in for myTarget SDK: AdNetworkAdapter, members its callers use.
package adapters;

public interface AdNetworkAdapter  {
}
