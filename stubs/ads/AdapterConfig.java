// Stand-in for myTarget SDK: the parameters a mediation adapter loads with.
package ads;

import java.util.HashMap;

public class AdapterConfig {
    public final int ea;
    public final HashMap headers;
    public final String slotId;
    public final int eg;
    public final String bidToken;

    public AdapterConfig(int ea, HashMap headers, String slotId, int eg, String bidToken) {
        this.ea = ea;
        this.headers = headers;
        this.slotId = slotId;
        this.eg = eg;
        this.bidToken = bidToken;
    }
}
