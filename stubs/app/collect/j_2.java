// Stand-in for an androidx.core holder of one int value (release-build name).
package app.collect;

public class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
