/*
 * Shows the full detail of one published message together with its attachment list. onCreate reads
 * an XXFBBean2.DataBean from the intent extra "data", fills the text views, renders the content
 * into tv5 and then requests the attachments. Tapping an attachment's tv5 either opens it in
 * NewsPicActivity or downloads it. Download callbacks reach the UI only through messages to the
 * static MyHandler, which holds the activity weakly.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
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

public class XXFBXQActivity2 extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Supplied by the caller; onCreate, initView and getNetData read it without a null check, so
     * the intent must carry it.
     */
    XXFBBean2.DataBean data;
    XXFBFilesAdapter xxfbFilesAdapter;

    /**
     * Backs the click handler's position lookups and is filled by the single getNetData call.
     */
    List<XWFBFilesBean.DataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxfb_detail2);
        ButterKnife.bind(this);
        mContext = this;
        //获取上层传过来的详情bean
        data = (XXFBBean2.DataBean) getIntent().getSerializableExtra("data");

        // Link movement is set before showContent fills tv5, so links in the content respond to
        // taps.
        tv5.setMovementMethod(LinkMovementMethod.getInstance());

        // initView must run before getNetData, because the network callback writes into the
        // adapter created there.
        initView();

        CommentUtils.showContent(mContext,tv5,"" + data.getContent());

        getNetData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        if(CommentUtils.isNotEmpty(data.getFbrq())){
            tv1.setText("" + data.getFbrq());
        }else{
            tv1.setText("");
        }

        if(CommentUtils.isNotEmpty(data.getTypes())){
            tv2.setText("" + data.getTypes());
        }else{
            tv2.setText("");
        }

        if(CommentUtils.isNotEmpty(data.getTitle())){
            tv3.setText("" + data.getTitle());
        }else{
            tv3.setText("");
        }

        if(CommentUtils.isNotEmpty(data.getSummary())){
            tv4.setText("" + data.getSummary());
        }else{
            tv4.setText("");
        }

        if(CommentUtils.isNotEmpty(data.getStatus())){
            tv6.setText("" + data.getStatus());
        }else{
            tv6.setText("");
        }

        if(CommentUtils.isNotEmpty(data.getShr())){
            tv7.setText("" + data.getShr());
        }else{
            tv7.setText("");
        }

        if(CommentUtils.isNotEmpty(data.getShsj())){
            tv8.setText("" + data.getShsj());
        }else{
            tv8.setText("");
        }

        // The adapter starts on the still-empty lists and is later given the response list through
        // setNewData.
        xxfbFilesAdapter = new XXFBFilesAdapter(lists);
        recyclerView.setAdapter(xxfbFilesAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        xxfbFilesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv5:
                        // Cleared first so that only the tapped attachment's URL is passed on.
                        picList.clear();
                        // The file name decides the branch. A type of "1" builds one upload URL
                        // and opens NewsPicActivity at index "0"; every other type is downloaded
                        // by xzData.
                        String type = "" + FileTypeUtil.getType("" + lists.get(position).getName());
                        if(type.equals("1")){
                            picList.add("http://203.0.113.10:4000/upload/" + lists.get(position).getName());
                            Intent intent = new Intent(mContext, NewsPicActivity.class);
                            intent.putExtra("position", "0");
                            intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                            startActivity(intent);
                        }else{
                            xzData(position);
                        }

                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Calls showProgress, then asks MyOkHttp.download2 to fetch the attachment at position into
     * SmartParkApplication.FILE_SAVE_PATH, passing its name and cname. Each callback only posts a
     * message (1 finish, 2 progress, 3 failure with the error text), so all UI work happens in
     * MyHandler.
     */
    private void xzData(int position) {
        showProgress("");
        MyOkHttp.get().download2(mContext, "http://203.0.113.10:4000/webApis/xxfbs/importWj", SmartParkApplication.FILE_SAVE_PATH,
                "" + lists.get(position).getName(), "" + lists.get(position).getCname(), new DownloadResponseHandler() {
                    @Override
                    public void onFinish(File response) {
                        Message message = handlerData.obtainMessage();
                        message.what = 1;
                        handlerData.sendMessage(message);
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        Message message = handlerData.obtainMessage();
                        message.what = 2;
                        handlerData.sendMessage(message);
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        Message message = handlerData.obtainMessage();
                        message.what = 3;
                        message.obj = error_msg;
                        handlerData.sendMessage(message);
                    }
                });
    }

    /**
     * Created while the activity object is constructed, so it is bound to that thread's looper,
     * and handleMessage runs there whichever thread the download callbacks use.
     */
    private MyHandler handlerData = new MyHandler(this);

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * in memory; messages that arrive after the activity is collected are dropped.
     */
    static class MyHandler extends Handler {
        private WeakReference<XXFBXQActivity2> weakReference;

        MyHandler(XXFBXQActivity2 activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            XXFBXQActivity2 activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1://下载完成
                    activity.dismissProgress();
                    break;
                case 2://更新进度
                    // Progress messages are received but change nothing on screen.
                    break;
                case 3://下载失败
                    activity.dismissProgress();
                    ShowUtil.showToast(activity, "" + msg.obj);
                    break;
            }
        }
    }

    /**
     * Reused for every image tap; NewsPicActivity receives it as the "imglist" extra.
     */
    List<String> picList = new ArrayList<>();

    /**
     * Requests this message's attachments by its random value, with strat "1" and end "10". On
     * success the items are appended to lists, and the same response list becomes the adapter's
     * data, so adapter positions match indexes in lists. A response whose isSuccess is false
     * changes nothing.
     */
    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        params.put("random", "" + data.getRandom());
        params.put("strat", "1");
        params.put("end", "10");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xxfbs/getXxfbfj", params, new GsonResponseHandler<XWFBFilesBean>() {
            @Override
            public void onSuccess(int statusCode, XWFBFilesBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    xxfbFilesAdapter.setNewData(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only a toast is shown, and both lists stay empty.
                ShowUtil.showToast(mContext, "" + error_msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
