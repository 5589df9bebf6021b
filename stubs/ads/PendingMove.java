// Stand-in for myTarget SDK: PendingMove, members its callers use.
package ads;

public class PendingMove {
    public PendingMove(java.lang.String a0, Object a1, Object a2) { }
    public PendingMove(java.lang.String a0, java.lang.String a1, java.lang.String a2) { }
}
