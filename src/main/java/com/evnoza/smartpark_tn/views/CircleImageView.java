/*
 * Clips the image to a centred circle whose radius is half the shorter side, after center-crop
 * scaling has filled the view.
 */
package com.evnoza.smartpark_tn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits it (the avatar).
 */
public class CircleImageView extends ImageView {

    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw so the circle follows size changes.
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // restore undoes the clip for anything drawn afterwards.
        canvas.restore();
    }
}
