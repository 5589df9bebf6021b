// Stand-in for DivKit's LoadReference: a handle that cancels an image load.
package com.yandex.div.core.images;

public interface LoadReference {
    void cancel();
}
