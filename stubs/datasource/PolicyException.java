// Stand-in for ExoPlayer 2 HttpDataSource.CleartextNotPermittedException (release-build name).
package datasource;

public class PolicyException extends SourceException {
    public PolicyException(String message) {
        super(message, 2007);
    }
}
