package com.evnoza.smartpark_tn.views.versioncheck.core;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the update screen named in the params. Only the download mode exists here: the callers
 * compare the versions themselves before calling.
 */
public class AllenChecker {

    public static void startVersionCheck(Context context, VersionParams params) {
        if (!params.onlyDownload) {
            return;
        }
        Intent intent = new Intent(context, params.customDownloadActivityClass);
        intent.putExtra(VersionDialogActivity.VERSION_PARAMS_KEY, params);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
