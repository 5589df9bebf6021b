// Stand-in for Firebase Realtime Database: a request on a sync channel.
package sync;

public class SyncRequest {
}
