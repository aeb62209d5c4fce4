/* Stand-in for SmartTable's DensityUtils (that library is not served here): converts sp sizes to pixels. Written from this app's calls. */
package com.bin.david.form.utils;

import android.content.Context;

public class DensityUtils {

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
