// Stand-in for a library failure event (release-build name).
package remote;

public class Failure {
    public final Exception error;

    public Failure(Exception error) {
        this.error = error;
    }
}
