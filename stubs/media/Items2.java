// Stand-in for a media3 queue-tracker value (release-build name).
package media;

public class Items2 {
}
