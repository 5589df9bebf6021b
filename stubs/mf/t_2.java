// Stand-in for kotlin-stdlib's UShort box (release-build name).
package mf;

public final class t_2 {
    public final short a;

    public t_2(short a) {
        this.a = a;
    }
}
