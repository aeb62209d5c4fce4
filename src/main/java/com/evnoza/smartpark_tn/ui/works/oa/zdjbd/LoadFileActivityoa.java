/*
 * Downloads one attachment to external storage while a horizontal progress dialog is shown, then
 * closes the activity. onCreate reads the file names from the intent extras "name" and "name2" and
 * requests write-storage permission. Only when permission is granted does it build the dialog and
 * post message 1 to handlerData, which starts downFile. The download listener reports back by
 * posting message 2 for success, 3 for progress and 4 for failure, and the handler applies each
 * one to the dialog. Success and failure both dismiss the dialog, show a toast and finish the
 * activity; if permission is denied, the activity shows a toast and finishes at once.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadFileActivityoa extends BaseActivity {
    private Context mContext;
    @BindView(R.id.download_progress)
    ProgressBar download_progress;
    /**
     * downFileName is sent as the request's "fileName" parameter and passed to download2.
     * downFileName2 is also passed to download2 and is used to build the logged local path.
     */
    String downFileName, downFileName2;
    /**
     * Created only in initView, so it stays null until permission is granted. Every handler case
     * except 1 uses it.
     */
    ProgressDialog mProgressDialog;

    /**
     * Created while the activity is constructed, so the handler is bound to that thread's looper
     * and every download callback is handled there.
     */
    private MyHandler handlerData = new MyHandler(this);

    /**
     * Folder name passed to download2 and repeated in the success toast.
     */
    String FileName = "天宁智慧园区附件";

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep it reachable. The
     * what codes are 1 to start, 2 for success, 3 for progress with "num" in the bundle, and 4 for
     * failure.
     */
    static class MyHandler extends Handler {
        private WeakReference<LoadFileActivityoa> weakReference;

        MyHandler(LoadFileActivityoa activity) {
            weakReference = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            LoadFileActivityoa activity = weakReference.get();
            switch (msg.what) {
                case 1:
                    activity.downFile();
                    break;
                case 2:
                    activity.mProgressDialog.dismiss();
                    ShowUtil.showToast(activity.mContext, "下载完成/可在内部存储/" + activity.FileName + "查看");
                    // This path is built only for the log line below; nothing else in the method
                    // reads it.
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + activity.FileName + "/" + activity.downFileName2;
                    Log.i("路径：", path + "");
                    activity.finish();
                    break;
                case 3:
                    Bundle data = msg.getData();
                    int num = data.getInt("num");
                    // Progress is applied unchanged on the 0 to 100 scale set in initView. For
                    // example, num 45 fills the bar to 45 of 100.
                    activity.mProgressDialog.setProgress(num);
                    break;
                case 4:
                    activity.mProgressDialog.dismiss();
                    ShowUtil.showToast(activity.mContext, "下载失败");
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        this.setContentView(R.layout.activity_load_file);
        ButterKnife.bind(this);
        mContext = this;
        downFileName = getIntent().getStringExtra("name");
        downFileName2 = getIntent().getStringExtra("name2");
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build()
                , new AcpListener() {
                    @Override
                    public void onGranted() {
                        // initView must run before message 1 is handled, because downFile calls
                        // show() on the dialog that initView creates.
                        initView();
                        Message msg = handlerData.obtainMessage();
                        msg.what = 1;
                        handlerData.sendMessage(msg);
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
        mProgressDialog.setMax(100);
        // Neither the back key nor a touch outside can close the dialog. Only message 2 or message
        // 4 dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

    }

    private void downFile() {
        mProgressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("fileName", downFileName);
        final DownloadUtil downloadUtil = DownloadUtil.get();
        // Besides the folder and both names, download2 receives the map, which carries
        // downFileName again as the "fileName" parameter.
        downloadUtil.download2("http://203.0.113.10:4000/webApis/fileAll/download", FileName, downFileName, downFileName2, map, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        // The listener callbacks only post messages; all dialog and activity work
                        // happens in MyHandler.
                        Message msg = handlerData.obtainMessage();
                        msg.what = 2;
                        handlerData.sendMessage(msg);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Message msg = handlerData.obtainMessage();
                        Bundle data = new Bundle();
                        data.putInt("num", progress);
                        msg.what = 3;
                        msg.setData(data);
                        handlerData.sendMessage(msg);
                    }

                    @Override
                    public void onDownloadFailed() {
                        Message msg = handlerData.obtainMessage();
                        msg.what = 4;
                        handlerData.sendMessage(msg);
                    }
                }
        );
    }
}
