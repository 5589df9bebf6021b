// Stand-in for Firebase Auth: a backend request (release-build name); e receives the signed-in user.
package qb;

public abstract class o_2 {
    public app.CloudApp app;
    public ob.a_2 e;

    public void c(app.CloudApp app) {
        this.app = app;
    }
}
