// Stand-in for DivKit's PersistentDivDataObserver (an observer of downloaded div data).
package com.yandex.div.core.downloader;

public interface PersistentDivDataObserver {
}
