// Stand-in for myTarget SDK: TrackSource, members its callers use.
package app.tracking;

public interface TrackSource {
}
