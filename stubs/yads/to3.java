// Stand-in for a Yandex Mobile Ads internal (to3): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public final class to3 {
    public static int a(lo3 first, lo3 second) {
        return 0;
    }
}
