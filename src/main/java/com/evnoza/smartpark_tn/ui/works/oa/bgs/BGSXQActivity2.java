/*
 * Shows a read-only detail screen for one record passed in through the intent. The screen has
 * header fields, rows of opinions grouped by step, and a grid of attachments that can be opened
 * for download. onCreate binds the views and sets up the grid, then starts two independent
 * requests. The form request fills the header through initData and only then issues the opinion
 * request, because initShow reads the senduser of the record that initData stores. The attachment
 * request fills two parallel name lists, and every request failure shows its message.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * Listens for clicks only on the back row; taps inside the attachment grid go through the
 * adapter's own child-click listener.
 */
public class BGSXQActivity2 extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * tv10, tv11, tv13 and tv15 are EditTexts, but initShow makes each one non-focusable when it
     * fills it, so they only display the joined opinion lines.
     */
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    EditText tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    EditText tv15;
    @BindView(R.id.tv_tj)
    TextView tv_tj;


    /**
     * Each odd View and the LinearLayout after it are shown or hidden together as one row. v1/v2
     * go with tv10, v3/v4 with tv11, v7/v8 with tv13 and v11/v12 with tv15. v5/v6 and v9/v10
     * appear only in the sender's view, for ABZT 2 and 4.
     */
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    LinearLayout v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    LinearLayout v4;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.v6)
    LinearLayout v6;
    @BindView(R.id.v7)
    View v7;
    @BindView(R.id.v8)
    LinearLayout v8;
    @BindView(R.id.v9)
    View v9;
    @BindView(R.id.v10)
    LinearLayout v10;
    @BindView(R.id.v11)
    View v11;
    @BindView(R.id.v12)
    LinearLayout v12;
    /**
     * Revealed for type 5 entries, whose joined text goes into tv_do8_1.
     */
    @BindView(R.id.view8_1)
    LinearLayout view8_1;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_do8_1)
    TextView tv_do8_1;

    Context mContext;
    /**
     * Record read from the "data" extra. Its ID keys all three requests and its ABZT picks the
     * sender layout in initShow.
     */
    BGSBean1.DataBean dataBean;

    /**
     * picList holds the display file names that the adapter shows, and picList2 holds the matching
     * newName values. initFJData adds to both together, so one index refers to the same attachment
     * in each list, which the download dialog relies on.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    PicShowAdapter mAdapter;

    /**
     * Set by initData from the form response and null until then; initShow reads it, so getShow
     * must run only after initData.
     */
    BGSXQBean4.DataBean.BgswdzbBean data;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgs_detail0);
        ButterKnife.bind(this);
        mContext = this;
        // Read before the requests start, because each request builds its parameter from
        // dataBean.getID().
        dataBean = (BGSBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // The form and file requests are independent, so their responses can arrive in either
        // order.
        getFormDetail();
        getFileDetail();

    }

    /**
     * Created on the first tap and reused afterwards; its button listeners are replaced on every
     * tap, so they capture the latest position.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setVisibility(View.GONE);

        // The adapter holds picList itself; initFJData refills that same list and passes it back
        // through setNewData.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The first argument, 4, matches the span count of the GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the iv_del child open the dialog; confirming starts
                // LoadFileActivityoa and removes nothing from the lists.
                if (view.getId() == R.id.iv_del) {
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                            // "name" gets the newName from picList2 and "name2" the display name
                            // from picList, both taken at the tapped position.
                            intent.putExtra("name", picList2.get(position));
                            intent.putExtra("name2", picList.get(position));
                            startActivity(intent);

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
                }
            }
        });

    }

    /**
     * Requests the opinion entries for this record, keyed by zbid, and is called only from the
     * form callback after initData. On success the entries go to initShow; a failure or an
     * isSuccess of false leaves every row as laid out (a failure shows its message).
     */
    private void getShow() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getBgswdFbByZbid", params,
                new GsonResponseHandler<ShowBean1>() {
                    @Override
                    public void onSuccess(int statusCode, ShowBean1 response) {
                        if (response.isSuccess()) {
                            initShow(response);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });
    }

    /**
     * Runs in two passes. The first pass keeps only entries whose userid, as text, equals
     * getUserID(). Types 1–4 reveal their row and lock its field, and type 5 reveals view8_1. Each
     * entry whose zt is not 1 appends "\n" + truename + ": " + idea + four spaces + ideadate, with
     * a missing idea or date becoming empty. For example, truename A, idea ok and no date give
     * "\nA: ok    ". Entries with zt 1 reveal the row and clear the hint but add no text.
     */
    private void initShow(ShowBean1 response) {
        List<ShowBean1.DataBean> list = response.getData();
        String sg1 = "";
        String sg2 = "";
        String sg3 = "";
        String sg4 = "";
        String sg5 = "";
        // An empty list leaves every sg empty, so all five fields are set to empty text below.
        for (int i = 0; i < list.size(); i++) {
            ShowBean1.DataBean bean = list.get(i);
            if (String.valueOf(bean.getUserid()).equals(getUserID())) {
                if (bean.getType() == 1) {
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    if (bean.getZt() == 1) {
                        tv10.setFocusable(false);
                        tv10.setHint("");
                    } else {
                        tv10.setFocusable(false);
                        sg1 += "\n" + bean.getTruename() + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() : "");
                    }
                }
                if (bean.getType() == 2) {
                    v3.setVisibility(View.VISIBLE);
                    v4.setVisibility(View.VISIBLE);
                    if (bean.getZt() == 1) {
                        tv11.setFocusable(false);
                        tv11.setHint("");
                    } else {
                        tv11.setFocusable(false);
                        sg2 += "\n" + bean.getTruename() + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() : "");
                    }
                }
                if (bean.getType() == 3) {
                    v7.setVisibility(View.VISIBLE);
                    v8.setVisibility(View.VISIBLE);
                    if (bean.getZt() == 1) {
                        tv13.setFocusable(false);
                        tv13.setHint("");
                    } else {
                        tv13.setFocusable(false);
                        sg3 += "\n" + bean.getTruename() + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() : "");
                    }
                }
                if (bean.getType() == 4) {
                    v11.setVisibility(View.VISIBLE);
                    v12.setVisibility(View.VISIBLE);
                    if (bean.getZt() == 1) {
                        tv15.setFocusable(false);
                        tv15.setHint("");
                    } else {
                        tv15.setFocusable(false);
                        sg4 += "\n" + bean.getTruename() + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() : "");
                    }
                }
                if (bean.getType() == 5) {
                    view8_1.setVisibility(View.VISIBLE);
                    // Type 5 lines use eight spaces and end with fsrName plus a fixed suffix
                    // instead of a date.
                    sg5 += "\n" + bean.getTruename() + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() : "") + "        " + bean.getFsrName() + "(转发人)";
                }
            }
        }


        // The texts are assigned only after the loop, so several entries of one type gather in one
        // field, each on its own line starting with a newline.
        tv10.setText(sg1);
        tv11.setText(sg2);
        tv13.setText(sg3);
        tv15.setText(sg4);
        tv_do8_1.setText(sg5);

        // Sender view: it compares the form's senduser, as text, with getUserID(). For ABZT 2 and
        // 4 it hides rows 1–4, then shows again only the types that have entries from any user,
        // replacing the first pass. Other ABZT values keep the first-pass result.
        if (String.valueOf(data.getSenduser()).equals(getUserID())) {
            if (dataBean.getABZT() == 2) {
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                v7.setVisibility(View.GONE);
                v8.setVisibility(View.GONE);
                v11.setVisibility(View.GONE);
                v12.setVisibility(View.GONE);
                // For ABZT 2, only types 1 and 2 are rebuilt. tv13 and tv15 keep their first-pass
                // text, but their rows stay hidden.
                v5.setVisibility(View.VISIBLE);
                v6.setVisibility(View.VISIBLE);
                String sg6 = "";
                String sg7 = "";
                for (int i = 0; i < list.size(); i++) {
                    ShowBean1.DataBean b12 = list.get(i);
                    if (b12.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        sg6 += "\n" + b12.getTruename() + ": " + (CommentUtils.isNotEmpty(b12.getIdea()) ? b12.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(b12.getIdeadate()) ? b12.getIdeadate() : "");
                    }
                    if (b12.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        sg7 += "\n" + b12.getTruename() + ": " + (CommentUtils.isNotEmpty(b12.getIdea()) ? b12.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(b12.getIdeadate()) ? b12.getIdeadate() : "");
                    }
                }
                tv10.setText(sg6);
                tv11.setText(sg7);
            } else if (dataBean.getABZT() == 4) {
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                v7.setVisibility(View.GONE);
                v8.setVisibility(View.GONE);
                v11.setVisibility(View.GONE);
                v12.setVisibility(View.GONE);
                // For ABZT 4, types 1–3 are rebuilt and row 4 stays hidden.
                v9.setVisibility(View.VISIBLE);
                v10.setVisibility(View.VISIBLE);
                String sg8 = "";
                String sg9 = "";
                String sg10 = "";
                for (int i = 0; i < list.size(); i++) {
                    ShowBean1.DataBean b12 = list.get(i);
                    if (b12.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        sg8 += "\n" + b12.getTruename() + ": " + (CommentUtils.isNotEmpty(b12.getIdea()) ? b12.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(b12.getIdeadate()) ? b12.getIdeadate() : "");
                    }
                    if (b12.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        sg9 += "\n" + b12.getTruename() + ": " + (CommentUtils.isNotEmpty(b12.getIdea()) ? b12.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(b12.getIdeadate()) ? b12.getIdeadate() : "");
                    }
                    if (b12.getType() == 3) {
                        v7.setVisibility(View.VISIBLE);
                        v8.setVisibility(View.VISIBLE);
                        tv13.setFocusable(false);
                        sg10 += "\n" + b12.getTruename() + ": " + (CommentUtils.isNotEmpty(b12.getIdea()) ? b12.getIdea() : "") + "    " + (CommentUtils.isNotEmpty(b12.getIdeadate()) ? b12.getIdeadate() : "");
                    }
                }
                tv10.setText(sg8);
                tv11.setText(sg9);
                tv13.setText(sg10);
            }
        }
    }

    /**
     * 获取表单信息
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        // getShow is chained inside onSuccess, so it never runs before data is set; if this
        // request fails, its message shows and the opinion rows never load.
        params.put("id", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getBgswdZbByid", params,
                new GsonResponseHandler<BGSXQBean4>() {
                    @Override
                    public void onSuccess(int statusCode, BGSXQBean4 response) {
                        if (response.isSuccess()) {
                            initData(response);
                            getShow();
                        } else {
                            ShowToast.show("" + response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });
    }

    /**
     * 获取附件列表
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", dataBean.getID() + "");
        // The file list is requested by POST with the record id and a fixed type; only a
        // successful response replaces the lists.
        params.put("type", "bgswd");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", params,
                new GsonResponseHandler<ZDFJBean>() {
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

    private void initFJData(ZDFJBean response) {
        // Both lists are cleared first, so a repeated load neither duplicates entries nor
        // misaligns the indices.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // An entry with an empty fileName is skipped in both lists, so grid positions still
            // match picList2. For example, three entries with the middle name empty yield two
            // items, at positions 0 and 1.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                String url1 = response.getData().get(i).getFileName() + "";
                String url2 = response.getData().get(i).getNewName() + "";
                picList.add(url1);
                picList2.add(url2);
            }
        }
        mAdapter.setNewData(picList);
    }


    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 response) {
        // Stored for initShow's sender check. Each header field below falls back to empty text
        // when CommentUtils.isNotEmpty rejects the value.
        data = response.getData().getBgswdzb();
        if (CommentUtils.isNotEmpty(data.getYearandnum())) {
            tv0.setText(data.getYearandnum() + "");
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getUnit())) {
            tv1.setText(data.getUnit() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getAddresseedate())) {
            tv2.setText(data.getAddresseedate() + "");
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getFilenumber())) {
            tv3.setText(data.getFilenumber() + "");
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText(data.getTitle() + "");
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getJbsx())) {
            tv5.setText(data.getJbsx() + "");
        } else {
            tv5.setText("");
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered with this listener, so any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
