/*
 * loadPatch never returns: every call throws an AssertionError stating that a DivDownloader
 * implementation must be provided in the DivConfiguration to load patches.
 */
package app.div.loader;

import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public abstract class PatchLoader {
    public static LoadReference loadPatch(Div2View view, String patchId, DivPatchDownloadCallback downloadCallbackSet) {
        throw new AssertionError("To load patch you must provide implementation of DivDownloader to your DivConfiguration. ");
    }
}
