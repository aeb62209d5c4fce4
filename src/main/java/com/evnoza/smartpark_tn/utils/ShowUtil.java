/*
 * Shows toasts, either plain or with an icon beside the text, and throttles them through one
 * static timestamp: any showToast call within 3000 ms of the last accepted one is dropped without
 * notice. The singleton accessor creates a ShowUtil on its first call, but every other member is
 * static, so the instance holds no state.
 */
package com.evnoza.smartpark_tn.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ShowUtil {

    private static ShowUtil showUtil;

    private static final int TIME_LENGTH = 1000;

    public ShowUtil() {
    }

    public static ShowUtil getinstence() {
        if (showUtil == null) {
            showUtil = new ShowUtil();
        }
        return showUtil;
    }

    public static void showToast(Context context, int resId) {
        if (isFastDoubleClick()) {
            return;
        }
        Toast.makeText(context, context.getString(resId), TIME_LENGTH)
                .show();
    }

    public static void showToast(Context context, String string) {
        if (isFastDoubleClick()) {
            return;
        }
        Toast.makeText(context, string, TIME_LENGTH)
                .show();
    }

    public static void showToast(Context context, String string, int imgId) {
        if (isFastDoubleClick()) {
            return;
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The toast sits at the bottom of the screen, raised by a y offset of 300 pixels. The
        // sizes and margins below are also raw pixels, not dp.
        toast.setGravity(Gravity.BOTTOM, 0, 300);

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams le = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        le.setMargins(40, 20, 40, 20);
        ll.setLayoutParams(le);
        ImageView imageView = new ImageView(context);

        imageView.setImageResource(imgId);
        le = new LinearLayout.LayoutParams(70, 60);
        le.setMargins(20, 20, 0, 20);
        imageView.setLayoutParams(le);
        ll.addView(imageView);

        TextView textView = new TextView(context);
        textView.setText(string);
        textView.setTextColor(Color.WHITE);
        le = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        le.setMargins(5, 20, 20, 20);
        textView.setLayoutParams(le);
        ll.addView(textView);
        ll.setBackgroundColor(Color.GRAY);

        toast.setView(ll);
        toast.show();
    }

    /**
     * Starts at 0, so the first call ever is accepted. Any caller of the public isFastDoubleClick
     * shares this value with the toasts.
     */
    private static long lastClickTime;

    /**
     * Returns true to reject a call. Only an accepted call updates lastClickTime, so the window
     * counts from the last accepted call. For example, after a call accepted at 0, a call at 2500
     * is rejected and one at 3000 is accepted, because the test is strictly below 3000.
     */
    public static boolean isFastDoubleClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A zero or negative gap, such as a repeat within the same millisecond or a clock moved
        // back, is accepted and resets the timestamp.
        if (0 < timeD && timeD < 3000) {
            return flag;
        }
        lastClickTime = currentTime;
        flag = false;
        return flag;
    }
}
