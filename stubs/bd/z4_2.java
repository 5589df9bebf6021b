// Stand-in for myTarget's viewability (OVV) stat (release name bd.z4_2): percent (d), ovv (e), value (f).
package bd;

public class z4_2 extends l4_2 {
    public float d;
    public boolean e;
    public float f;
}
