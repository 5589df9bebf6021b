// Stand-in for myTarget SDK: a source of tracking stats.
package app.tracking;

public interface TrackSource {
}
