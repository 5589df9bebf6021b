// Stand-in for a Yandex Mobile Ads internal (if0): orders numbers ascending (a) and descending (b).
package yads;

public final class if0 {
    public static int a(Integer first, Integer second) {
        return Integer.compare(first, second);
    }

    public static int b(Integer first, Integer second) {
        return Integer.compare(second, first);
    }
}
