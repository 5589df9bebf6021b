// Stand-in for a Yandex Mobile Ads internal (bf1): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public final class bf1 {
    public static int a(zr first, zr second) {
        return 0;
    }
}
