/*
 * Loads a drawable resource into a Bitmap and keeps it scaled to a requested size, decoding the
 * resource again whenever the size changes. The constructor decodes once and falls back to sampled
 * decoding after an out-of-memory error. setResId swaps the resource but keeps the current
 * dimensions by forcing a resize. resize recycles replaced bitmaps only when ownsBitmap is set,
 * and a resId of 0 makes it create a blank ARGB bitmap instead.
 */
package elmelio.ui.games.board;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public final class SpriteBitmap
{
    public SpriteBitmap(View control, int resId, boolean recyclable)
    {
        this.ownsBitmap = recyclable;
        this.view = control;
        this.resId = resId;
        // A non-positive id decodes nothing and leaves bitmap null.
        if (resId > 0)
        {
            try
            {
                this.bitmap = BitmapFactory.decodeResource(control.getResources(), resId);
            }
            catch (OutOfMemoryError err)
            {
                System.gc();
                // Retries at sample size 1, the full size; each further failure raises the sample
                // size: 2, 3, 4, then null.
                this.bitmap = SpriteBitmap.decodeSampled(resId, 1, control.getResources());
            }
        }
    }

    public SpriteBitmap()
    {
    }

    /**
     * When true, resize decodes again even if the size already matches.
     */
    public boolean forceRedraw = false;    
    public boolean ownsBitmap;
    public View view = null;
    public Bitmap bitmap = null;
    public int resId = 0;
    public final void setResId(int value)
    {
        if(value > 0 && this.resId != value)
        {
            resId = value;
            // Needs an existing bitmap; its size is read before decoding so the new image takes
            // the old dimensions.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            bitmap = BitmapFactory.decodeResource(this.view.getResources(),resId);
            {final boolean draw = forceRedraw;
            forceRedraw = true;
            resize(width, height);
            forceRedraw = draw;}
        }
    }

    /**
     * A zero or negative width or height (a board not laid out yet) leaves the current bitmap
     * unchanged.
     */
    public final void resize(int width, int height)
    {
        Bitmap resized = bitmap;
        int resourceId = resId;
        // A 64x64 request on a 64x64 bitmap skips all work unless forced.
        if (forceRedraw || bitmap == null || bitmap.getHeight() != height || bitmap.getWidth() != width)
        {
            if (width > 0 && height > 0)
            {
                if (ownsBitmap && resized != null)
                    resized.recycle();
                // Always decodes afresh from the resource rather than scaling the current bitmap,
                // so repeated resizes do not compound scaling loss.
                resized=resourceId == 0? Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888) : BitmapFactory.decodeResource(view.getResources(), resourceId);
                // An exact size yields a mutable ARGB_8888 copy; a 128x128 resource asked for
                // 64x64 is scaled with filtering.
                final Bitmap tmp = 
                    resized.getHeight() == height && resized.getWidth() == width?
                    resized.copy(Bitmap.Config.ARGB_8888,true) : 
                    Bitmap.createScaledBitmap(resized, width, height, true);
                // Only a distinct result replaces the intermediate decode, which is recycled if
                // owned.
                if(resized!=tmp)
                {
                    if (ownsBitmap)
                        resized.recycle();
                    resized=tmp;
                }
            }
        }
        bitmap = resized;
    }

    // On out-of-memory the sample size is raised step by step, giving up after a sample size of 4.
    public static Bitmap decodeSampled(int resId, int scale, Resources r)
    {
        try
        {
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inSampleSize = scale;
            return BitmapFactory.decodeResource(r, resId, op);
        }
        catch (OutOfMemoryError err)
        {
            if (scale == 4)
                return null;
            return decodeSampled(resId, scale + 1, r);
        }
        catch (Exception err)
        {
            // Any other exception also returns null, so callers must cope with a missing bitmap.
            return null;
        }
    }

}
