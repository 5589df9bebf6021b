// Stand-in for myTarget SDK: Keyframe, members its callers use.
package ads;

public class Keyframe {
    public Keyframe(java.lang.String a0, java.lang.String a1) { }
}
