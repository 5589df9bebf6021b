// Stand-in for DivKit's DivPatchDownloadCallback (told when a div patch is downloaded).
package com.yandex.div.core.downloader;

public interface DivPatchDownloadCallback {
}
