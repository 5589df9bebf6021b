// Stand-in for DivKit's Hashable (a value with its own content hash).
package com.yandex.div.data;

public interface Hashable {
    int hash();
}
