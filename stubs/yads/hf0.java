// Stand-in for a Yandex Mobile Ads internal (hf0): an ad item, and orderings of items and lists; items carry no order key, lists order by size.
package yads;

import java.util.List;

public class hf0 {
    public static int a(hf0 first, hf0 second) {
        return 0;
    }

    public static int b(hf0 first, hf0 second) {
        return 0;
    }

    public static int a(List first, List second) {
        return Integer.compare(first.size(), second.size());
    }
}
