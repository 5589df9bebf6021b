// Stand-in for media3 DASH Representation (release-build name).
package dash;

public class Representation {
}
