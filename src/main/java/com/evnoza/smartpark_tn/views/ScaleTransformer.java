package com.evnoza.smartpark_tn.views;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade as they move away from the centre; the centred page is full size.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * away;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * away);
    }
}
