/*
 * Builds a custom Toast in code. The private constructor assembles a rounded dark box holding an
 * icon over a line of white text. makeText is the only way to create one, and it also sets the
 * message. setIcon and setText can change the views afterwards, and show and cancel go straight to
 * the Toast.
 */
package com.evnoza.smartpark_tn.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with an icon above its text, shown at the given gravity.
 */
public class ToastPicView {

    private final Toast toast;
    private final ImageView icon;
    private final TextView text;

    private ToastPicView(Context context, int duration, int gravity) {
        float dp = context.getResources().getDisplayMetrics().density;
        // The sides get twice this padding: at density 2 that is 24 px top and bottom and 48 px
        // left and right.
        int pad = (int) (12 * dp);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC makes a mostly opaque black background under the white text.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(6 * dp);
        box.setBackgroundDrawable(bg);
        // The icon shows nothing until setIcon gives it a drawable.
        icon = new ImageView(context);
        box.addView(icon);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        box.addView(text);
        toast = new Toast(context);
        toast.setView(box);
        toast.setDuration(duration);
        // Zero offsets place the toast exactly at the given gravity.
        toast.setGravity(gravity, 0, 0);
    }

    public static ToastPicView makeText(Context context, String msg, int duration, int gravity) {
        ToastPicView view = new ToastPicView(context, duration, gravity);
        view.setText(msg);
        return view;
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setText(String msg) {
        text.setText(msg);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
