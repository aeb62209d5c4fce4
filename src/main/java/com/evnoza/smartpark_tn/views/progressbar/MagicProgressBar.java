/*
 * Draws a two-layer pill: a grey track across the whole view, with a blue fill on top whose width
 * follows percent. setPercent clamps the value and asks for a redraw, and onDraw reads the stored
 * value each time it draws.
 */
package com.evnoza.smartpark_tn.views.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat rounded bar filled from the left to percent (0..1); ObjectAnimator drives it through
 * setPercent.
 */
public class MagicProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(float percent) {
        // Out-of-range values are clamped, e.g. 1.3 becomes 1 and -0.2 becomes 0.
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A radius of half the height makes both ends fully round.
        float radius = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (percent > 0) {
            // The fill is never narrower than the bar is tall, so a small value still shows a
            // round cap: width 300, height 20 and percent 0.02 give 6, raised to 20.
            rect.right = Math.max(h, getWidth() * percent);
            paint.setColor(0xFF1E88E5);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
