/*
 * A drawable board piece that paints one of two sprite bitmaps at a stored top-left position on
 * its host view. The active flag selects the active sprite when one was loaded, otherwise the
 * normal sprite. The arrange overloads set the position and resize both sprites to the cell size.
 * Visibility and enabled state live in the alpha of a lazily created Paint: show sets 255, disable
 * 125 and hide 0. Every change that affects drawing can ask the host view to redraw.
 */
package elmelio.ui.games.board;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import elmelio.ui.zalnovio.BGView;

public class BoardPiece
{
    public BoardPiece()
    {
    }

    /**
     * Leaves both sprites null, so draw paints nothing and getBounds cannot be used until a normal
     * sprite is assigned.
     */
    public BoardPiece(View control)
    {
        this.view = control;
    }

    public BoardPiece(BGView control, int resId) 
    {
        this.view = control;
        this.bitmap = new SpriteBitmap(control, resId, true);
    }
    
    /**
     * Both sprites start at their resource size and are resized together by arrange.
     */
    public BoardPiece(BGView control, int pieceResId, int activeResId) 
    {
        this.view = control;
        this.bitmap = new SpriteBitmap(control, pieceResId, true);
        this.activeBitmap = new SpriteBitmap(control, activeResId, true);
    }

    protected View view = null;
    
    protected SpriteBitmap bitmap = null;
    
    protected SpriteBitmap activeBitmap = null;
    
    protected Paint paint = null;
    
    protected int x = 0;
    
    protected int y = 0;    
    
    public boolean IsActive = false;
    
    public void activate(boolean redraw)
    {
        IsActive = true;
        // Passing false lets a caller make several changes and then redraw once.
        if (redraw)
            view.invalidate();
    }

    public void activate()
    {
        IsActive = true;
        view.invalidate();
    }

    /**
     * Square cell: w is used as both width and height.
     */
    public void arrange(int x, int y, int w)
    {
        arrange(x, y, w, w);
    }

    public void arrange(int x, int y, int w, int h)
    {
        this.x = x;
        this.y = y;
        arrange(w, h);
    }

    /**
     * Resizes without moving the piece; each sprite reloads only when its size differs from the
     * request.
     */
    public void arrange(int w, int h)
    {
        if (bitmap != null)
            bitmap.resize(w, h);
        if (activeBitmap != null)
            activeBitmap.resize(w, h);
    }

    public void diactivate(boolean redraw)
    {
        IsActive = false;
        if (redraw)
            view.invalidate();
    }

    public void diactivate()
    {
        IsActive = false;
        view.invalidate();
    }

    public void disable()
    {
        setAlpha(125);
    }

    public void draw(Canvas canvas)
    {
        // The active sprite wins only when the flag is set and one was loaded; otherwise the
        // normal sprite is drawn, and it is skipped if it has been recycled.
        if (IsActive && activeBitmap != null)
        {
            canvas.drawBitmap(activeBitmap.bitmap, x, y, paint);
        }
        else
            if (bitmap != null && !bitmap.bitmap.isRecycled())
                canvas.drawBitmap(bitmap.bitmap, x, y, paint);
    }
    /**
     * The size always comes from the normal sprite, even while the active one is shown; at (10,20)
     * with a 64x64 sprite this gives Rect(10,20,74,84).
     */
    public Rect getBounds()
    {
        return new Rect(x, y, x + bitmap.bitmap.getWidth(), y + bitmap.bitmap.getHeight());
    }

    public Paint getPaint()
    {
        // draw reads the field directly, so until this first runs it draws with a null paint.
        if (paint == null)
            paint = new Paint();
        
        return paint;
    }
    
    public void hide()
    {
        setAlpha(0);
    }

    public void invalidate()
    {
        view.invalidate();
    }

    public boolean isEnabled()
    {
        // A fresh Paint has alpha 255, so a new piece counts as enabled; disabled (125) and hidden
        // (0) both report false.
        return this.getPaint().getAlpha() == 255;
    }
    
    public void rebuild()
    { 
    }

    public void rebuild(int resID)
    {
        // Needs the normal sprite; setResId keeps its current size for the new image.
        this.bitmap.setResId(resID);
    }

    public void rebuild(int pieceResID, int activePieceResID)
    {
        this.bitmap.setResId(pieceResID);
        this.activeBitmap.setResId(activePieceResID);
    }

    public void setAlpha(int alpha)
    {
        this.getPaint().setAlpha(alpha);
        // postInvalidate lets alpha be changed from a thread other than the UI thread.
        view.postInvalidate();
    }  

    public void setLeft(int value)
    {
        // Moves the piece without redrawing; the view must be invalidated separately.
        x = value;
    }

    public void setLeftInvalidate(int x)
    {
        this.x = x;
        this.view.invalidate();
    }

    public void setTop(int value)
    {
        this.y = value;
    }    

    public void setTopInvalidate(int y)
    {
        this.y = y;
        this.view.invalidate();
    }    
    
    public void show()
    {
        setAlpha(0xff);
    }
    
}
