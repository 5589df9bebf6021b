// Stand-in for Firebase Auth: the anonymous sign-up request (release-build name).
package qb;

public class c_2 extends o_2 {
    public final String tenantId;
    public final int kind;

    public c_2(String tenantId, int kind) {
        this.tenantId = tenantId;
        this.kind = kind;
    }
}
