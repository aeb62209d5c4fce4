/*
 * Draws a grey full ring with a blue arc over it for percent. setPercent clamps the value and
 * redraws. onDraw fits the largest centred circle in the view, with stroke width scaled to its
 * size.
 */
package com.evnoza.smartpark_tn.views.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, from the top and clockwise, covers percent (0..1) of the circle;
 * ObjectAnimator drives it through setPercent.
 */
public class MagicProgressCircle2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;

    public MagicProgressCircle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, e.g. a 200 x 300 view gets a 20 px stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float half = stroke / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        // Insetting by half the stroke keeps the stroke inside the view. For 200 x 300 the size is
        // 200, top is 50, and the oval is 10, 60, 190, 240.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE0E0E0);
        // The full 360 degree sweep is the grey track under the progress arc.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF1E88E5);
        // Starting at -90 degrees puts the arc's start at the top; a percent of 0.25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360 * percent, false, paint);
    }
}
