/*
 * Runs the update flow from a VersionParams extra. onCreate shows the question dialog, and a tap
 * on update starts download. Download feeds percentages through showProgress to whichever progress
 * views exist. On success, endDownload clears them before install and finish run. On failure, it
 * clears them and asks again. The dialog and notification fields are non-null only while a
 * download is running. Subclasses change the look and behavior through isForceUpdate, dialogTheme
 * and createDownloadingDialog.
 */
package com.evnoza.smartpark_tn.views.versioncheck.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.net.DownloadResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.io.File;

/**
 * Asks the user to update to the new version (title and message from the VersionParams extra).
 * On "立即更新" it downloads the APK, showing progress in a dialog and/or a notification as the
 * params say, then hands the file to the package installer and closes. "取消" closes at once.
 */
public class VersionDialogActivity extends Activity {

    /**
     * AllenChecker stores the params under this same key.
     */
    public static final String VERSION_PARAMS_KEY = "VERSION_PARAMS_KEY";
    /**
     * The same id is used to post, update and cancel the progress notification.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "version_update";

    protected VersionParams versionParams;
    /**
     * Set only when the params ask for a dialog, and cleared by endDownload.
     */
    private ProgressDialog downloadingDialog;
    private Notification.Builder notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present: showVersionDialog reads its title and message at once.
        versionParams = (VersionParams) getIntent().getSerializableExtra(VERSION_PARAMS_KEY);
        showVersionDialog();
    }

    protected boolean isForceUpdate() {
        return false;
    }

    protected int dialogTheme() {
        return AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
    }

    protected void showVersionDialog() {
        // Not cancelable, so Back or an outside tap can't close it; only its buttons can.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, dialogTheme())
                .setTitle(versionParams.title)
                .setMessage(versionParams.updateMsg)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        // In a forced update there is no way out but downloading.
        if (!isForceUpdate()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
        builder.show();
    }

    /** The downloading dialog; a subclass may build another one. */
    protected ProgressDialog createDownloadingDialog() {
        // A 0 to 100 bar, matching the percentages that showProgress passes in.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("正在下载新版本");
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return dialog;
    }

    private void download() {
        // The dialog and notification are independent. With both flags false, the download still
        // runs with no progress shown.
        if (versionParams.showDownloadingDialog) {
            downloadingDialog = createDownloadingDialog();
            downloadingDialog.show();
        }
        if (versionParams.showNotification) {
            startNotification();
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        MyOkHttp.get().download1(this, versionParams.downloadUrl, dir.getPath(), "update.apk", null,
                new DownloadResponseHandler() {
                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // Guards against dividing by zero. The multiply is done in long, so large
                        // files can't overflow. Example: 3,000,000 of 12,000,000 bytes gives
                        // 300,000,000 / 12,000,000 = 25.
                        if (totalBytes > 0) {
                            showProgress((int) (currentBytes * 100 / totalBytes));
                        }
                    }

                    @Override
                    public void onFinish(File file) {
                        // Progress views are removed before the installer opens, and the activity
                        // closes once the file is handed off.
                        endDownload();
                        install(file);
                        finish();
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        endDownload();
                        ShowUtil.showToast(VersionDialogActivity.this, "下载失败");
                        // Asks again, so the user can retry, or cancel when the update isn't
                        // forced.
                        showVersionDialog();
                    }
                });
    }

    private void startNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O, a notification needs a channel. Creating the same channel again changes
        // nothing. Low importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新",
                    NotificationManager.IMPORTANCE_LOW));
            notification = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notification = new Notification.Builder(this);
        }
        // Ongoing, so the user can't swipe it away mid-download. The showProgress(0) call below
        // posts it at once.
        notification.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(versionParams.title)
                .setContentText("正在下载新版本").setOngoing(true);
        showProgress(0);
    }

    /**
     * Each call rebuilds the notification and posts it under the same id, replacing the previous
     * one.
     */
    private void showProgress(int percent) {
        if (downloadingDialog != null) {
            downloadingDialog.setProgress(percent);
        }
        if (notification != null) {
            notification.setProgress(100, percent, false);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification.build());
        }
    }

    /**
     * Nulls both fields, so a late progress callback updates nothing.
     */
    private void endDownload() {
        if (downloadingDialog != null) {
            downloadingDialog.dismiss();
            downloadingDialog = null;
        }
        if (notification != null) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
            notification = null;
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N, a file URI passed to another app throws. The authority must match the
        // FileProvider declared for this package.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", apk)
                : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer needs the read grant to open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
