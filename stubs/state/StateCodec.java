// Stand-in for myTarget SDK: StateCodec, members its callers use.
package state;

public class StateCodec {
    public StateCodec(java.lang.String a0, int a1) { }
    public Object engine;
    public Object request;
    public void handleNoAd(adapters.AdNetworkAdapter a0) { }
}
