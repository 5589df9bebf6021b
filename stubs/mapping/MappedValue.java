// Stand-in for a library mapped value role merged into CallbackAdapter (release-build name).
package mapping;

public class MappedValue {
}
