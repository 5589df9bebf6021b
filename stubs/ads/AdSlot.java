// Stand-in for myTarget SDK: AdSlot, members its callers use.
package ads;

public class AdSlot {
    public boolean ready;
    public int slotId;
    public java.util.HashMap<String, String> params;
}
