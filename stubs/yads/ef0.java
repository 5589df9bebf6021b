// Stand-in for a Yandex Mobile Ads internal (ef0): orders lists of the SDK's items by size.
package yads;

import java.util.List;

public final class ef0 {
    public static int a(List first, List second) {
        return Integer.compare(first.size(), second.size());
    }
}
