// Stand-in for kotlin-stdlib's UInt box (release-build name).
package mf;

public final class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
