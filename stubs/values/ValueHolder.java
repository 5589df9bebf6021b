// Stand-in for a library value holder (release-build name).
package values;

public class ValueHolder {
}
