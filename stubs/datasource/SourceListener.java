// Stand-in for media3 TransferListener (release-build name).
package datasource;

public interface SourceListener {
}
