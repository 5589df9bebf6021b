// Stand-in for media3 LoadEventInfo as the event forwarders see it (release-build name).
package source;

public class LoadEventInfo {
}
