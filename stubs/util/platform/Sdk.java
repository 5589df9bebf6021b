// Stand-in for kotlin-stdlib's platform SDK check: Android's SDK_INT, or null off Android.
package util.platform;

public final class Sdk {
    public static final Integer sdkInt = read();

    private Sdk() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
