// Stand-in for a media3 queue-tracker value (release-build name).
package tracks;

public class Cursor2 {
}
