/*
 * Shows an image with a frame bitmap drawn over it. The constructor decodes the frame drawable
 * into the shared TaggedHandler's secondary slot. onSizeChanged swaps that bitmap for one scaled
 * to the view's new size. onDraw paints it after the ImageView content, so the frame sits on top.
 */
package elmelio.games.services;

import display.DensityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import elmelio.narde.R;

import elmelio.narde.util.TaggedHandler;

public class GameAvatarView
extends ImageView {
    public final Paint strokePaint;
    public final Paint shadowPaint;
    /**
     * Holds the frame bitmap in secondary and this view in primary; onSizeChanged reads the view
     * back from primary to reach its resources.
     */
    public final TaggedHandler frame;

    public GameAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new Path();
        this.strokePaint = new Paint();
        this.strokePaint.setColor(-65536);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(DensityUtils.dpToPx(this.getContext(), 1.0f));
        this.shadowPaint = new Paint();
        this.shadowPaint.setColor(-16777216);
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        TaggedHandler handler = new TaggedHandler(3, false);
        handler.secondary = null;
        handler.primary = this;
        try {
            handler.secondary = BitmapFactory.decodeResource(this.getResources(), R.drawable.avatar_bg_frame);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            // If decoding runs out of memory, a collection is requested and the frame is decoded
            // again through decodeScaledAvatar with argument 1.
            System.gc();
            handler.secondary = TaggedHandler.decodeScaledAvatar(1, this.getResources());
        }
        this.frame = handler;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = (Bitmap)this.frame.secondary;
        if (bitmap != null) {
            // Drawn at the top-left after the image; with no frame bitmap only the image shows.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    @Override
    public final void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
        n = View.MeasureSpec.getSize(n);
        int n4 = View.MeasureSpec.getSize(n2);
        new RectF(0.0f, 0.0f, (float)n, (float)n4);
    }

    @Override
    public final void onSizeChanged(int n, int n2, int n3, int n4) {
        if (n > 0 && n2 > 0) {
            TaggedHandler taggedHandler = this.frame;
            Bitmap bitmap = (Bitmap)taggedHandler.secondary;
            if ((bitmap.getHeight() != n2 || bitmap.getWidth() != n) && n != 0 && n2 != 0) {
                // The frame is decoded fresh from the resource rather than rescaling the stored
                // bitmap, so repeated resizes do not stack scaling loss; a 96x96 frame in a view
                // resized to 120x120 becomes the resource scaled to 120x120.
                Bitmap bitmap2 = BitmapFactory.decodeResource(((GameAvatarView)taggedHandler.primary).getResources(), R.drawable.avatar_bg_frame);
                if (bitmap.getHeight() == n2 && bitmap.getWidth() == n) {
                    bitmap = bitmap2.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmap2, n, n2, true);
                }
            }
            // When the size already matches, the same bitmap is stored back unchanged.
            taggedHandler.secondary = bitmap;
        }
        super.onSizeChanged(n, n2, n3, n4);
    }
}
