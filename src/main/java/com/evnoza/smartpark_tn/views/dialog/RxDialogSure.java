/*
 * Builds a small dialog entirely in code: a rounded white box with a message area, a thin divider
 * and a row of buttons. The row is protected so subclasses can add buttons beside 确定, and button()
 * gives them the same text style. Callers set the text and click listeners through the getters.
 */
package com.evnoza.smartpark_tn.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with one "确定" button. The caller sets the text and the button's click listener.
 */
public class RxDialogSure extends Dialog {

    protected final LinearLayout buttons;
    private final TextView mTvContent;
    private final TextView mTvSure;

    public RxDialogSure(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Short messages still get a box at least 260 dp wide.
        box.setMinimumWidth((int) (260 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        box.setBackgroundDrawable(bg);
        mTvContent = new TextView(context);
        mTvContent.setTextColor(0xFF333333);
        mTvContent.setTextSize(16);
        mTvContent.setGravity(Gravity.CENTER);
        int pad = (int) (24 * dp);
        mTvContent.setPadding(pad, pad, pad, pad);
        box.addView(mTvContent);
        TextView line = new TextView(context);
        line.setBackgroundColor(0xFFDDDDDD);
        // The divider is 1 px tall, not 1 dp.
        box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons = new LinearLayout(context);
        box.addView(buttons);
        mTvSure = button(context, "确定", 0xFF1E88E5);
        // Width 0 with weight 1 makes every button added this way share the row equally.
        buttons.addView(mTvSure, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        setContentView(box);
        // A transparent window background lets only the box's rounded corners show, not a
        // rectangular frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public TextView getContentView() {
        return mTvContent;
    }

    public TextView getSureView() {
        return mTvSure;
    }
}
