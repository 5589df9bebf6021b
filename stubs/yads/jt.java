// Stand-in for a Yandex Mobile Ads internal (jt): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public class jt {
    public static int a(jt first, jt second) {
        return 0;
    }
}
