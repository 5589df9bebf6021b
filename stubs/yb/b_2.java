// Stand-in for Firebase Realtime Database: ValueEventRegistration (release-build name).
package yb;

public class b_2 {
    public final n_2 repo;
    public final Object listener;
    public final dc.h spec;

    public b_2(n_2 repo, Object listener, dc.h spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
