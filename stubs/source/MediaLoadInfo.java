// Stand-in for media3 MediaLoadData as the event forwarders see it (release-build name).
package source;

public class MediaLoadInfo {
}
