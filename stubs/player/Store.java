// Stand-in for media3 Player as the analytics queue tracker sees it (release-build name).
package player;

public interface Store {
}
