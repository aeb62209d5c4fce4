/* Stand-in for the Baidu map SDK's MapView (that library is not served here): a plain frame with a coloured map area, a logo slot and a controls slot; it draws no map and passes taps to its BaiduMap. Written from this app's calls. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    /** Child 0: the plain area standing for the map picture. */
    private final View surface;
    private float downX;
    private float downY;
    /** Where the next click lands, from the view's centre: a touch's point, else the centre. */
    private float tapX;
    private float tapY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        surface = new View(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Child 1: the logo slot, bottom left (the app pads it by index).
        addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
        // Child 2: the slot for map controls, bottom right (the app pads it by index).
        addView(new View(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        showMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing is rendered, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is rendered, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    void showMapType(int type) {
        surface.setBackgroundColor(type == BaiduMap.MAP_TYPE_SATELLITE
                ? Color.rgb(0x4a, 0x5d, 0x3f) : Color.rgb(0xf2, 0xef, 0xe6));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    map.onLoaded();
                }
            });
        }
    }

    /** A click (a touch's, or a plain performClick) is a tap on the map, at the map's centre unless touched elsewhere. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        float dx = tapX;
        float dy = tapY;
        tapX = 0;
        tapY = 0;
        map.onTap(dx, dy);
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    tapX = event.getX() - getWidth() / 2f;
                    tapY = event.getY() - getHeight() / 2f;
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
