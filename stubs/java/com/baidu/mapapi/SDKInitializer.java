/* Stand-in for the Baidu map SDK's SDKInitializer (that library is not served here): the map stand-ins need no set-up, so initialising does nothing. Written from this app's calls. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        // Nothing to prepare: the stand-in map has no engine, keys or native libraries.
    }
}
