// Stand-in for a recyclerview helper bound to its owner (release-build name).
package androidx.recyclerview.widget;

public class r_2 {
    public final Object owner;

    public r_2(Object owner) {
        this.owner = owner;
    }
}
