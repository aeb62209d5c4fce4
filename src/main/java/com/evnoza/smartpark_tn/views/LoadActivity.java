/*
 * Runs a permission check, then one download, then closes itself. Storage permission is asked for
 * on create, and only on grant does downFile show a progress dialog and start the download. The
 * download handler moves the bar, and on finish or failure it dismisses the dialog, shows a toast
 * and finishes. getDownUrl and getFileName are protected so a subclass can change where the url
 * and the local name come from, as LoadFileActivity does.
 */
package com.evnoza.smartpark_tn.views;

import android.Manifest;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.DownloadResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.List;

/**
 * 附件下载: asks the "downUrl" extra for the attachment with the "id" extra and saves it in the
 * attachments folder under the "name" extra, with a progress dialog; closes itself when done.
 */
public class LoadActivity extends BaseActivity {

    /**
     * Set in downFile and used by the download callbacks; null until permission is granted.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_file);
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        downFile();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // Without the permission nothing is downloaded and the screen closes.
                        ShowUtil.showToast(LoadActivity.this, "没有存储权限");
                        finish();
                    }
                });
    }

    protected String getDownUrl() {
        return getIntent().getStringExtra("downUrl");
    }

    protected String getFileName() {
        return getIntent().getStringExtra("name");
    }

    private void downFile() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在下载文件");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        // Neither back nor a touch outside closes the bar; only onFinish or onFailure dismiss it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.show();
        // The builder encodes the id and adds it as a query parameter, as ?id= or as &id= when a
        // query already exists.
        String url = Uri.parse(getDownUrl()).buildUpon()
                .appendQueryParameter("id", getIntent().getStringExtra("id")).build().toString();
        // The name is cut down to its last path segment before it reaches the download.
        MyOkHttp.get().download1(this, url, SmartParkApplication.FILE_SAVE_PATH, localFileName(getFileName()), null,
                new DownloadResponseHandler() {
                    @Override
                    public void onFinish(File file) {
                        // Dismissed before finish so the dialog is not left attached to a closed
                        // window.
                        mProgressDialog.dismiss();
                        ShowUtil.showToast(LoadActivity.this, "下载完成/可在内部存储/天宁智慧园区附件查看");
                        finish();
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        if (totalBytes > 0) {
                            // A percentage in long arithmetic, so 512 of 2048 bytes gives 25; an
                            // unknown length (0 or less) leaves the bar where it is.
                            mProgressDialog.setProgress((int) (currentBytes * 100 / totalBytes));
                        }
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        mProgressDialog.dismiss();
                        ShowUtil.showToast(LoadActivity.this, "下载失败");
                        finish();
                    }
                });
    }

    /** Only the last path segment is kept, so a name cannot lead out of the attachments folder. */
    private static String localFileName(String name) {
        // A missing extra becomes the text "null" here; backslashes count as separators, so
        // a\b.pdf gives b.pdf and ../x.pdf gives x.pdf.
        String base = new File(String.valueOf(name).replace('\\', '/')).getName();
        // A name that leaves nothing usable falls back to "file".
        return base.isEmpty() || base.equals(".") || base.equals("..") ? "file" : base;
    }
}
