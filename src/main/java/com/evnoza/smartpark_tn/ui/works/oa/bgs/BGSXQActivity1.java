/*
 * Shows one document's detail screen and lets the current user submit opinions or pick recipients
 * for it. onCreate starts the form-detail and attachment requests together. The opinion-row
 * request (getShow) starts only after the form detail succeeds, because initShow reads the header
 * that initData stores in data. initShow sets the isPost flags and ID fields, and onClick reads
 * them to decide which postData methods to run. Every postData sends a JSON array in a "lists"
 * form field; on success it returns RESULT_OK and closes the screen.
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

public class BGSXQActivity1 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_tj)
    TextView tv_tj;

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
     * tv10, tv11, tv13 and tv15 are opinion boxes, one each for row types 1, 2, 3 and 4. tv12 and
     * tv14 are tap targets that show the names picked in TreeActivity2.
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

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * v1–v12 are toggled in pairs: v1/v2 for type 1, v3/v4 for type 2, v7/v8 for type 3 and
     * v11/v12 for type 4. v5/v6 appear in the branch that sets isPost3, and v9/v10 in the branch
     * that sets isPost5.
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
     * Each flag marks one submission that the submit button will send. Flags 1, 2, 4 and 6 come
     * from this user's zt 1 rows of types 1, 2, 3 and 4; flags 3 and 5 come from the sender
     * branches. No code resets them, so several can be true and all are posted in one tap.
     */
    private boolean isPost1;
    private boolean isPost2;
    private boolean isPost3;
    private boolean isPost4;
    private boolean isPost5;
    private boolean isPost6;

    PicShowAdapter mAdapter;
    Context mContext;

    /**
     * Row ids of this user's editable opinion entries, filled in initShow and sent back as "id" by
     * the matching postData method.
     */
    String ID1;
    String ID2;

    String ID3;
    String ID4;
    String ID5;
    String ID6;

    /**
     * Taken from the launching intent's "data" extra. Its ID keys every request on this screen, so
     * the extra must be present before any request is made.
     */
    BGSBean1.DataBean dataBean;
    /**
     * Created on the first attachment tap and reused after that. Its button listeners are replaced
     * on each tap, so they always act on the latest position.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgs_detail0);
        ButterKnife.bind(this);
        mContext = this;
        // Must be read before initView and the requests, because all of them dereference dataBean.
        dataBean = (BGSBean1.DataBean) getIntent().getSerializableExtra("data");
        //不可用
        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv14.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));

        // initView runs first so that mAdapter exists before the attachment callback calls
        // setNewData on it.
        initView();
        //获取表单详情后再获取所有意见
        getFormDetail();
        // The attachment list does not depend on the form detail, so it is requested in parallel
        // and may finish in either order.
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv12.setOnClickListener(this);
        tv14.setOnClickListener(this);

        //相关附件
        mAdapter = new PicShowAdapter(picList);
        // The adapter wraps the picList field itself. That field is initialised at its declaration
        // lower in the class, so it is already non-null here.
        recyclerView.setAdapter(mAdapter);
        // Four columns; the item decoration below is given the same span count of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child with id iv_del react, and they ask for confirmation
                // before downloading that attachment.
                if (view.getId() == R.id.iv_del) {
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                    // picList2 holds each file's newName and picList its fileName at the same
                    // index. Both are passed to LoadFileActivityoa, as "name" and "name2".
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LoadFileActivityoa.class);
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
     * Loads every opinion row for this document by zbid. It is called only from getFormDetail's
     * success path, so the header field data is already set when initShow runs. A failure shows
     * its message, and the boxes keep the disabled look set in onCreate.
     */
    private void getShow() {
        Map<String, String> params = new HashMap<String, String>();
        //发文的id
        params.put("zbid", "" + dataBean.getID());
        MyOkHttp.get()
                .get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getBgswdFbByZbid", params, new GsonResponseHandler<ShowBean1>() {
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
     * First pass: looks only at rows belonging to the current user. For each row's type it reveals
     * that section. A zt 1 row unlocks the box and records its id and flag. Any other zt appends a
     * read-only line to that type's text. The last row of a type decides the box's focusable state
     * and colour, but an isPost flag and ID set by an earlier zt 1 row stay set.
     */
    private void initShow(ShowBean1 response) {
        List<ShowBean1.DataBean> data = response.getData();
        //获取个人针对填写页面的情况，如果有单个的框填写了，则此框就能填写
        String content1 = "";
        String content2 = "";
        String content3 = "";
        String content4 = "";
        for (int i = 0; i < data.size(); i++) {
            ShowBean1.DataBean bean = data.get(i);
            // userid is turned into a String before comparing, so numeric and text ids from
            // getUserID() match by their printed form.
            if (!String.valueOf(bean.getUserid()).equals(getUserID())) {
                continue;
            }
            // Types 1 and 2 map to tv10 and tv11. Type 3 maps to tv13 and isPost4, and type 4 maps
            // to tv15 and isPost6, not to isPost3 or isPost5.
            if (bean.getType() == 1) {
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
                if (bean.getZt() == 1) {
                    tv10.setFocusable(true);
                    tv10.setBackgroundColor(getResources().getColor(R.color.able_edit));
                    isPost1 = true;
                    ID1 = bean.getId() + "";
                } else {
                    tv10.setFocusable(false);
                    tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                    // Each line starts with a newline, then "name: idea    date". An empty idea or
                    // date becomes "". For example, rows (A, "ok", "d1") and (B, empty, "d2") give
                    // "\nA: ok    d1\nB:     d2".
                    content1 = content1 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                            + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                }
            }
            if (bean.getType() == 2) {
                v3.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
                if (bean.getZt() == 1) {
                    tv11.setFocusable(true);
                    tv11.setBackgroundColor(getResources().getColor(R.color.able_edit));
                    isPost2 = true;
                    ID2 = bean.getId() + "";
                } else {
                    tv11.setFocusable(false);
                    tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                    content2 = content2 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                            + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                }
            }
            if (bean.getType() == 3) {
                v7.setVisibility(View.VISIBLE);
                v8.setVisibility(View.VISIBLE);
                if (bean.getZt() == 1) {
                    tv13.setFocusable(true);
                    tv13.setBackgroundColor(getResources().getColor(R.color.able_edit));
                    isPost4 = true;
                    ID4 = bean.getId() + "";
                } else {
                    tv13.setFocusable(false);
                    tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                    content3 = content3 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                            + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                }
            }
            if (bean.getType() == 4) {
                v11.setVisibility(View.VISIBLE);
                v12.setVisibility(View.VISIBLE);
                if (bean.getZt() == 1) {
                    tv15.setFocusable(true);
                    tv15.setBackgroundColor(getResources().getColor(R.color.able_edit));
                    isPost6 = true;
                    ID6 = bean.getId() + "";
                } else {
                    tv15.setFocusable(false);
                    tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                    content4 = content4 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                            + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                }
            }
        }
        // Written after the loop. A type with only a zt 1 row gets "", so an editable box starts
        // empty.
        tv10.setText(content1);
        tv11.setText(content2);
        tv13.setText(content3);
        tv15.setText(content4);
        //当前用户是发送人时
        if (String.valueOf(this.data.getSenduser()).equals(getUserID())) {
            //待圈阅
            if (dataBean.getABZT() == 2) {
                // this.data is the header field set by initData; the local list named data shadows
                // it. For the sender with ABZT 2, all opinion sections are hidden, only types 1
                // and 2 are shown again, read-only, and the v5/v6 picker section appears. Flags
                // from the first pass are not cleared.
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
                // Reset because this pass rebuilds the text from every user's rows, not just the
                // current user's.
                content1 = "";
                content2 = "";
                // No userid filter here, so every participant's type 1 and 2 opinions are listed.
                for (int i = 0; i < data.size(); i++) {
                    ShowBean1.DataBean bean = data.get(i);
                    if (bean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        content1 = content1 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                    }
                    if (bean.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        content2 = content2 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                    }
                }
                // tv13 and tv15 keep their first-pass text, but their sections stay hidden.
                tv10.setText(content1);
                tv11.setText(content2);
            } else if (dataBean.getABZT() == 4) {
                //待处理
                isPost5 = true;
                // Same pattern as the ABZT 2 branch. Types 1 to 3 are shown again read-only, and
                // the v9/v10 section whose submit needs tv14 is revealed.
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
                // All three texts are cleared so that rows from every user replace the first-pass
                // text.
                content1 = "";
                content2 = "";
                content3 = "";
                for (int i = 0; i < data.size(); i++) {
                    ShowBean1.DataBean bean = data.get(i);
                    if (bean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        content1 = content1 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                    }
                    if (bean.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        content2 = content2 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                    }
                    if (bean.getType() == 3) {
                        v7.setVisibility(View.VISIBLE);
                        v8.setVisibility(View.VISIBLE);
                        tv13.setFocusable(false);
                        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        content3 = content3 + "\n" + (bean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(bean.getIdea()) ? bean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(bean.getIdeadate()) ? bean.getIdeadate() + "" : "");
                    }
                }
                // tv15 is not rewritten, and its section stays hidden.
                tv10.setText(content1);
                tv11.setText(content2);
                tv13.setText(content3);
            }
        }
    }

    /**
     * Fetches the header record by id. On success it fills tv0–tv5 and then chains getShow. On a
     * non-success reply or a failure its message is shown, and the opinion rows are never
     * requested.
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "" + dataBean.getID());
        MyOkHttp.get()
                .get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getBgswdZbByid", params, new GsonResponseHandler<BGSXQBean4>() {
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
     * Posts zbId plus the fixed type "bgswd" to fetch the attachment list. A failure shows its
     * message and leaves the grid empty.
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("zbId", "" + dataBean.getID());
        params.put("type", "bgswd");
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", params, new GsonResponseHandler<ZDFJBean>() {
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

    /**
     * Parallel lists: index i in picList (display fileName) and in picList2 (newName) always
     * describe the same file.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();

    /**
     * Files whose fileName is empty are skipped in both lists, which keeps the indexes aligned.
     * For example, files [a, "", c] give picList [a, c], and position 1 opens c.
     */
    private void initFJData(ZDFJBean response) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add(response.getData().get(i).getFileName() + "");
                picList2.add(response.getData().get(i).getNewName() + "");
            }
        }
        // Passes the same list instance the adapter was built with, after it was cleared and
        // refilled.
        mAdapter.setNewData(picList);
    }

    /**
     * Null until initData runs. initShow dereferences it, which is why getShow is started only
     * after initData.
     */
    BGSXQBean4.DataBean.BgswdzbBean data;

    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 response) {
        data = response.getData().getBgswdzb();

        // Each empty value is shown as "", so a field with no value renders blank rather than
        // keeping any earlier text.
        if (CommentUtils.isNotEmpty(data.getYearandnum())) {
            tv0.setText("" + data.getYearandnum());
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getUnit())) {
            tv1.setText("" + data.getUnit());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getAddresseedate())) {
            tv2.setText("" + data.getAddresseedate());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getFilenumber())) {
            tv3.setText("" + data.getFilenumber());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText("" + data.getTitle());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJbsx())) {
            tv5.setText("" + data.getJbsx());
        } else {
            tv5.setText("");
        }
    }

    /**
     * One listener handles back, submit and the two person pickers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tj:
                // Posts run in this order and each one independently finishes the screen on
                // success. A missing pick shows a toast and returns before any post is sent.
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
                    // tv12 is filled only by a request-100 picker result, so the user must pick at
                    // least one leaf before this post is allowed (checked above, before any post).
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
            // Request codes 100 and 101 tell onActivityResult which picker answered: tv12/nodes or
            // tv14/nodes2.
            case R.id.tv12:
                startActivityForResult(new Intent(this, TreeActivity2.class), 100);
                break;
            case R.id.tv14:
                startActivityForResult(new Intent(this, TreeActivity2.class), 101);
                break;
        }
    }


    /**
     * Replaced wholesale by the picker result. postData3 reads nodes and postData5 reads nodes2.
     */
    List<Node> nodes = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                nodes.clear();
                nodes = (List<Node>) data.getSerializableExtra("222");
                String showStr = "";
                String degreeStr = "";
                String degreeId = "";
                // Joins only leaf nodes with commas. For example, leaves A (value 5) and B (value
                // 7) give showStr "A,B", degreeStr "A(5),B(7)" and degreeId "5,7". Only showStr is
                // displayed.
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.isLeaf()) {
                        if (!degreeStr.equals("")) {
                            degreeStr += ",";
                        }
                        if (!showStr.equals("")) {
                            showStr += ",";
                        }
                        if (!degreeId.equals("")) {
                            degreeId += ",";
                        }
                        degreeStr += node.getText() + "(" + node.getValue() + ")";
                        showStr += node.getText();
                        degreeId += node.getValue();
                    }
                }
                // A non-empty text here is what lets the isPost3 check in onClick pass.
                tv12.setText(showStr);
            } else if (requestCode == 101) {
                // Same handling for the second picker; it feeds tv14 and nodes2 for postData5.
                nodes2.clear();
                nodes2 = (List<Node>) data.getSerializableExtra("222");
                String showStr = "";
                String degreeStr = "";
                String degreeId = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!degreeStr.equals("")) {
                            degreeStr += ",";
                        }
                        if (!showStr.equals("")) {
                            showStr += ",";
                        }
                        if (!degreeId.equals("")) {
                            degreeId += ",";
                        }
                        degreeStr += node.getText() + "(" + node.getValue() + ")";
                        showStr += node.getText();
                        degreeId += node.getValue();
                    }
                }
                tv14.setText(showStr);
            }
        }
    }

    /**
     * Sends one object with ID1, the document id, the current user, the text now in tv10 and zt 2,
     * to the approval endpoint.
     */
    private void postData1() {
        Map<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", "" + ID1);
            jsonObject.put("zbid", "" + dataBean.getID());
            jsonObject.put("userid", "" + getUserID());
            jsonObject.put("idea", "" + tv10.getText());
            jsonObject.put("zt", 2);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The array is serialised into a single form field; a JSONException only logs and sends
        // whatever was built.
        params.put("lists", "" + jsonArray.toString());
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        // Success shows a toast, returns RESULT_OK with an empty intent and closes
                        // the screen. Anything else only shows the failure toast and keeps the
                        // screen open.
                        if (response.isSuccess()) {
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
     * Same shape as postData1, but uses ID2, tv11's text and zt 0.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", "" + ID2);
            jsonObject.put("zbid", "" + dataBean.getID());
            jsonObject.put("userid", "" + getUserID());
            jsonObject.put("idea", "" + tv11.getText());
            jsonObject.put("zt", 0);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", "" + jsonArray.toString());
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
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

    //要圈阅的人。addtype固定值，zid传的是主体的id，count传多少个人
    private void postData3() {
        // Builds one object per entry in nodes, each with type 3, zt 1 and the node value as
        // userid, and sends count equal to that number. For example, nodes 5 and 7 send count "2"
        // and two objects.
        Map<String, String> params = new HashMap<String, String>();
        params.put("addtype", "3");
        params.put("zid", dataBean.getID() + "");
        params.put("count", nodes.size() + "");
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 3);
                jsonObject.put("zt", 1);
                jsonObject.put("zbid", "" + dataBean.getID());
                jsonObject.put("userid", "" + nodes.get(i).getValue());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("lists", "" + jsonArray.toString());
        // Recipient lists go to approval2 along with addtype, zid and count, unlike the
        // single-opinion posts.
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval2", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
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
     * Same shape as postData1, but uses ID4, tv13's text and zt 4.
     */
    private void postData4() {
        Map<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID4);
            jsonObject.put("zbid", "" + dataBean.getID());
            jsonObject.put("zt", 4);
            jsonObject.put("idea", "" + tv13.getText());
            jsonObject.put("userid", "" + getUserID());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", "" + jsonArray.toString());
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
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
     * Mirrors postData3 for the second picker: addtype "5", type 4, with one object per entry in
     * nodes2.
     */
    private void postData5() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("addtype", "5");
        params.put("zid", "" + dataBean.getID());
        params.put("count", "" + nodes2.size());
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes2.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 4);
                jsonObject.put("zt", 1);
                jsonObject.put("zbid", "" + dataBean.getID());
                jsonObject.put("userid", "" + nodes2.get(i).getValue());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("lists", "" + jsonArray.toString());
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval2", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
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
     * Same shape as postData4, but uses ID6, tv15's text and zt 6.
     */
    private void postData6() {
        Map<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID6);
            jsonObject.put("zbid", "" + dataBean.getID());
            jsonObject.put("zt", 6);
            jsonObject.put("idea", "" + tv15.getText());
            jsonObject.put("userid", "" + getUserID());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", "" + jsonArray.toString());
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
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
}
