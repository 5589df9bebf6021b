// Stand-in for a Yandex Mobile Ads internal (vo): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public final class vo {
    public static int a(uo first, uo second) {
        return 0;
    }
}
