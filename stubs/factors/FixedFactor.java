// Stand-in for a library factor that is never shifted (release-build name).
package factors;

public class FixedFactor extends Factor {
}
