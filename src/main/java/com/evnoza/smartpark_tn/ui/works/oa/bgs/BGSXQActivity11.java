/*
 * Shows the detail of one record passed in the launching intent under "data", loads its header
 * fields and attachments from the server, and lets the current user submit their step. onCreate
 * binds the views and then starts two independent requests. The form request fills tv0–tv5 through
 * initData, stores the record in the data field and then asks for the step list (getShow). The file
 * request fills the parallel lists picList and picList2 behind the attachment grid. initShow turns
 * a ShowBean1 step list into visible sections, editable inputs, isPost flags and step ids; it reads
 * this.data, so initData must have run first. The submit button sends one post per armed flag, and
 * each successful post sets RESULT_OK and finishes the activity.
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
 * Implements OnClickListener itself, so one onClick switch serves the back button, the submit
 * button and the two picker fields tv12 and tv14.
 */
public class BGSXQActivity11 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read-only header fields filled by initData from the fetched record; each is set to empty
     * text when its server value fails CommentUtils.isNotEmpty.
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
     * Opinion input for step type 1. initShow makes it focusable only while the current user's row
     * of that type is pending; otherwise it holds earlier opinions. postData1 submits its text.
     */
    @BindView(R.id.tv10)
    EditText tv10;
    /**
     * Opinion input for step type 2, handled like tv10 and submitted by postData2.
     */
    @BindView(R.id.tv11)
    EditText tv11;

    /**
     * Not typed into: a click opens TreeActivity2 with request code 100, and the result writes the
     * comma-joined leaf names here. postData3 will not run while this is empty.
     */
    @BindView(R.id.tv12)
    TextView tv12;
    /**
     * Nodes returned for request code 100; postData3 sends one entry per node and uses their
     * number as the count parameter.
     */
    List<Node> nodes = new ArrayList<>();

    /**
     * Opinion input for step type 3, armed through isPost4 and ID4 and submitted by postData4.
     */
    @BindView(R.id.tv13)
    EditText tv13;

    /**
     * Picker field for request code 101; isPost5 requires it to be non-empty before postData5
     * runs.
     */
    @BindView(R.id.tv14)
    TextView tv14;
    /**
     * Nodes returned for request code 101, sent by postData5 in the same way that nodes is sent by
     * postData3.
     */
    List<Node> nodes2 = new ArrayList<>();

    /**
     * Opinion input for step type 4, armed through isPost6 and ID6 and submitted by postData6.
     */
    @BindView(R.id.tv15)
    EditText tv15;

    /**
     * Paired views that initShow shows or hides together: v1/v2 for step type 1, v3/v4 for type 2,
     * v7/v8 for type 3, v11/v12 for type 4. v5/v6 appear on the isPost3 path and v9/v10 on the
     * isPost5 path.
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


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    Context mContext;
    /**
     * Built in initView on top of picList itself, so initFJData refills that same list object
     * rather than creating a new one.
     */
    PicShowAdapter mAdapter;
    /**
     * Display file names shown in the grid; index i matches index i of picList2.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Stored file names from getNewName, kept at the same index as picList so a grid position
     * selects both names.
     */
    private List<String> picList2 = new ArrayList<>();
    /**
     * Created lazily on the first tap and then reused; its button listeners are rebound on every
     * tap.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Record from the launching intent. Its getID() keys every request and submission, and in
     * initShow its getABZT() chooses the sender branch. If the extra is missing, the first request
     * fails on this null reference.
     */
    BGSBean1.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgs_detailsp);

        // Must follow setContentView; before this call every @BindView field is still null.
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (BGSBean1.DataBean) getIntent().getSerializableExtra("data");
        // All six inputs start with the enable_edit background; initShow switches only the current
        // user's pending steps to able_edit.
        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv14.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        initView();

        // The two requests run independently and may finish in either order; each callback updates
        // only its own views.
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
        // The grid has four columns; the decoration uses the same column count, so the two values
        // must change together.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // Only the iv_del child is handled. It opens a confirmation dialog, and confirming starts
        // LoadFileActivityoa for the tapped tile.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int i) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // The sure listener is rebound on every tap, so the reused dialog always
                        // acts on the current position i and not on an earlier tap.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "name" carries the stored name from picList2 and "name2" the
                                // display name from picList. Tapping the third tile, for example,
                                // passes element 2 of both lists.
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                intent.putExtra("name", picList2.get(i));
                                intent.putExtra("name2", picList.get(i));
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
                        break;
                }
            }
        });
    }


    /**
     * Form record stored by initData; it stays null until the form request succeeds, and initShow
     * dereferences it.
     */
    BGSXQBean4.DataBean.BgswdzbBean data;

    /**
     * Set to true by initShow and read by the submit button: 1, 2, 4 and 6 send the opinions of
     * step types 1, 2, 3 and 4, while 3 and 5 send the picks made in tv12 and tv14. No shown code
     * resets them to false.
     */
    private boolean isPost1, isPost2, isPost3, isPost4, isPost5, isPost6;
    /**
     * Row ids of pending steps, filled by initShow and sent as "id" by the matching postData
     * method; ID1, ID2, ID4 and ID6 are the ones assigned.
     */
    String ID1, ID2, ID3, ID4, ID5, ID6;

    /**
     * The first pass looks only at rows of the current user: the row's type shows its section, a
     * pending row (zt 1) unlocks the input and arms its flag and id, and any other row appends
     * "\nName: idea    date" to that type's text. For example, a finished type-2 row with truename
     * A, idea ok and an empty ideadate appends "\nA: ok    " to content2.
     */
    private void initShow(ShowBean1 bean) {
        List<ShowBean1.DataBean> data = bean.getData();
        String content1 = "";
        String content2 = "";
        String content3 = "";
        String content4 = "";
        for (int i = 0; i < data.size(); i++) {
            ShowBean1.DataBean dataBean = data.get(i);
            // The user id goes through String.valueOf, so a numeric id matches the string that
            // getUserID returns.
            if (String.valueOf(dataBean.getUserid()).equals(getUserID())) {
                if (dataBean.getType() == 1) {
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    if (dataBean.getZt() == 1) {
                        tv10.setFocusable(true);
                        tv10.setBackgroundColor(getResources().getColor(R.color.able_edit));
                        isPost1 = true;
                        ID1 = dataBean.getId() + "";
                    } else {
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String truename = dataBean.getTruename() + "";
                        // An empty idea or date contributes nothing. truename is concatenated with
                        // + "", so a null name prints as the text null.
                        content1 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                    }
                }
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
                        String truename = dataBean.getTruename() + "";
                        content2 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                    }
                }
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
                        String truename = dataBean.getTruename() + "";
                        content3 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                    }
                }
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
                        String truename = dataBean.getTruename() + "";
                        content4 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                    }
                }
            }
            // Every row of the current user, pending or not, triggers postCK with its id. Rows
            // whose userid fails CommentUtils.isNotEmpty are skipped first.
            if (CommentUtils.isNotEmpty(dataBean.getUserid()) && String.valueOf(dataBean.getUserid()).equals(getUserID())) {
                postCK(dataBean.getId() + "");
            }
        }
        // The texts are written only after the loop, so each field gets the full concatenation; a
        // type with only pending rows ends up empty.
        tv10.setText(content1);
        tv11.setText(content2);
        tv13.setText(content3);
        tv15.setText(content4);

        // this.data is the form record from initData, not the local step list, so initShow needs
        // the form request to have succeeded first.
        if (String.valueOf(this.data.getSenduser()).equals(getUserID())) {//发文人
            // Here dataBean means the intent record again, because the loop variable of that name
            // is out of scope. ABZT selects one of three sender branches; any other value keeps
            // the first-pass result.
            if (dataBean.getABZT() == 2) {

                // Sender path 2: hides every step section, shows v5/v6 and arms isPost3, so
                // submitting needs a tv12 pick.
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

                String content11 = "";
                String content22 = "";
                // The second pass covers every row regardless of user and shows types 1 and 2
                // read-only. Its texts replace those from the first pass.
                for (int i = 0; i < data.size(); i++) {
                    ShowBean1.DataBean dataBean = data.get(i);
                    if (dataBean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                            tv10.setFocusable(false);
                            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                            String truename = dataBean.getTruename() + "";
                            content11 += "\n" + truename + ": "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");

                    }
                    if (dataBean.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);

                            tv11.setFocusable(false);
                            tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                            String truename = dataBean.getTruename() + "";
                            content22 += "\n" + truename + ": "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");

                    }

                }
                tv10.setText(content11);
                tv11.setText(content22);

            } else if (dataBean.getABZT() == 4) {
                // Sender path 4: arms isPost5, shows v9/v10 and, in the loop, shows types 1 to 3
                // read-only with all opinions.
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

                String content11 = "";
                String content22 = "";
                String content33 = "";
                for (int i = 0; i < data.size(); i++) {
                    ShowBean1.DataBean dataBean = data.get(i);
                    if (dataBean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tv10.setFocusable(false);
                        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String truename = dataBean.getTruename() + "";
                        content11 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");

                    }
                    if (dataBean.getType() == 2) {
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        tv11.setFocusable(false);
                        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String truename = dataBean.getTruename() + "";
                        content22 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");

                    }
                    if (dataBean.getType() == 3) {
                        v7.setVisibility(View.VISIBLE);
                        v8.setVisibility(View.VISIBLE);
                        tv13.setFocusable(false);
                        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                        String truename = dataBean.getTruename() + "";
                        content33 += "\n" + truename + ": "
                                + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");

                    }

                }
                tv10.setText(content11);
                tv11.setText(content22);
                tv13.setText(content33);
            } else if (dataBean.getABZT() == 3) {
                isPost5 = true;

                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                v7.setVisibility(View.VISIBLE);
                v8.setVisibility(View.VISIBLE);
                v11.setVisibility(View.GONE);
                v12.setVisibility(View.GONE);

                v9.setVisibility(View.VISIBLE);
                v10.setVisibility(View.VISIBLE);

                // Works like the first pass but over every user's rows, so a pending row of any
                // user arms isPost1, isPost2 or isPost4. Finished rows append to
                // content1–content3, which already hold the first-pass text.
                for (int i = 0; i < data.size(); i++) {
                    ShowBean1.DataBean dataBean = data.get(i);
                    if (dataBean.getType() == 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        if (dataBean.getZt() == 1) {
                            tv10.setFocusable(true);
                            tv10.setBackgroundColor(getResources().getColor(R.color.able_edit));
                            isPost1 = true;
                            ID1 = dataBean.getId() + "";
                        } else {
                            tv10.setFocusable(false);
                            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                            String truename = dataBean.getTruename() + "";
                            content1 += "\n" + truename + ": "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        }
                    }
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
                            String truename = dataBean.getTruename() + "";
                            content2 += "\n" + truename + ": "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        }
                    }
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
                            String truename = dataBean.getTruename() + "";
                            content3 += "\n" + truename + ": "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdea()) ? dataBean.getIdea() + "" : "") + "    "
                                    + (CommentUtils.isNotEmpty(dataBean.getIdeadate()) ? dataBean.getIdeadate() + "" : "");
                        }
                    }
                }

                // On this path the texts gathered above are discarded, and all three inputs are
                // left empty.
                tv10.setText("");
                tv11.setText("");
                tv13.setText("");

            }

        }


    }


    /**
     * Sends a GET with the record id. Only a response that reports success reaches initData and
     * then getShow; a failure or an unsuccessful reply shows its message, and the header fields
     * stay blank.
     */
    private void getFormDetail() {
        Map<String, String> data = new HashMap<>();
        data.put("id", dataBean.getID() + "");
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/bgswd/getBgswdZbByid",
                data, new GsonResponseHandler<BGSXQBean4>() {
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
     * Sends a GET with the record id as zbid for its step list; only a successful response reaches
     * initShow, which runs after initData because getFormDetail starts this request.
     */
    private void getShow() {
        Map<String, String> data = new HashMap<>();
        data.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/bgswd/getBgswdFbByZbid",
                data, new GsonResponseHandler<ShowBean1>() {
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
     * Sends a POST with zbId and type bgswd; only a successful response reaches initFJData.
     */
    private void getFileDetail() {
        Map<String, String> data = new HashMap<>();
        data.put("zbId", dataBean.getID() + "");
        data.put("type", "bgswd");
        MyOkHttp.get().post(mContext,
                "http://203.0.113.10:4000/webApis/fileAll/getFileList",
                data, new GsonResponseHandler<ZDFJBean>() {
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
     * Clears both lists and adds a pair only when the file name is non-empty, which keeps the
     * indexes aligned. For example, with three entries where the second has an empty name, both
     * lists get two items, and index 1 maps to the third entry in each.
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
        // Hands the adapter the same list it already holds, which refreshes the grid.
        mAdapter.setNewData(picList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 bean) {
        // Assumes the response carries both getData() and getBgswdzb(); either being null fails
        // here.
        data = bean.getData().getBgswdzb();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Request codes 100 and 101 tell onActivityResult which picker's result it is
            // handling.
            case R.id.tv12:
                Intent intent3 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent3, 100);
                break;
            case R.id.tv14:
                Intent intent4 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent4, 101);
                break;

            // Checks the flags in order 1 to 6 and sends every armed post independently, so
            // several requests can go out, and the first success finishes the activity. An empty
            // tv12 with isPost3 set, or an empty tv14 with isPost5 set, shows a toast and returns
            // before any post is sent.
            case R.id.tv_tj:
                if (isPost3 && TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("请添加负责同志");
                    return;
                }
                if (isPost5 && TextUtils.isEmpty(tv14.getText())) {
                    ShowToast.show("请添加处理人");
                    return;
                }
                if (isPost1)
                    postData1();
                if (isPost2)
                    postData2();
                if (isPost3) {
                    postData3();
                }
                if (isPost4)
                    postData4();
                if (isPost5) {
                    postData5();
                }
                if (isPost6)
                    postData6();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Empties the old list and then replaces the reference, so nodes now points to the
                // returned list.
                nodes.clear();
                nodes = (List<Node>) data.getSerializableExtra("222");
                String names = "";
                String namesWithValues = "";
                String values = "";
                // Only leaf nodes reach the text, each separated by a comma with none at the end.
                // For example, leaves A and B give tv12 the text "A,B".
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.isLeaf()) {
                        if (!namesWithValues.equals("")) {
                            namesWithValues += ",";
                        }
                        if (!names.equals("")) {
                            names += ",";
                        }
                        if (!values.equals("")) {
                            values += ",";
                        }
                        namesWithValues += node.getText() + "(" + node.getValue() + ")";
                        names += node.getText();
                        values += node.getValue();
                    }
                }
                tv12.setText(names);
            } else if (requestCode == 101) {
                // Same handling as request code 100, but it fills nodes2 and tv14.
                nodes2.clear();
                nodes2 = (List<Node>) data.getSerializableExtra("222");
                String names = "";
                String namesWithValues = "";
                String values = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!namesWithValues.equals("")) {
                            namesWithValues += ",";
                        }
                        if (!names.equals("")) {
                            names += ",";
                        }
                        if (!values.equals("")) {
                            values += ",";
                        }
                        namesWithValues += node.getText() + "(" + node.getValue() + ")";
                        names += node.getText();
                        values += node.getValue();

                    }
                }
                tv14.setText(names);
            }
        }
    }


    /**
     * Sends a one-item array with id ID1, the record id, the user, the tv10 text and zt 2 as the
     * lists field. Because "" + ID1 is used, a null ID1 is sent as the text null.
     */
    private void postData1() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + ID1);
            object.put("zbid", "" + dataBean.getID());
            object.put("userid", "" + getUserID());
            object.put("idea", "" + tv10.getText());
            object.put("zt", 2);
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lists", "" + jsonArray.toString());
        // Every post handler shows a toast; on success it sets RESULT_OK with an empty intent and
        // finishes, and on any failure the screen stays open.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval",
                map, new GsonResponseHandler<BaseBean>() {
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
     * Same as postData1, but for step type 2: it uses ID2 and the tv11 text, and it sends zt 0.
     */
    private void postData2() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + ID2);
            object.put("zbid", "" + dataBean.getID());
            object.put("userid", "" + getUserID());
            object.put("idea", "" + tv11.getText());
            object.put("zt", 0);
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lists", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval",
                map, new GsonResponseHandler<BaseBean>() {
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
     * Sends addtype 3, the record id, and count equal to nodes.size(), plus one object per node
     * with type 3, zt 1 and the node value as userid. Non-leaf nodes are included here, unlike the
     * tv12 text; for example, two returned nodes give count "2" and two objects.
     */
    private void postData3() {
        Map<String, String> map = new HashMap<>();
        map.put("addtype", "3");
        map.put("zid", "" + dataBean.getID());
        map.put("count", "" + nodes.size());
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("type", 3);
                object.put("zt", 1);
                object.put("zbid", "" + dataBean.getID());
                object.put("userid", "" + nodes.get(i).getValue());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("lists", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval2",
                map, new GsonResponseHandler<BaseBean>() {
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
     * Sends the tv13 opinion with zt 4. Here id is put as ID4 itself, so a null ID4 leaves the id
     * key out of the object.
     */
    private void postData4() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", ID4);
            object.put("zbid", "" + dataBean.getID());
            object.put("zt", 4);
            object.put("idea", "" + tv13.getText());
            object.put("userid", "" + getUserID());
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lists", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval",
                map, new GsonResponseHandler<BaseBean>() {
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
     * Same as postData3 for nodes2, but with addtype 5 and type 4 for each object.
     */
    private void postData5() {
        Map<String, String> map = new HashMap<>();
        map.put("addtype", "5");
        map.put("zid", "" + dataBean.getID());
        map.put("count", "" + nodes2.size());
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes2.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("type", 4);
                object.put("zt", 1);
                object.put("zbid", "" + dataBean.getID());
                object.put("userid", "" + nodes2.get(i).getValue());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("lists", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval2",
                map, new GsonResponseHandler<BaseBean>() {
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
     * Sends the tv15 opinion with zt 6; like postData4, a null ID6 leaves the id key out.
     */
    private void postData6() {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", ID6);
            object.put("zbid", "" + dataBean.getID());
            object.put("zt", 6);
            object.put("idea", "" + tv15.getText());
            object.put("userid", "" + getUserID());
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lists", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval",
                map, new GsonResponseHandler<BaseBean>() {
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
     * Sends a GET carrying one step row id; both the result and any failure are ignored. initShow
     * calls it once for each of the current user's rows each time it runs.
     */
    private void postCK(String ID) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + ID);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/upSfck",
                map, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }


}
