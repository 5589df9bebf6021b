// Stand-in for Google Mobile Ads' listener told that an overlay launched its intent (release name b8.m_2).
package b8;

public interface m_2 {
    void zzg();
}
