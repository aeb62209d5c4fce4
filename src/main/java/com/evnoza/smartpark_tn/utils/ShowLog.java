/*
 * Wraps android.util.Log, surrounds each tag with # marks, and sends nothing when isDebug is
 * false.
 */
package com.evnoza.smartpark_tn.utils;

import android.util.Log;

/**
 * 日志工具
 */

public class ShowLog {
    /**
     * Private and never changed in this class, so every call logs.
     */
    private static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i("#" + tag + "#", msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d("#" + tag + "#", msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w("#" + tag + "#", msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e("#" + tag + "#", msg);
        }
    }
}
