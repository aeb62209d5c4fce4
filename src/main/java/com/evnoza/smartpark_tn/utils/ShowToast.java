/*
 * Shows short messages through one cached ToastPicView that all calls share. The view is rebuilt
 * only when none exists yet or the requested gravity differs from lastGravity. Otherwise its icon
 * and text are replaced and it is shown again, so a new message takes over the same toast. Empty
 * or null messages are ignored.
 */
package com.evnoza.smartpark_tn.utils;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.views.ToastPicView;

/**
 * 吐司工具
 */

public class ShowToast {

    private static ToastPicView toastPic;
    /**
     * Gravity.CENTER_VERTICAL
     * Gravity.CENTER_HORIZONTAL
     */
    private static int lastGravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;

    /**
     * The empty check runs on the calling thread, and only the display step is posted to the UI
     * thread. The other methods touch the cached view directly.
     */
    public static void showInUiThread(Activity activity, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show(msg);
            }
        });
    }

    public static void show(String msg) {
        show(msg, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    public static void show(@DrawableRes int iconResId, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On SDK versions below 14, the previous toast is cancelled before it is reused.
        if (toastPic != null && Build.VERSION.SDK_INT < 14) {
            toastPic.cancel();
        }
        // This overload always uses centred gravity, so after a call with any other gravity it
        // builds a new view.
        if (toastPic == null || lastGravity != (Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)) {
            toastPic = ToastPicView.makeText(SmartParkApplication.mContext, msg, Toast.LENGTH_SHORT, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
            lastGravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        }
        toastPic.setIcon(iconResId);
        toastPic.setText(msg);
        toastPic.show();
    }

    public static void show(String msg, int gravity) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toastPic != null && Build.VERSION.SDK_INT < 14) {
            toastPic.cancel();
        }
        if (toastPic == null || lastGravity != gravity) {
            toastPic = ToastPicView.makeText(SmartParkApplication.mContext, msg, Toast.LENGTH_SHORT, gravity);
            lastGravity = gravity;
        }
        // The transparent icon clears any icon that the icon overload left on the shared view.
        toastPic.setIcon(R.color.transparent);
        toastPic.setText(msg);
        toastPic.show();
    }
}
