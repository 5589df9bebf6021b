// Stand-in for a Yandex Mobile Ads internal (b13): orders the SDK's ad items; the stand-in's items carry no order key, so they compare equal.
package yads;

public final class b13 {
    public static int a(a13 first, a13 second) {
        return 0;
    }

    public static int b(a13 first, a13 second) {
        return 0;
    }
}
