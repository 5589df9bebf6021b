package dispatch;

/**
 * A storage path from its parts: folder, name, extension.
 */
public final class JoinUtil {
    public static String buildPath(String folder, String name, String extension) {
        return folder + name + extension;
    }
}
