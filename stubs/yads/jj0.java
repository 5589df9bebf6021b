// Stand-in for a Yandex Mobile Ads internal (jj0): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public final class jj0 {
    public static int a(gj0 first, gj0 second) {
        return 0;
    }
}
