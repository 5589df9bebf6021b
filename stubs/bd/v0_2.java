// Stand-in for myTarget's MRC viewability stat (release name bd.v0_2): percent (d) and duration (e).
package bd;

public class v0_2 extends l4_2 {
    public float d;
    public float e;
}
