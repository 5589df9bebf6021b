// Stand-in for Jetpack activity's ReportFullyDrawnExecutor (release-build name): c is the pending runnable.
package androidx.activity;

public class m_2 {
    public Runnable c;
}
