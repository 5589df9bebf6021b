// Stand-in for kotlinx.serialization's useClassValue switch: true where java.lang.ClassValue exists.
package platform;

public final class PlatformSupport {
    public static final boolean enabled = classValueExists();

    private PlatformSupport() {
    }

    private static boolean classValueExists() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
