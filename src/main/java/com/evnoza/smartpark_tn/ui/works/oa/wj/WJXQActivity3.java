/*
 * Shows the circulation details of one record that the caller passes in under the intent extra
 * "data": header text views are filled from it, and four independent network requests are started.
 * The record's ID keys every request. Two calls to the same getinfo endpoint differ only by type
 * "3" or "4": the first becomes one multi-line string in tv11, the second becomes one inflated row
 * per entry appended to tv12. The forwarding list fills tv15 the same way. The attachment list
 * fills picList and picList2, which a four-column grid shows. Responses arrive asynchronously in
 * any order, and each handler writes only its own views or lists.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicShowAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDFJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：文件传阅情况
 */
public class WJXQActivity3 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    LinearLayout tv12;
    /**
     * Record received from the caller; it must be read before initView and the requests run, since
     * both dereference it.
     */
    WJBean1.DataBean data;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context mContext;
    @BindView(R.id.tv15)
    LinearLayout tv15;
    /**
     * Created on the first attachment tap and then reused; its button listeners are replaced on
     * every tap.
     */
    RxDialogSureCancel rxDialogSureCancel;
    PicShowAdapter mAdapter;
    /**
     * Display names of the attachments (getFileName); the grid adapter shows this list, and it is
     * sent as "name2".
     */
    private List<String> picList = new ArrayList<>();
    /**
     * getNewName values kept at the same index as picList, because initFJData adds to both lists
     * inside the same check; sent as "name".
     */
    private List<String> picList2 = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_detail3);
        // Binding must come before initView, which touches the bound views. initView must run
        // before the attachment callback, which calls setNewData on mAdapter.
        ButterKnife.bind(this);
        mContext = this;
        data = (WJBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getFormDetail();
        getFormDetail2();
        getFormDetail3();
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Each header field follows the same pattern: a value that passes isNotEmpty is turned
        // into text by appending "", otherwise the view is set blank.
        if (CommentUtils.isNotEmpty(data.getWJCYHAOS())) {
            tv0.setText(data.getWJCYHAOS() + "");
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSENDERUNIT())) {
            tv1.setText(data.getSENDERUNIT() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTIMES())) {
            tv2.setText(data.getTIMES() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTITLE())) {
            tv3.setText(data.getTITLE() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getNOTE())) {
            tv10.setText(data.getNOTE() + "");
        } else {
            tv10.setText("");
        }
        // The adapter wraps picList itself, and initFJData later refills that same list in place.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The decoration is given the same column count, 4, as the layout manager on the line
        // above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Only the iv_del child is handled, and it opens a download confirmation, not
                    // a deletion.
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // The listener is reassigned on each tap so that it captures this tap's
                        // position. For example, tapping index 2 sends picList2.get(2) as "name"
                        // and picList.get(2) as "name2".
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intents = new Intent(mContext, LoadFileActivityoa.class);
                                //文件名
                                intents.putExtra("name", picList2.get(position));
                                intents.putExtra("name2", picList.get(position));
                                startActivity(intents);
                                // The dialog is closed only after the download screen has been
                                // started.
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }
            }

        });
    }

    /**
     * 传阅情况--动态列表的值
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", data.getID() + "");
        // Type "3" is the only difference from getFormDetail2, which sends "4". The identify value
        // "wjcy" is also the type sent in getFileDetail.
        params.put("type", "3");
        params.put("userId", getUserID() + "");
        params.put("identify", "wjcy");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/fileCirculated/getinfo", params, new GsonResponseHandler<WJXQBean3>() {
            @Override
            public void onSuccess(int statusCode, WJXQBean3 response) {
                // A response whose success flag is false is dropped without a message; only
                // transport failures reach onFailure and show a toast.
                if (response.isSuccess()) {
                    initData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * 传阅情况--已查阅
     */
    private void getFormDetail2() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", data.getID() + "");
        params.put("type", "4");
        params.put("userId", getUserID() + "");
        params.put("identify", "wjcy");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/fileCirculated/getinfo", params, new GsonResponseHandler<WJXQBean3>() {
            @Override
            public void onSuccess(int statusCode, WJXQBean3 response) {
                if (response.isSuccess()) {
                    initData2(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }


    /**
     * 传阅情况--转发信息列表
     */
    private void getFormDetail3() {
        Map<String, String> params = new HashMap<>();
        // This endpoint takes the record ID as "id", not as "zbId" like the other three requests.
        params.put("id", data.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/fileCirculated/getzfByZbidAndType", params, new GsonResponseHandler<WJZFBean>() {
            @Override
            public void onSuccess(int statusCode, WJZFBean response) {
                if (response.isSuccess()) {
                    initData3(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * 附件列表
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", data.getID() + "");
        params.put("type", "wjcy");
        // This is the only request sent as a POST; the other three use GET.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/fileAll/getFileList", params, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean response) {
                if (response.isSuccess()) {
                    initFJData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });

    }

    // 附件
    private void initFJData(ZDFJBean response) {
        // Both lists are cleared together, so a repeated load neither duplicates entries nor
        // shifts one list against the other.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // Entries with an empty file name are skipped in both lists. Grid position i therefore
            // maps to the i-th kept entry, not to the i-th entry of the response.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add(response.getData().get(i).getFileName() + "");
                picList2.add(response.getData().get(i).getNewName() + "");
            }
        }
        mAdapter.setNewData(picList);
    }


    //传阅情况 -- 动态
    @SuppressLint("SetTextI18n")
    private void initData(WJXQBean3 response) {
        // A data list that fails isNotEmpty, or is empty, leaves tv11 unchanged.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<WJXQBean3.DataBean> list = response.getData();
            if (list.size() > 0) {
                String result = "";
                for (int i = 0; i < list.size(); i++) {
                    WJXQBean3.DataBean bean = list.get(i);
                    // Each entry adds "\n" + user + ": " + content + "    " + date, with empty
                    // parts as "". For example, user "A", content "ok" and no date give "\nA: ok
                    // ". Because every entry starts with "\n", the text begins with a blank line.
                    result += "\n" + (CommentUtils.isNotEmpty(bean.getUSERID()) ? bean.getUSERID() + "" : "")
                            + ": " + (CommentUtils.isNotEmpty(bean.getCONTENT()) ? bean.getCONTENT() + "" : "")
                            + "    " + (CommentUtils.isNotEmpty(bean.getCREATEDATE()) ? bean.getCREATEDATE() + "" : "");
                }
                tv11.setText(result);
            }
        }
    }

    //传阅情况 -- 已查阅
    @SuppressLint("SetTextI18n")
    private void initData2(WJXQBean3 response) {
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<WJXQBean3.DataBean> list = response.getData();
            if (list.size() > 0) {

                // One layout_cyz row is appended to tv12 per entry; nothing removes earlier rows,
                // so every call adds to what is already there.
                for (int i = 0; i < list.size(); i++) {
                    // The row is inflated with no parent; it gets its layout parameters only when
                    // addView attaches it.
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz, null);
                    TextView textView = (TextView) view.findViewById(R.id.text);
                    // With a read date the row shows the user, the 查阅时间 label and the date, in
                    // red. Without one it shows only the user, in f80.
                    if (CommentUtils.isNotEmpty(list.get(i).getCREATEDATE())) {
                        textView.setText(list.get(i).getUSERID() + "  查阅时间:" + list.get(i).getCREATEDATE() + ";");
                        textView.setTextColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        textView.setText(list.get(i).getUSERID() + ";");
                        textView.setTextColor(mContext.getResources().getColor(R.color.f80));
                    }
                    tv12.addView(view);
                }
            }
        }
    }

    //传阅情况 -- 转发信息
    @SuppressLint("SetTextI18n")
    private void initData3(WJZFBean response) {
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<WJZFBean.DataBean> list = response.getData();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz, null);
                    TextView textView = (TextView) view.findViewById(R.id.text);
                    // Same row logic as initData2, but it reads getUserName and getCreateDate from
                    // the forwarding rows and appends to tv15.
                    if (CommentUtils.isNotEmpty(list.get(i).getCreateDate())) {
                        textView.setText(list.get(i).getUserName() + "  查阅时间:" + list.get(i).getCreateDate() + ";");
                        textView.setTextColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        textView.setText(list.get(i).getUserName() + ";");
                        textView.setTextColor(mContext.getResources().getColor(R.color.f80));
                    }
                    tv15.addView(view);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only rl_back has this activity registered as its listener (in initView), so this branch
        // is the only one that acts.
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            default:
                break;
        }
    }


}
