// Stand-in for myTarget's progress stat (release name bd.x5_2): d is the progress value.
package bd;

public class x5_2 extends l4_2 {
    public float d;
}
