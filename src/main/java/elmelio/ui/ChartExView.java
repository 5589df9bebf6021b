/*
 * Draws lines from lists of points held in view pixels. setValues rebuilds the list as a single
 * series from a list of numbers and then invalidates the view. onDraw joins each point to the next
 * with the shared paint. Each Point has a current position, a target and a speed; setValues sets
 * the target equal to the current position and the speed to 1.
 */
package elmelio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A line chart: each series is a list of points in view pixels, drawn as joined segments. Points
 * move toward their targets (app.tasks.SwitchTaskRunner kind 8 steps them).
 */
public class ChartExView extends View {
    public static final class Point {
        public float x;
        public float y;
        public float speed;
        public float targetX;
        public float targetY;
    }

    public ArrayList<ArrayList<Point>> series = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartExView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(38, 127, 0));
        paint.setStrokeWidth(3.0f);
    }

    // Shows the values as one series scaled to the view, with a zero line.
    public void setValues(ArrayList values) {
        series.clear();
        ArrayList<Point> line = new ArrayList<>();
        // Before layout the width is 0, so the series stays empty and nothing is drawn. Because
        // min and max start at 0, the scale always includes zero.
        if (values != null && values.size() > 0 && getWidth() > 0) {
            float min = 0;
            float max = 0;
            for (Object v : values) {
                min = Math.min(min, ((Number) v).floatValue());
                max = Math.max(max, ((Number) v).floatValue());
            }
            float range = max - min == 0 ? 1 : max - min;
            // For values [2, 4] in a 100 by 100 view, the range is 4 and the step is 100, giving
            // points (0, 50) and (100, 0). A single value gets x 0 and draws no segment.
            float step = values.size() > 1 ? (float) getWidth() / (values.size() - 1) : 0;
            for (int i = 0; i < values.size(); i++) {
                Point p = new Point();
                p.targetX = p.x = i * step;
                p.targetY = p.y = getHeight() - (((Number) values.get(i)).floatValue() - min) / range * getHeight();
                p.speed = 1.0f;
                line.add(p);
            }
        }
        series.add(line);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ArrayList<Point> line : series) {
            for (int i = 1; i < line.size(); i++) {
                Point a = line.get(i - 1);
                Point b = line.get(i);
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
    }
}
