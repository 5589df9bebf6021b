// Stand-in for Firebase Realtime Database: FirebaseDatabase (release-build name).
package tb;

public class f_2 {
    private static final f_2 instance = new f_2();
    public final yb.n_2 c = yb.n_2.INSTANCE;

    public static f_2 b() {
        return instance;
    }

    // Makes sure the repo is up; the in-memory one always is.
    public void a() {
    }

    public c_2 c() {
        return new c_2(c, new yb.i_2(""));
    }
}
