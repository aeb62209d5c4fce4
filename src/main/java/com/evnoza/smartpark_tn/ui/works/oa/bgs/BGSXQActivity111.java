/*
 * Shows one record's detail screen, lets the current user enter an opinion or pick people, and
 * submits the result to the server. onCreate reads the record from the intent and starts two
 * requests. The form request fills the header fields and only then starts the opinion-list
 * request. The attachment request fills the file grid. initShow uses the opinion list and the
 * record's ABZT to decide which of six isPost flags to raise and which rows to show, and the
 * submit button then runs every flagged postData method, each of which sets RESULT_OK and closes
 * the screen on success.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicShowAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDFJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back row, the submit text and the two picker fields tv12
 * and tv14; onClick dispatches on the view id.
 */
public class BGSXQActivity111 extends BaseActivity implements View.OnClickListener {


    /**
     * The odd-numbered View and even-numbered LinearLayout bindings are shown and hidden in pairs,
     * each pair in the same branch that fills or enables one field: v1/v2 with tv10, v3/v4 with
     * tv11, v5/v6 with tv12, v7/v8 with tv13, v9/v10 with tv14 and v11/v12 with tv15.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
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
     * Set to the activity itself in onCreate and used as the context for requests, dialogs and
     * intents.
     */
    Context mContext;
    /**
     * tv0 to tv5 are read-only header fields written by initData, each set to an empty string when
     * the server value is empty.
     */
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
     * tv10, tv11, tv13 and tv15 hold opinion text that postData1, 2, 4 and 6 send as idea; tv12
     * and tv14 are TextViews that open TreeActivity2 on click and show the names chosen there.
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
    /**
     * Holds the nodes the picker returns for request code 100, and postData3 sends one entry per
     * node. onActivityResult replaces this reference with the returned list instead of filling the
     * initial empty list.
     */
    List<Node> nodes = new ArrayList<>();
    /**
     * Holds the nodes returned for request code 101, which postData5 reads in the same way.
     */
    List<Node> nodes2 = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter for the attachment grid, built over picList so that grid position i matches index i
     * of both picList and picList2.
     */
    PicShowAdapter mAdapter;
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Attachment file names shown in the grid, filled by initFJData.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Holds each attachment's getNewName value at the same index as its name in picList, because
     * both lists are appended under the same condition.
     */
    private List<String> picList2 = new ArrayList<>();
    /**
     * Each flag makes the submit button call the matching postData method. initShow sets 1, 2, 4
     * and 6 for the current user's entries with zt 1, and sets 3 or 5 from the record's ABZT when
     * the current user is the sender. Nothing in this class resets a flag to false.
     */
    private boolean isPost1, isPost2, isPost3, isPost4, isPost5, isPost6;
    /**
     * The record passed in under the "data" extra. Its getID is the zbid, zid or id key of every
     * request, so every request depends on this extra being present.
     */
    BGSBean1.DataBean dataBean;
    /**
     * The form body from the first request. initData sets it and initShow reads getSenduser from
     * it, so getShow must not start before initData has run.
     */
    BGSXQBean4.DataBean.BgswdzbBean data;
    /**
     * initShow captures the current user's opinion entry ids for types 1, 2, 3 and 4 into ID1,
     * ID2, ID4 and ID6, and the matching postData method sends each one back as id; ID3 and ID5
     * are never assigned.
     */
    String ID1, ID2, ID3, ID4, ID5, ID6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgs_detailsp);
        // Binding must follow setContentView so that every @BindView field resolves before any is
        // used.
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (BGSBean1.DataBean) getIntent().getSerializableExtra("data");
        // All six fields start with the enable_edit background; initShow switches an opinion field
        // to able_edit only when the current user has an entry with zt 1 for it.
        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv14.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        // initView must run before the requests, because initFJData calls mAdapter.setNewData and
        // the adapter is created in initView.
        initView();
        // The two requests run independently, and only the form request chains into getShow, so
        // the attachment grid may fill before or after the opinion sections.
        getFormDetail();
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv12.setOnClickListener(this);
        tv14.setOnClickListener(this);

        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // Tapping the iv_del child of a grid item opens a confirm dialog. Confirming opens
        // LoadFileActivityoa with picList2's entry at that position as "name" and picList's entry
        // as "name2".
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // The dialog is created once and reused. Each tap replaces its sure and
                        // cancel listeners, so the sure button always acts on the latest tapped
                        // position.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent2 = new Intent(mContext, LoadFileActivityoa.class);
                                intent2.putExtra("name", picList2.get(position));
                                intent2.putExtra("name2", picList.get(position));
                                startActivity(intent2);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
     * Requests the opinion entries for this record by zbid and passes them to initShow. A response
     * without success leaves the sections untouched; a failure also shows its message.
     */
    private void getShow() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", dataBean.getID() + "");


        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/getBgswdFbByZbid", map, new GsonResponseHandler<ShowBean1>() {

            @Override
            public void onSuccess(int statusCode, ShowBean1 bean) {
                if (bean.isSuccess()) {
                    initShow(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }

        });
    }

    /**
     * Builds the opinion sections from the list in up to two passes. The first pass looks only at
     * entries of the current user: the type (1, 2, 3 or 4) picks the field (tv10, tv11, tv13 or
     * tv15) and its rows. An entry with zt 1 makes the field editable and raises its flag, and any
     * other zt adds a read-only line to the field's text. A second pass runs only when the current
     * user is the record's sender.
     */
    private void initShow(ShowBean1 bean) {
        List<ShowBean1.DataBean> data = bean.getData();
        // str1 to str4 collect finished opinion lines for tv10, tv11, tv13 and tv15. Each line is
        // prefixed with a newline, so any non-empty text starts with a blank line.
        String str1 = "", str2 = "", str3 = "";
        String str4 = "";
        for (int j = 0; j < data.size(); j++) {
            ShowBean1.DataBean dataBean = data.get(j);
            // Comparing through String.valueOf matches the entry's userid against getUserID
            // whatever type getUserid returns.
            if (String.valueOf(dataBean.getUserid()).equals(getUserID())) {
                if (dataBean.getType() == 1) {
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    // Example: a current-user type 1 entry with zt 1 and id 42 sets isPost1 and
                    // makes ID1 "42"; it adds nothing to str1, so tv10 stays empty for input.
                    if (dataBean.getZt() == 1) {
                        tv10.setFocusable(true);
                        tv10.setBackgroundColor(getResources().getColor(R.color.able_edit));
                        isPost1 = true;
                        ID1 = dataBean.getId() + "";
                    } else {
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        // For a finished entry with truename "A", idea "ok" and ideadate "D", line is
                        // "A: ok    D" with four spaces, and str1 gains "\nA: ok    D". An empty
                        // idea or date becomes an empty piece, while truename is appended as is,
                        // so a null name shows as "null".
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        str1 += "\n" + line;
                    }
                }
                // Type 2 maps to tv11, rows v3/v4 and flag isPost2, following the same zt rule.
                if (dataBean.getType() == 2) {
                    v3.setVisibility(View.VISIBLE);
                    v4.setVisibility(View.VISIBLE);
                    if (dataBean.getZt() == 1) {
                        tv11.setFocusable(true);
                        tv11.setBackgroundColor(getResources().getColor(R.color.able_edit));
                        isPost2 = true;
                        ID2 = dataBean.getId() + "";
                    } else {
                        tv11.setFocusable(false);
                        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        str2 += "\n" + line;
                    }
                }
                // Type 3 maps to tv13, rows v7/v8 and flag isPost4, not isPost3.
                if (dataBean.getType() == 3) {
                    v7.setVisibility(View.VISIBLE);
                    v8.setVisibility(View.VISIBLE);
                    if (dataBean.getZt() == 1) {
                        tv13.setFocusable(true);
                        tv13.setBackgroundColor(getResources().getColor(R.color.able_edit));
                        isPost4 = true;
                        ID4 = dataBean.getId() + "";
                    } else {
                        tv13.setFocusable(false);
                        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        str3 += "\n" + line;
                    }
                }
                // Type 4 maps to tv15, rows v11/v12 and flag isPost6.
                if (dataBean.getType() == 4) {
                    v11.setVisibility(View.VISIBLE);
                    v12.setVisibility(View.VISIBLE);
                    if (dataBean.getZt() == 1) {
                        tv15.setFocusable(true);
                        tv15.setBackgroundColor(getResources().getColor(R.color.able_edit));
                        isPost6 = true;
                        ID6 = dataBean.getId() + "";
                    } else {
                        tv15.setFocusable(false);
                        tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        str4 += "\n" + line;
                    }
                }
            }
            // Every entry of the current user is also reported to upSfck by its id, one call per
            // matching entry. The isNotEmpty check runs first, so an entry without a userid never
            // triggers the call.
            if (CommentUtils.isNotEmpty(dataBean.getUserid())) {
                if (String.valueOf(dataBean.getUserid()).equals(getUserID())) {
                    postCK(dataBean.getId() + "");
                }
            }
        }
        // The texts are written once after the loop, so a field with several finished entries
        // lists them in response order, and a field made editable keeps an empty text.
        tv10.setText(str1);
        tv11.setText(str2);
        tv13.setText(str3);
        tv15.setText(str4);

        // Sender branch, which reads data set by initData before getShow started. Here dataBean is
        // the field from the intent, not the loop variable, because the loops' locals are out of
        // scope.
        if (String.valueOf(this.data.getSenduser()).equals(getUserID())) {
            // ABZT 2 hides every section, shows v5/v6 so the sender can pick people into tv12, and
            // rebuilds tv10 and tv11 as read-only lists.
            if (dataBean.getABZT() == 2) {
                isPost3 = true;
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);

                v7.setVisibility(View.GONE);
                v8.setVisibility(View.GONE);
                v11.setVisibility(View.GONE);
                v12.setVisibility(View.GONE);

                v5.setVisibility(View.VISIBLE);
                v6.setVisibility(View.VISIBLE);
                String strq = "";
                String strq2 = "";
                // This pass ignores userid and zt, so every type 1 and 2 entry becomes a line. It
                // also overwrites the texts and the focusable state set by the first pass, and it
                // leaves v7/v8 and v11/v12 hidden.
                for (int j = 0; j < data.size(); j++) {
                    ShowBean1.DataBean dataBean = data.get(j);
                    if (dataBean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        strq += "\n" + line;
                    }
                    if (dataBean.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        strq2 += "\n" + line;
                    }
                }
                tv10.setText(strq);
                tv11.setText(strq2);
            } else if (dataBean.getABZT() == 4) {
                isPost5 = true;
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);

                v7.setVisibility(View.GONE);
                v8.setVisibility(View.GONE);
                v11.setVisibility(View.GONE);
                v12.setVisibility(View.GONE);

                v9.setVisibility(View.VISIBLE);
                v10.setVisibility(View.VISIBLE);
                String strq1 = "";
                String strq2 = "";
                String strq3 = "";
                for (int j = 0; j < data.size(); j++) {
                    ShowBean1.DataBean dataBean = data.get(j);
                    if (dataBean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        strq1 += "\n" + line;
                    }
                    if (dataBean.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        strq2 += "\n" + line;
                    }
                    if (dataBean.getType() == 3) {
                        v7.setVisibility(View.VISIBLE);
                        v8.setVisibility(View.VISIBLE);
                        tv13.setFocusable(false);
                        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String tag = dataBean.getTruename() + "";
                        String content = (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "");
                        String date = (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        String line = tag + ": " + content + "    " + date;
                        strq3 += "\n" + line;
                    }
                }
                tv10.setText(strq1);
                tv11.setText(strq2);
                tv13.setText(strq3);
            }
        }
    }

    //获取正文
    private void getFormDetail() {
        // Fetches the record body by id. On success initData runs before getShow, so data is set
        // when initShow reads getSenduser. A failure shows the server's message, and the opinion
        // list is then never requested.
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/getBgswdZbByid", map, new GsonResponseHandler<BGSXQBean4>() {

            @Override
            public void onSuccess(int statusCode, BGSXQBean4 bean) {
                if (bean.isSuccess()) {
                    initData(bean);
                    getShow();
                } else {
                    ShowToast.show("" + bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    //获取附件
    private void getFileDetail() {
        // Posts zbId and type "bgswd" to the file list service; this key is spelled zbId, unlike
        // the zbid used elsewhere. On failure its message is shown and the grid stays empty.
        Map<String, String> map = new HashMap<>();
        map.put("zbId", dataBean.getID()+ "");
        map.put("type", "bgswd");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/fileAll/getFileList", map, new GsonResponseHandler<ZDFJBean>() {

            @Override
            public void onSuccess(int statusCode, ZDFJBean bean) {
                if (bean.isSuccess()) {
                    initFJData(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Rebuilds both attachment lists from scratch. An entry with an empty file name is skipped in
     * both lists, which keeps their indexes aligned: names "a", "" and "c" give picList "a" and
     * "c", and picList2 the first and third newName values.
     */
    private void initFJData(ZDFJBean bean) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(bean.getData().get(i).getFileName())) {
                picList.add(bean.getData().get(i).getFileName() + "");
                picList2.add(bean.getData().get(i).getNewName() + "");
            }
        }
        // This is the same list object the adapter was built with; passing it again refreshes the
        // grid.
        mAdapter.setNewData(picList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 bean) {
        data = bean.getData().getBgswdzb();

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Both pickers open TreeActivity2; the request code (100 for tv12, 101 for tv14) tells
            // onActivityResult which list and field to fill.
            case R.id.tv12:
                Intent intent2 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent2, 100);
                break;
            case R.id.tv14:
                Intent intent3 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent3, 101);
                break;
            // Runs every flagged submission in order 1 to 6, so one tap can send several requests.
            // An empty tv12 (with isPost3) or tv14 (with isPost5) shows a prompt and returns before
            // any submission is sent.
            case R.id.tv_tj:
                if (isPost3 && TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("请添加负责同志");
                    return;
                }
                if (isPost5 && TextUtils.isEmpty(tv14.getText())) {
                    ShowToast.show("请添加处理人");
                    return;
                }
                if (isPost1) {
                    postData1();
                }
                if (isPost2) {
                    postData2();
                }
                if (isPost3) {
                    postData3();
                }
                if (isPost4) {
                    postData4();
                }
                if (isPost5) {
                    postData5();
                }
                if (isPost6) {
                    postData6();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and the picker's selection arrives as a serialized
        // list under the "222" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                nodes.clear();
                nodes = (ArrayList<Node>) data.getSerializableExtra("222");
                String resultstr = "";
                String id = "";
                String resultName = "";
                // Only leaf nodes reach the displayed text: returned nodes G (not a leaf), X and Y
                // give tv12 "X,Y", while nodes keeps all three for postData3. A comma is added
                // only when the text already holds an item, so commas appear only between names.
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.isLeaf()) {
                        if (!resultstr.equals("")) {
                            resultstr += ",";
                        }
                        if (!resultName.equals("")) {
                            resultName += ",";
                        }

                        if (!id.equals("")) {
                            id += ",";
                        }
                        resultstr += node.getText() + "(" + node.getValue() + ")";
                        resultName += node.getText();
                        id += node.getValue();
                    }
                }
                tv12.setText(resultName);
            } else if (requestCode == 101) {
                // Request 101 is handled in the same way, filling nodes2 and tv14 for postData5.
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String resultstr2 = "";
                String id = "";
                String resultName2 = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!resultstr2.equals("")) {
                            resultstr2 += ",";
                        }
                        if (!resultName2.equals("")) {
                            resultName2 += ",";
                        }

                        if (!id.equals("")) {
                            id += ",";
                        }
                        resultstr2 += node.getText() + "(" + node.getValue() + ")";
                        resultName2 += node.getText();
                        id += node.getValue();
                    }
                }
                tv14.setText(resultName2);
            }

        }
    }

    /**
     * Sends the current user's type 1 opinion as one JSON object with ID1, the record id, the user
     * id, tv10's text and zt 2, wrapped in an array under "lists". On success the screen returns
     * RESULT_OK and closes; otherwise a toast is shown and the screen stays.
     */
    private void postData1() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject ob = new JSONObject();
        try {
            // Appending "" turns a null ID1 into the text "null". ID1 is set in the same branch
            // that raises isPost1, which is the only path into this method.
            ob.put("id", ID1 + "");
            ob.put("zbid", dataBean.getID() + "");
            ob.put("userid", getUserID() + "");
            ob.put("idea", tv10.getText() + "");
            ob.put("zt", 2);
            jsonArray.put(ob);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("lists", jsonArray.toString());

        String url = "http://203.0.113.1:4000/webApis/bgswd/approval";
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

        });
    }

    /**
     * Follows postData1 for the type 2 opinion, using ID2 and tv11's text, but sends zt 0.
     */
    private void postData2() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject ob = new JSONObject();
        try {
            ob.put("id", ID2 + "");
            ob.put("zbid", dataBean.getID() + "");
            ob.put("userid", getUserID() + "");
            ob.put("idea", tv11.getText() + "");
            ob.put("zt", 0);
            jsonArray.put(ob);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("lists", jsonArray.toString());

        String url = "http://203.0.113.1:4000/webApis/bgswd/approval";
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

        });
    }

    /**
     * Sends the people picked into tv12 to approval2 with addtype "3", the record id as zid and
     * count as nodes.size(). It adds one entry per node with type 3, zt 1 and the node's value as
     * userid. count and lists cover every returned node, leaf or not.
     */
    private void postData3() {
        Map<String, String> map = new HashMap<>();
        map.put("addtype", "3");
        map.put("zid", dataBean.getID() + "");
        map.put("count", nodes.size() + "");
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject ob = new JSONObject();
            try {
                ob.put("type", 3);
                ob.put("zt", 1);
                ob.put("zbid", dataBean.getID() + "");
                ob.put("userid", nodes.get(i).getValue() + "");
                jsonArray.put(ob);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("lists", jsonArray.toString());
        String url = "http://203.0.113.1:4000/webApis/bgswd/approval2";

        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }


        });
    }

    /**
     * Sends the type 3 opinion from tv13 with ID4 and zt 4. ID4 is put without appending "" and is
     * set together with isPost4.
     */
    private void postData4() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject ob = new JSONObject();
        try {
            ob.put("id", ID4);
            ob.put("zbid", dataBean.getID() + "");
            ob.put("zt", 4);
            ob.put("idea", tv13.getText() + "");
            ob.put("userid", getUserID() + "");
            jsonArray.put(ob);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("lists", jsonArray.toString());
        String url = "http://203.0.113.1:4000/webApis/bgswd/approval";
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

        });
    }

    /**
     * Mirrors postData3 for the tv14 selection, using nodes2, addtype "5" and entries of type 4.
     */
    private void postData5() {
        Map<String, String> map = new HashMap<>();
        map.put("addtype", "5");
        map.put("zid", dataBean.getID() + "");
        map.put("count", nodes2.size() + "");
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes2.size(); i++) {
            JSONObject ob = new JSONObject();
            try {
                ob.put("type", 4);
                ob.put("zt", 1);
                ob.put("zbid", dataBean.getID() + "");
                ob.put("userid", nodes2.get(i).getValue() + "");
                jsonArray.put(ob);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("lists", jsonArray.toString());
        String url = "http://203.0.113.1:4000/webApis/bgswd/approval2";

        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

        });
    }

    /**
     * Sends the type 4 opinion from tv15 with ID6 and zt 6, with the same success and failure
     * handling as the other opinion submissions.
     */
    private void postData6() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject ob = new JSONObject();
        try {
            ob.put("id", ID6);
            ob.put("zbid", dataBean.getID() + "");
            ob.put("zt", 6);
            ob.put("idea", tv15.getText() + "");
            ob.put("userid", getUserID() + "");
            jsonArray.put(ob);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("lists", jsonArray.toString());
        String url = "http://203.0.113.1:4000/webApis/bgswd/approval";
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

        });
    }

    /**
     * Sends an opinion entry's id to upSfck with a GET. Both callbacks are empty, so the reply
     * never affects the screen.
     */
    private void postCK(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        String url = "http://203.0.113.1:4000/webApis/bgswd/upSfck";
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

        });
    }
}
