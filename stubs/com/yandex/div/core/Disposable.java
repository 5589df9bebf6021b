// Stand-in for DivKit's Disposable: a subscription that is undone by close().
package com.yandex.div.core;

public interface Disposable {
    void close();
}
