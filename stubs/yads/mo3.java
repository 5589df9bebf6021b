// Stand-in for a Yandex Mobile Ads internal (mo3): orders the SDK's items; the stand-in's items carry no order key, so they compare equal.
package yads;

public class mo3 {
    public static int a(mo3 first, mo3 second) {
        return 0;
    }
}
