// Stand-in for a media3 session holder passed to listeners (release-build name).
package player;

public class Holder {
}
