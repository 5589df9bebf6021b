package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * LRU кэш для Bitmap объектов.
 */
public final class BitmapCache extends LruCache<ImageData, Bitmap> {

    /**
     * aSize is a byte budget, because sizeOf reports each entry in bytes.
     */
    public BitmapCache(int aSize) { super(aSize); }

    // Возвращаем размер памяти, занимаемой Bitmap объектом (в байтах).
    @Override public int sizeOf(ImageData key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
