// Stand-in for a library base role merged into ads.DataStore (release-build name): no member is called through it.
package data;

public interface DataSink {
}
