package ads;

/**
 * Bit 0x1 marks Unity and bit 0x2 marks EngineInfo.available; both are computed once at class
 * load.
 */
public abstract class PlatformFlags {
    public static int flags;

    static {
        if (EngineInfo.available) {
            flags |= 0x2;
        }

        // Unity is detected by its player activity class or, failing that, its native library
        try {
            Class.forName("com.unity3d.player.UnityPlayerActivity");
            flags |= 0x1;
        }
        catch (Throwable t) {
            try {
                Runtime.getRuntime().loadLibrary("unity");
                flags |= 0x1;
            }
            catch (Throwable ignored) {}
        }
    }
}
