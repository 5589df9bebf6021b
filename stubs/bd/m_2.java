// Stand-in for myTarget's SDK flags (release name bd.m_2): a is the flag set; negative means none.
package bd;

public final class m_2 {
    public static int a = -1;
}
