// Stand-in for myTarget SDK: one mobile cell of the environment parameters.
package ads;

public class CellInfoEntry {
    public String toParamString() {
        return "";
    }
}
