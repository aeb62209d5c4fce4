/*
 * Lays out the spinner and message in code, under the theme the caller passes, with sizes scaled
 * by screen density.
 */
package com.evnoza.smartpark_tn.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框: a spinner over one line of text, in a dark rounded box.
 */
public class LoadingDialog extends Dialog {

    private TextView tvMessage;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // The 16dp padding, 120dp minimum width and 8dp corners are all turned into pixels with
        // this density.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (120 * dp));
        GradientDrawable bg = new GradientDrawable();
        // Alpha CC, about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        box.setBackgroundDrawable(bg);
        box.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setPadding(0, pad / 2, 0, 0);
        box.addView(tvMessage);
        setContentView(box);
        // Touches outside do not close it; the back key is not blocked here.
        setCanceledOnTouchOutside(false);
    }

    /**
     * tvMessage is made in the constructor, so this works before or after show.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
