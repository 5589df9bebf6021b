// Stand-in for kotlin-stdlib's UByte box (release-build name).
package mf;

public final class m_2 {
    public final byte a;

    public m_2(byte a) {
        this.a = a;
    }
}
