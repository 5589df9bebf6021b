// Stand-in for media3 Player (release-build name): no member is called through it.
package playercommon;

public interface PlayerApi {
}
