// Stand-in for a library mapper role merged into CallbackAdapter (release-build name).
package mapping;

public class Mapper {
}
