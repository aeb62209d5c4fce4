package com.evnoza.smartpark_tn.views.versioncheck;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.evnoza.smartpark_tn.views.versioncheck.core.VersionDialogActivity;

/**
 * The update screen with the app's own choices, set before it starts: customVersionDialogIndex
 * picks the dialog look (1 holo light, 2 device light, 3 device dark), isForceUpdate removes
 * "取消", and isCustomDownloading shows the download as a spinner with the percentage in its text.
 */
public class CustomVersionDialogActivity extends VersionDialogActivity {

    public static int customVersionDialogIndex = 1;
    public static boolean isCustomDownloading = false;
    public static boolean isForceUpdate = false;

    @Override
    protected boolean isForceUpdate() {
        return isForceUpdate;
    }

    @Override
    protected int dialogTheme() {
        switch (customVersionDialogIndex) {
            case 2:
                return AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
            case 3:
                return AlertDialog.THEME_DEVICE_DEFAULT_DARK;
            default:
                return AlertDialog.THEME_HOLO_LIGHT;
        }
    }

    @Override
    protected ProgressDialog createDownloadingDialog() {
        if (!isCustomDownloading) {
            return super.createDownloadingDialog();
        }
        final ProgressDialog dialog = new ProgressDialog(this) {
            @Override
            public void setProgress(int value) {
                setMessage("正在下载新版本 " + value + "%");
            }
        };
        dialog.setMessage("正在下载新版本 0%");
        dialog.setCancelable(false);
        return dialog;
    }
}
