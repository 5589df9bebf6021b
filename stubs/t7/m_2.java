// Stand-in for Google Mobile Ads' FullScreenContentCallback (release name t7.m_2): dismissed (a),
// failed to show (b), showed (c). No ad is ever shown, so none is called.
package t7;

public abstract class m_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
