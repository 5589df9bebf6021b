// Stand-in for Firebase Realtime Database: DatabaseReference (release-build name).
package tb;

import yb.n_2;

/**
 * Writes go straight to the repo and return no Task, unlike Firebase's setValue.
 */
public class c_2 extends Transport {
    public final n_2 a;
    public final yb.i_2 b;
    public final Object c = null;

    public c_2(n_2 repo, yb.i_2 path) {
        super(repo, path.toString());
        this.a = repo;
        this.b = path;
    }

    public c_2 b(String child) {
        return new c_2(a, new yb.i_2(n_2.join(pathString, child)));
    }

    public void g(Object value) {
        a.write(pathString, value);
    }

    public void f(Object listener) {
        addListener(listener);
    }

    public void e(yb.b_2 registration) {
        a.unlisten(registration.listener);
    }
}
