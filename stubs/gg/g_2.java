// Stand-in for kotlin-stdlib's KProperty1 (release-build name): c() is its getter.
package gg;

public interface g_2 extends b_2, zf.l_2 {
    void c();
}
