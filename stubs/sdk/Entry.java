// Stand-in for a library entry with a value (release-build name).
package sdk;

public class Entry {
    public Object value;

    public Object getValue() {
        return value;
    }
}
