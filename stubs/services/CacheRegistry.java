// Stand-in for a library shared registry (release-build name).
package services;

public final class CacheRegistry {
    public static final CacheRegistry SHARED = new CacheRegistry();

    private CacheRegistry() {}
}
