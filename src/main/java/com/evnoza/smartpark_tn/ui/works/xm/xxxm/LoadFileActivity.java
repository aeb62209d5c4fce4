/*
 * Downloads one attachment whose server path arrives as the "name" Intent extra, with a horizontal
 * progress dialog. onCreate asks for external storage write permission; on grant it builds the
 * dialog and posts message 1, on denial it toasts and finishes. The handler then runs downFile,
 * whose callbacks post 2 for success, 3 for progress with a "num" extra and 4 for failure back to
 * the handler, so every dialog update runs on the handler's thread. Both success and failure
 * dismiss the dialog and finish the activity.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.DownloadUtil;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附件下载
 */

public class LoadFileActivity extends BaseActivity {

    @BindView(R.id.download_progress)
    ProgressBar download_progress;
    Context mContext;
    String downFileName;
    ProgressDialog mProgressDialog;
    /**
     * Created while the activity is constructed on the main thread, so the handler is bound to the
     * main Looper and download callbacks are delivered there.
     */
    private MyHandler handlerData = new MyHandler(this);
    /**
     * Folder name handed to DownloadUtil; the success branch reuses it for the toast and the
     * logged path.
     */
    String FileName="天宁智慧园区附件";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_file);
        ButterKnife.bind(this);
        mContext = this;
        // Null if the extra is missing; localFileName then returns null and that null is passed on
        // as the local name.
        downFileName = getIntent().getStringExtra("name");

        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // initView must run before message 1 is handled, because downFile calls
                        // show() on the dialog it creates.
                        initView();
                        Message message = handlerData.obtainMessage();
                        message.what = 1;
                        handlerData.sendMessage(message);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ShowUtil.showToast(mContext, "没有存储权限");
                        finish();
                    }
                });
    }



    private void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在下载文件");
        mProgressDialog.setIndeterminate(false);
        // With a maximum of 100, each value from onDownloading is applied directly as the dialog's
        // progress.
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    private void downFile() {
        mProgressDialog.show();

        // The full server path goes in the "path" parameter, while only its last segment names the
        // local file.
        Map<String, String> params = new HashMap<>();
        params.put("path", downFileName);
        DownloadUtil.get().download("http://203.0.113.10:4000/webApis/qyxm/importWj",FileName, localFileName(downFileName), params, new DownloadUtil.OnDownloadListener() {
            // The callbacks only post messages; all UI work is left to MyHandler.
            @Override
            public void onDownloadSuccess() {
                Message message = handlerData.obtainMessage();
                message.what = 2;
                handlerData.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
                Message message = handlerData.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putInt("num", progress);
                message.what = 3;
                message.setData(bundle);
                handlerData.sendMessage(message);
            }

            @Override
            public void onDownloadFailed() {
                Message message = handlerData.obtainMessage();
                message.what = 4;
                handlerData.sendMessage(message);
            }
        });
    }

    /**
     * Reduces a server path to its last segment for the local name: backslashes become slashes,
     * then File.getName keeps what follows the final slash, so docs\2\plan.pdf becomes plan.pdf.
     * An empty result, "." or ".." falls back to "file", so the name never points at the folder
     * itself or its parent.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return "file";
        }
        return base;
    }

    static class MyHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while messages are still queued; a
         * static nested class holds no hidden reference to it.
         */
        private WeakReference<LoadFileActivity> weakReference;

        MyHandler(LoadFileActivity loadFileActivity) {
            weakReference = new WeakReference<>(loadFileActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoadFileActivity loadFileActivity = weakReference.get();
            int what = msg.what;
            switch (what) {
                case 1:
                    loadFileActivity.downFile();
                    break;
                case 2:
                    loadFileActivity.mProgressDialog.dismiss();
                    ShowUtil.showToast(loadFileActivity.mContext, "下载完成/可在内部存储/"+loadFileActivity.FileName+"查看");
                    // The full path is built only for logging, from the same folder and name given
                    // to DownloadUtil.
                    String path=Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+loadFileActivity.FileName+"/"+localFileName(loadFileActivity.downFileName);
                    Log.i("路径：",""+path);
                    loadFileActivity.finish();
                    break;
                case 3:
                    Bundle bundle = msg.getData();
                    int num = bundle.getInt("num");
                    // The value comes from the "num" key that onDownloading put in the message
                    // data.
                    loadFileActivity.mProgressDialog.setProgress(num);
                    break;
                case 4:
                    loadFileActivity.mProgressDialog.dismiss();
                    ShowUtil.showToast(loadFileActivity.mContext, "下载失败");
                    loadFileActivity.finish();
                    break;
            }
        }
    }
}
