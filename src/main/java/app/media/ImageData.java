/*
 * Ad slot for an image, built from a model string; toString prints its key, pixel size and
 * payload, the payload cast to Bitmap.
 */
package app.media;

import android.graphics.Bitmap;

import ads.BaseAdSlot;

public final class ImageData extends BaseAdSlot {

    /**
     * Shared by all instances and measured in bytes through BitmapCache.sizeOf, so the limit is
     * 31,457,280 bytes of bitmap allocation.
     */
    private static final BitmapCache BitmapCache = new BitmapCache(30 * 1024 * 1024);

    @Override
    public String toString()
    {
        return "ImageData{" +
                "url='" + key + '\'' +
                ", width=" + widthPx +
                ", height=" + heightPx +
                ", bitmap=" + (Bitmap) payload +
                '}';
    }
    public ImageData(String aModel) { super(aModel); }

}
