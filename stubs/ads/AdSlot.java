// Stand-in for myTarget SDK: an ad slot (its id, parameters and readiness).
package ads;

import java.util.HashMap;

public class AdSlot {
    public int slotId;
    public boolean ready;
    public HashMap<String, String> params = new HashMap<>();
}
