// Stand-in for Play Games Services v2: the sign-in request of a games client (release-build name).
package u9;

public class d_2 {
    public final z9.o_2 client;

    public d_2(z9.o_2 client) {
        this.client = client;
    }
}
