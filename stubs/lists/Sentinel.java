// Stand-in for a library's list sentinel marker (release-build name).
package lists;

public final class Sentinel {
}
