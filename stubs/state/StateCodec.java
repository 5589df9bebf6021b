// Stand-in for myTarget SDK: the listener a mediation adapter reports to for one network of the waterfall.
package state;

public class StateCodec {
    public final String key;
    public final int kind;
    public Object engine;
    public Object request;
    public boolean noAd;

    public StateCodec(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    public StateCodec(int kind, Object engine, Object request, boolean unused) {
        this.key = null;
        this.kind = kind;
        this.engine = engine;
        this.request = request;
    }

    public void handleNoAd(adapters.AdNetworkAdapter adapter) {
        noAd = true;
    }
}
