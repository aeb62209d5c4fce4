/*
 * Shows the detail of one item received as the serializable extra "data": four text fields, the
 * content in tv5 with clickable links, and an attachment grid. The attachments come from a POST to
 * the getFiles endpoint. Tapping an attachment's tv5 child opens it in NewsPicActivity when
 * FileTypeUtil reports type "1", and downloads it otherwise. Download callbacks post what-codes 1
 * to 3 to MyHandler, which dismisses the progress dialog on the thread that built the activity.
 * The lists field mirrors the adapter's data, and clicks index into it.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.DownloadResponseHandler;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.FileTypeUtil;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.NewsPicActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RLZYXXFBXQActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RLZYFilesAdapter xxfbFilesAdapter;
    /**
     * Click handling reads attachments from this list by adapter position, so it must stay in step
     * with the adapter's data.
     */
    List<RLXYFilesBean.DataBean> lists = new ArrayList<>();
    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the activity; it holds the activity only weakly.
     */
    private MyHandler handlerData = new MyHandler(this);
    RLZYXXFBBean.DataBean data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rlzyxxfb_detail);
        ButterKnife.bind(this);
        mContext = this;
        // If the extra is missing, data is null and initView throws a NullPointerException.
        data = (RLZYXXFBBean.DataBean) getIntent().getSerializableExtra("data");

        //让链接可点
        tv5.setMovementMethod(LinkMovementMethod.getInstance());
        initView();

        // String concatenation turns a null content into the text "null".
        CommentUtils.showContent(mContext,tv5,""+data.getContent());

        getNetData();
    }
    @SuppressLint("SetTextI18n")
    private void initView(){
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        if(CommentUtils.isNotEmpty(data.getLxName())){
            tv1.setText(""+data.getLxName());
        }else{
            tv1.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getLxPhone())){
            tv2.setText(""+data.getLxPhone());
        }else{
            tv2.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getFbTime())){
            tv3.setText(""+data.getFbTime());
        }else{
            tv3.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getBt())){
            tv4.setText(""+data.getBt());
        }else{
            tv4.setText("");
        }

        xxfbFilesAdapter = new RLZYFilesAdapter(lists);
        recyclerView.setAdapter(xxfbFilesAdapter);
        // The attachment grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        xxfbFilesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv5 child inside an attachment item are handled.
                if (view.getId() == R.id.tv5) {
                    // Cleared first so the viewer receives exactly one image URL.
                    picList.clear();
                    String type = "" + FileTypeUtil.getType("" + lists.get(position).getNEWNAME());
                    // Type "1" opens the image viewer, and every other type, unknown ones
                    // included, goes to download.
                    if (("" + type).equals("1")) {
                        picList.add("http://203.0.113.10:4000/upload/" + lists.get(position).getNEWNAME());
                        Intent intent = new Intent(mContext, NewsPicActivity.class);
                        // The start index is passed as the string "0", since the list holds a
                        // single image.
                        intent.putExtra("position", "0");
                        // The cast holds because picList is created as an ArrayList.
                        intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                        startActivity(intent);
                    } else {
                        xzData(position);
                    }
                }
            }
        });

    }
    private void xzData(int pos) {
        // This dialog is dismissed only by handler messages 1 and 3.
        showProgress("");
        // Both the stored name and the original name are passed to download1, along with the app's
        // file save directory.
        MyOkHttp.get().download1(mContext, "http://203.0.113.10:4000/upload/"+ lists.get(pos).getNEWNAME(), SmartParkApplication.FILE_SAVE_PATH, "" + lists.get(pos).getNEWNAME(), "" + lists.get(pos).getOLDNAME(), new DownloadResponseHandler() {

            @Override
            public void onFinish(File file) {
                // Callbacks do not touch views directly; they send what-codes to handlerData: 1
                // for finished, 2 for progress, 3 for failure.
                Message msg = handlerData.obtainMessage();
                msg.what = 1;
                handlerData.sendMessage(msg);
            }

            @Override
            public void onProgress(long progress, long total) {
                Message msg = handlerData.obtainMessage();
                msg.what = 2;
                handlerData.sendMessage(msg);

            }

            @Override
            public void onFailure(String error_msg) {
                Message msg = handlerData.obtainMessage();
                msg.what = 3;
                handlerData.sendMessage(msg);
            }
        });

    }
    static class MyHandler extends Handler {
        private WeakReference<RLZYXXFBXQActivity> weakReference;

        MyHandler(RLZYXXFBXQActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is read through the weak reference, so pending messages do not keep it
            // reachable.
            RLZYXXFBXQActivity activity = weakReference.get();
            switch (msg.what) {
                case 1: //下载完成
                    activity.dismissProgress();

                    break;
                // Progress messages are received but change nothing on screen.
                case 2: //更新进度

                    break;
                // Failure only closes the dialog and shows the user no message.
                case 3:
                    activity.dismissProgress();
                    break;
            }
        }
    }
    List<String> picList = new ArrayList<>();

    private void getNetData(){
        Map<String, String> params = new HashMap<>();
        // The item id together with the type code selects this item's attachments.
        params.put("glid", "" + data.getId());
        params.put("businessNum", "rlzyxxfb");// 类型编码
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/Theattachment/getFiles", params,
                new GsonResponseHandler<RLXYFilesBean>() {
                    @Override
                    public void onSuccess(int statusCode, RLXYFilesBean result) {
                        dismissProgress();
                        // When the result is not a success, the grid and lists both stay empty.
                        if(result.isSuccess()){
                            // lists gets a copy while the adapter gets the result list itself;
                            // positions match because this request runs once, while lists is still
                            // empty.
                            lists.addAll(result.getData());
                            xxfbFilesAdapter.setNewData(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Failure only shows the error text as a toast, and no retry is made.
                        ShowUtil.showToast(mContext, error_msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.rl_back) {
            finish();
        }

    }
}
