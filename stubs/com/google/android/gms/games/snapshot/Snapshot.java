// Stand-in for Play Games Services v2: Snapshot.
package com.google.android.gms.games.snapshot;

public interface Snapshot {
}
