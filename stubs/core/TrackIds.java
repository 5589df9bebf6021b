// Stand-in for media3 TsPayloadReader.TrackIdGenerator (release-build name).
package core;

public class TrackIds {
}
