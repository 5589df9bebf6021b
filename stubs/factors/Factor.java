// Stand-in for a library value factor (release-build name).
package factors;

public class Factor {
}
