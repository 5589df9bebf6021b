/*
 * Draws one die as a board piece, spinning it during a roll and picking a random face partway
 * through each turn. roll() builds an ObjectAnimator that drives setDegree through the "degree"
 * property, and posts it to the view through an AnimatorStarter. Each setDegree call stores the
 * angle, may pick a new face and requests a redraw. draw() then rotates the canvas by that angle
 * and draws the bitmap for the current value. The six face bitmaps are static and shared by every
 * instance, so arrange resizes them for all dice at once.
 */
package elmelio.ui.zalnovio;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

import app.task.AnimatorStarter;
import app.timer.ResultCallback;
import elmelio.narde.R;
import elmelio.ui.games.board.BoardPiece;
import elmelio.ui.games.board.SpriteBitmap;

public class BGDiceDraw extends BoardPiece{
    /**
     * Index i holds the drawable for face i+1, and the constructor loads the faces in that order.
     */
    public static int[] DiceResources =
            {
                    R.drawable.dice_x1,
                    R.drawable.dice_x2,
                    R.drawable.dice_x3,
                    R.drawable.dice_x4,
                    R.drawable.dice_x5,
                    R.drawable.dice_x6,
            };


    /**
     * Current face, expected to be 1 to 6; draw has no default case, so any other value draws
     * nothing.
     */
    protected int value = 1;
    /**
     * Rotation angle in degrees, which the roll animation sweeps from 0 to 360.
     */
    protected int degree = 0;
    protected ObjectAnimator rollAnim = null;
    protected AnimatorStarter rollStarter = null;

    /**
     * Loaded once by the first instance constructed and reused by every later one.
     */
    protected static SpriteBitmap bitmapDiceX1 = null;
    protected static SpriteBitmap bitmapDiceX2 = null;
    protected static SpriteBitmap bitmapDiceX3 = null;
    protected static SpriteBitmap bitmapDiceX4 = null;
    protected static SpriteBitmap bitmapDiceX5 = null;
    protected static SpriteBitmap bitmapDiceX6 = null;

    public BGDiceDraw(View view) {
        super(view);

        paint = new Paint();

        if (bitmapDiceX1 == null)
            bitmapDiceX1 = new SpriteBitmap(view, DiceResources[0], true);
        if (bitmapDiceX2 == null)
            bitmapDiceX2 = new SpriteBitmap(view, DiceResources[1], true);
        if (bitmapDiceX3 == null)
            bitmapDiceX3 = new SpriteBitmap(view, DiceResources[2], true);
        if (bitmapDiceX4 == null)
            bitmapDiceX4 = new SpriteBitmap(view, DiceResources[3], true);
        if (bitmapDiceX5 == null)
            bitmapDiceX5 = new SpriteBitmap(view, DiceResources[4], true);
        if (bitmapDiceX6 == null)
            bitmapDiceX6 = new SpriteBitmap(view, DiceResources[5], true);

        bitmap = bitmapDiceX1;

        setValue(1);
    }

    private ObjectAnimator createRotationAnim(ResultCallback callback)
    {
        // ofInt reaches setDegree(int) by reflection through the "degree" name, so renaming that
        // setter breaks the spin. With a repeat count of 5 there are six passes of 200 ms each,
        // which gives six full turns in 1.2 s.
        ObjectAnimator anim = ObjectAnimator.ofInt(this, "degree", 0, 360);

        anim.setRepeatCount(5);
        anim.setDuration(200L);

        anim.addListener(new RollAnimListener(this, callback));

        return anim;
    }

    @Override
    public void arrange(int x, int y, int piecesWidth, int piecesHeight)
    {
        this.x = x;
        this.y = y;

        if (bitmapDiceX1 != null)
            bitmapDiceX1.resize(piecesWidth, piecesHeight);
        if (bitmapDiceX2 != null)
            bitmapDiceX2.resize(piecesWidth, piecesHeight);
        if (bitmapDiceX3 != null)
            bitmapDiceX3.resize(piecesWidth, piecesHeight);
        if (bitmapDiceX4 != null)
            bitmapDiceX4.resize(piecesWidth, piecesHeight);
        if (bitmapDiceX5 != null)
            bitmapDiceX5.resize(piecesWidth, piecesHeight);
        if (bitmapDiceX6 != null)
            bitmapDiceX6.resize(piecesWidth, piecesHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // Rotating about the bounds' centre makes the die spin in place rather than swing around
        // the canvas origin.
        canvas.rotate(degree, getBounds().exactCenterX(), getBounds().exactCenterY());

        switch (value)
        {
            case 1:
                canvas.drawBitmap(bitmapDiceX1.bitmap, x, y, paint);
                break;
            case 2:
                canvas.drawBitmap(bitmapDiceX2.bitmap, x, y, paint);
                break;
            case 3:
                canvas.drawBitmap(bitmapDiceX3.bitmap, x, y, paint);
                break;
            case 4:
                canvas.drawBitmap(bitmapDiceX4.bitmap, x, y, paint);
                break;
            case 5:
                canvas.drawBitmap(bitmapDiceX5.bitmap, x, y, paint);
                break;
            case 6:
                canvas.drawBitmap(bitmapDiceX6.bitmap, x, y, paint);
                break;
        }

        canvas.restore();
    }

    public int getValue()
    {
        return value;
    }

    /**
     * A pending roll is dropped and a running one cancelled, so two animators never drive the same
     * die.
     */
    public void roll(ResultCallback callback) {
        Animator previousAnim = rollAnim;
        if (previousAnim != null)
        {
            // If the starter has not run yet, removing it keeps the old animator from ever
            // starting.
            if (rollStarter != null)
                view.removeCallbacks(rollStarter);

            if (previousAnim.isRunning())
                rollAnim.cancel();

            rollAnim = null;
        }

        rollAnim = createRotationAnim(callback);

        rollStarter = new AnimatorStarter(rollAnim);
        view.post(rollStarter);
    }

    public void setDegree(int degree)
    {
        this.degree = degree;

        // A pass changes the face only if a frame lands between 181 and 199 degrees. That window
        // lasts about 10 ms at 360 degrees per 200 ms, so some passes may keep the old face, and
        // the last face picked is the one that stands.
        if (degree > 180 && degree < 200)
        {
            Random rand = new Random();

            // Throw the dice
            setValue(rand.nextInt(6) + 1);
        }

        // postInvalidate schedules a redraw so the new angle and face become visible, and it may
        // be called from any thread.
        view.postInvalidate();
    }

    /**
     * No range check is done here, so callers must pass 1 to 6 or draw shows nothing.
     */
    public void setValue(int val)
    {
        value = val;
    }
}
