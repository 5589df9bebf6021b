// Stand-in for kotlin-stdlib's ULong box (release-build name).
package mf;

public final class q_2 {
    public final long a;

    public q_2(long a) {
        this.a = a;
    }
}
