// Stand-in for a Yandex Mobile Ads internal (at1): the SDK's configuration loader. The stand-in loads no configuration, so its results go nowhere.
package yads;

import java.util.Map;

public class at1 {
    public static void a(at1 loader, eo2 result) {
    }

    public static void a(at1 loader, Map result) {
    }

    public static void a(at1 loader, Throwable error) {
    }

    public static void a(at1 loader, String message, Throwable error) {
    }
}
