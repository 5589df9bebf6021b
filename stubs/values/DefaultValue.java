// Stand-in for a library default value (release-build name).
package values;

public class DefaultValue {
}
