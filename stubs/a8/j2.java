// Stand-in for Google Mobile Ads' initialization callback (release name a8.j2) of a settings manager.
package a8;

public class j2 {
    public final k2_2 manager;

    public j2(k2_2 manager) {
        this.manager = manager;
    }
}
