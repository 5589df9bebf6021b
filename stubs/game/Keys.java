// Stand-in for a library key packer (release-build name): numbers keep their value, other values their hash.
package game;

public final class Keys {
    private Keys() {}

    public static long pack(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0L : value.hashCode();
    }
}
