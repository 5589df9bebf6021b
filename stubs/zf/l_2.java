// Stand-in for kotlin-stdlib's Function1 (release-build name).
package zf;

public interface l_2 extends mf.c_2 {
    Object invoke(Object param);
}
