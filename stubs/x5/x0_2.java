// Stand-in for media3 Player as merged into ads.DataStore (release-build name x0_2): no member is called through it.
package x5;

public interface x0_2 {
}
