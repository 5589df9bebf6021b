// Stand-in for a Yandex Mobile Ads internal (to): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public final class to {
    public static int a(mx0 first, mx0 second) {
        return 0;
    }
}
