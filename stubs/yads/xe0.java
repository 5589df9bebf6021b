// Stand-in for a Yandex Mobile Ads internal (xe0): orders lists of the SDK's items by size.
package yads;

import java.util.List;

public final class xe0 {
    public static int a(List first, List second) {
        return Integer.compare(first.size(), second.size());
    }
}
