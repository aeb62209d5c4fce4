/*
 * Shows one record passed in through the Intent extra "data", together with a mode string "code"
 * whose value "1" to "4" decides which panels are visible and what the submit button sends.
 * onCreate reads both extras, initView fills the read-only fields and switches panels by mode, and
 * getFileDetail fills the attachment grid. For some modes getNbyjDetail and getNbyjDetai2 add
 * server-side comment rows to the tv11 and tv15 containers. The tv13 and tv16 pickers launch
 * TreeActivity2 and store the chosen leaf values in idValue and idValue2, which the postData
 * methods send to the approve endpoint; on success the screen returns RESULT_OK and closes. postCK
 * separately reports the record as viewed.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Handles clicks itself through onClick, so every view given `this` as its listener is dispatched
 * by view id there.
 */
public class TZXQActivity22 extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv11)
    LinearLayout tv11;
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    EditText tv14;
    @BindView(R.id.tv15)
    LinearLayout tv15;
    @BindView(R.id.tv16)
    TextView tv16;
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
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    Context mContext;
    /**
     * Record supplied by the caller; initView and every request read it, so it must be set before
     * either runs.
     */
    TZBean1.DataBean data;
    /**
     * Created lazily on the first download tap and then reused; its button listeners are replaced
     * on each tap, so they always capture the latest tapped position.
     */
    RxDialogSureCancel rxDialogSureCancel;
    PicShowAdapter mAdapter;
    /**
     * Display names of the attachments shown in the grid, index-aligned with picList2.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * The second name of each attachment (getNewName), kept at the same index as its display name
     * in picList so one position can look up both.
     */
    private List<String> picList2 = new ArrayList<>();
    /**
     * Mode from the Intent extra "code"; initView and onClick compare it against "1" to "4", and
     * any other value leaves the panels and the submit action unchanged.
     */
    String code="";
    /**
     * Value sent as "sfcj" in mode 3; it starts as the first radio option's text and getReason1
     * overwrites it when the radio group reports a change.
     */
    String reasonCodeTol="参加";
    /**
     * Comma-joined values of the leaves picked from the tv13 picker (request 101), sent as userId
     * by postData2.
     */
    String idValue="";
    /**
     * Last node list returned for request 101; onActivityResult replaces it with the list from the
     * result extra.
     */
    List<Node> nodes2 = new ArrayList<>();
    /**
     * Comma-joined values of the leaves picked from the tv16 picker (request 102), sent as
     * "userids" by postData3 and as userId by postData4.
     */
    String idValue2="";
    /**
     * Last node list returned for request 102, replaced in the same way as nodes2.
     */
    List<Node> nodes = new ArrayList<>();
    /**
     * Binds the views, then reads the extras before initView, because initView reads data and
     * code. All six input areas first get the enable_edit background, and initView then gives some
     * of them able_edit for the current mode, so the two steps must keep this order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tz_detail2);
        ButterKnife.bind(this);
        mContext = this;
        data = (TZBean1.DataBean) getIntent().getSerializableExtra("data");
        code = getIntent().getStringExtra("code");
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv14.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv16.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        // Runs before getFileDetail, so mAdapter already exists when the attachment response
        // reaches initFJData.
        initView();
        getFileDetail();
        // The listener is attached after initView, so reasonCodeTol keeps its initial value until
        // the user changes the selection.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason1(checkedId);
            }
        });

        // Sent without waiting for a result; both callbacks are empty, so a failure shows nothing
        // to the user.
        postCK();
    }

    /**
     * Maps the checked radio id to the attendance string; the isChecked guard keeps a change event
     * from a button that is not currently checked from overwriting the value. Ids other than
     * radio1 and radio2 leave it unchanged.
     */
    private void getReason1(int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                if (radio1.isChecked()){
                    reasonCodeTol="参加";
                }
                break;
            case R.id.radio2:
                if (radio2.isChecked()){
                    reasonCodeTol="不参加";
                }
                break;
        }
    }

    /**
     * Fills the six read-only text fields from data, with an empty string for each empty value,
     * sets up the attachment grid, and then shows or hides the v1–v12 rows by mode. Modes 2, 3 and
     * 4 also start the comment requests from here.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv13.setOnClickListener(this);
        tv16.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        if (CommentUtils.isNotEmpty(data.getLddw())) {
            tv1.setText("" + data.getLddw());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getFjdw())) {
            tv2.setText("" + data.getFjdw());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTime())) {
            tv3.setText("" + data.getTime());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText("" + data.getTitle());
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getContent())) {
            tv5.setText("" + data.getContent());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getBz())) {
            tv10.setText("" + data.getBz());
        } else {
            tv10.setText("");
        }

        // The adapter is built on picList itself, and initFJData fills that same list before
        // calling setNewData.
        mAdapter=new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four columns with 20 px spacing; the decoration takes the same column count as the
        // layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // Only the iv_del child of an item is handled; it asks for confirmation and then opens
        // LoadFileActivityoa for that item.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(mContext, LoadFileActivityoa.class);
                                // position indexes both lists; this holds because initFJData adds
                                // to them in pairs.
                                intent.putExtra("name",picList2.get(position));
                                intent.putExtra("name2",picList.get(position));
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

        // Mode 1: only the v3/v4 pair is shown and tv12 gets the able_edit background; its submit
        // is postData1.
        if (code.equals("1")){
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            v5.setVisibility(View.GONE);
            v6.setVisibility(View.GONE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
            v9.setVisibility(View.GONE);
            v10.setVisibility(View.GONE);
            v11.setVisibility(View.GONE);
            v12.setVisibility(View.GONE);
            tv12.setBackgroundColor(getResources().getColor(R.color.able_edit));
        }
        // Mode 2: shows v1/v2 and v5/v6, gives tv13 the able_edit background and loads the type
        // "1" comments into tv11; its submit is postData2 with the tv13 selection.
        if (code.equals("2")){
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            v5.setVisibility(View.VISIBLE);
            v6.setVisibility(View.VISIBLE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
            v9.setVisibility(View.GONE);
            v10.setVisibility(View.GONE);
            v11.setVisibility(View.GONE);
            v12.setVisibility(View.GONE);
            tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv13.setBackgroundColor(getResources().getColor(R.color.able_edit));
            getNbyjDetail();
        }
        // Mode 3: shows v1/v2, v7/v8 and v11/v12 and loads the type "1" comments; its submit is
        // postData3, which needs the radio choice, tv14 text and the tv16 selection.
        if (code.equals("3")){
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            v5.setVisibility(View.GONE);
            v6.setVisibility(View.GONE);
            v7.setVisibility(View.VISIBLE);
            v8.setVisibility(View.VISIBLE);
            v9.setVisibility(View.GONE);
            v10.setVisibility(View.GONE);
            v11.setVisibility(View.VISIBLE);
            v12.setVisibility(View.VISIBLE);
            getNbyjDetail();
        }

        // Mode 4: shows v1/v2, v9/v10 and v11/v12, leaves only tv16 with the able_edit background
        // and loads both comment types, type "1" into tv11 and type "2" into tv15.
        if (code.equals("4")){
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            v5.setVisibility(View.GONE);
            v6.setVisibility(View.GONE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
            v9.setVisibility(View.VISIBLE);
            v10.setVisibility(View.VISIBLE);
            v11.setVisibility(View.VISIBLE);
            v12.setVisibility(View.VISIBLE);
            tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv16.setBackgroundColor(getResources().getColor(R.color.able_edit));
            getNbyjDetail();
            getNbyjDetai2();
        }

    }

    /**
     * Requests the attachment list for this record with type "tz"; a response that is not
     * successful is ignored, and a transport failure shows the error text as a toast.
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", "" + data.getId());
        params.put("type", "tz");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList",
                params,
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

    /**
     * Rebuilds both name lists from the response, skipping entries with an empty file name. For
     * example, entries (a, x), ("", y), (c, z) give picList [a, c] and picList2 [x, z].
     */
    private void initFJData(ZDFJBean bean) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(bean.getData().get(i).getFileName())) {
                picList.add("" + bean.getData().get(i).getFileName());
                picList2.add("" + bean.getData().get(i).getNewName());
            }
        }
        // The adapter is handed the same list it already holds, so the grid redraws from the
        // refreshed contents.
        mAdapter.setNewData(picList);
    }

    /**
     * Adds one inflated layout_cyz2 row per type "1" comment to tv11, showing "user:", the content
     * and the creation date, with an empty string for any empty value.
     */
    @SuppressLint("SetTextI18n")
    private void initData1(NBYJBean bean) {
        if (CommentUtils.isNotEmpty(bean.getData())){
            List<NBYJBean.DataBean>data=bean.getData();
            if (data.size()>0){
                for (int i=0;i<data.size();i++){
                    // Inflated with no parent, so each row is attached only by the addView call at
                    // the end of the loop.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user=view.findViewById(R.id.user);
                    EditText text=view.findViewById(R.id.text);
                    TextView time=view.findViewById(R.id.time);
                    TextView sfcj=view.findViewById(R.id.sfcj);
                    // Type "1" rows hide the sfcj field, which only initData2 fills.
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(data.get(i).getUserId())){
                        user.setText(data.get(i).getUserId()+":");
                    }else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(data.get(i).getContent())){
                        text.setText(""+data.get(i).getContent());
                    }else {
                        text.setText("");
                    }

                    if (CommentUtils.isNotEmpty(data.get(i).getCreateDate())){
                        time.setText(""+data.get(i).getCreateDate());
                    }else {
                        time.setText("");
                    }
                    // Rows are appended to whatever tv11 already holds; nothing is cleared first.
                    tv11.addView(view);
                }
            }
        }
    }

    /**
     * Same row building as initData1, for the type "2" comments, but the sfcj field stays visible
     * and is filled, and rows are appended to tv15.
     */
    @SuppressLint("SetTextI18n")
    private void initData2(NBYJBean bean) {
        if (CommentUtils.isNotEmpty(bean.getData())){
            List<NBYJBean.DataBean>data=bean.getData();
            if (data.size()>0){
                for (int i=0;i<data.size();i++){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user=view.findViewById(R.id.user);
                    EditText text=view.findViewById(R.id.text);
                    TextView time=view.findViewById(R.id.time);
                    TextView sfcj=view.findViewById(R.id.sfcj);
                    if (CommentUtils.isNotEmpty(data.get(i).getUserId())){
                        user.setText(data.get(i).getUserId()+":");
                    }else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getContent())){
                        text.setText(""+data.get(i).getContent());
                    }else {
                        text.setText("");
                    }

                    if (CommentUtils.isNotEmpty(data.get(i).getCreateDate())){
                        time.setText(""+data.get(i).getCreateDate());
                    }else {
                        time.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getSfcj())){
                        sfcj.setText(""+data.get(i).getSfcj());
                    }else {
                        sfcj.setText("");
                    }
                    // Only mode 4 calls getNbyjDetai2, so tv15 gets rows only in that mode.
                    tv15.addView(view);
                }
            }
        }
    }

    /**
     * Turns the node list returned by TreeActivity2 under extra "222" into a comma-joined display
     * text and a comma-joined value string. Request 101 updates tv13 and idValue; request 102
     * updates tv16 and idValue2. Results other than RESULT_OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                nodes2.clear();
                // The field now refers to the list taken from the result extra; the list it held
                // before is not used afterwards.
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String nameSum = "";
                String idSum = "";
                idValue = "";
                // Only leaf nodes count, and a comma goes in before every entry after the first.
                // For example, leaves A (value 11) and B (value 12) give "A,B" on screen and
                // idValue "11,12"; an empty list gives "" for both.
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!idSum.equals("")) {
                            idSum += ",";
                        }
                        if (!nameSum.equals("")) {
                            nameSum += ",";
                        }
                        if (!idValue.equals("")) {
                            idValue += ",";
                        }
                        // idSum combines text and value as "A(11)" but is only local and is not
                        // read after the loop.
                        idSum += node.getText() + "(" + node.getValue() + ")";
                        nameSum += node.getText();
                        idValue += node.getValue();
                    }
                }
                tv13.setText(nameSum);
            }
            // Same joining as request 101, but into idValue2 and tv16.
            if (requestCode == 102) {
                nodes.clear();
                nodes = (ArrayList<Node>) data.getSerializableExtra("222");
                String nameSum = "";
                String idSum = "";
                idValue2 = "";
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.isLeaf()) {
                        if (!idSum.equals("")) {
                            idSum += ",";
                        }
                        if (!nameSum.equals("")) {
                            nameSum += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        idSum += node.getText() + "(" + node.getValue() + ")";
                        nameSum += node.getText();
                        idValue2 += node.getValue();
                    }
                }
                tv16.setText(nameSum);
            }
        }
    }

    /**
     * Routes clicks by view id: back closes the screen, tv13 and tv16 open the picker, and tv_tj
     * submits the action for the current mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv13:
                // Request code 101 sends the result to the tv13/idValue branch of
                // onActivityResult.
                startActivityForResult(new Intent(mContext,TreeActivity2.class),101);
                break;
            case R.id.tv16:
                // Request code 102 sends the result to the tv16/idValue2 branch.
                startActivityForResult(new Intent(mContext,TreeActivity2.class),102);
                break;
            case R.id.tv_tj:
                // The checks are separate ifs rather than else-ifs, but code holds only one value,
                // so at most one post runs per tap.
                if (code.equals("1")){
                    postData1();
                }
                if (code.equals("2")){
                    postData2();
                }
                if (code.equals("3")){
                    // In mode 3, choosing the second option ("不参加") requires a reason in tv14;
                    // otherwise a toast is shown and nothing is sent. An empty reason is allowed
                    // with the first option.
                    if (reasonCodeTol.equals("不参加")&&TextUtils.isEmpty(tv14.getText())){
                        ShowToast.show("不参加理由不能为空!");
                        return;
                    }
                    postData3();
                }
                if (code.equals("4")){
                    postData4();
                }
                break;
        }
    }

    /**
     * Loads the comments with type "1" for this record; note the lower-case key "zbid" here, while
     * the approve and file requests use "zbId".
     */
    private void getNbyjDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", data.getId() + "");
        params.put("type", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getLbyj",
                params,
                new GsonResponseHandler<NBYJBean>() {
                    @Override
                    public void onSuccess(int statusCode, NBYJBean response) {
                        if (response.isSuccess()) {
                            initData1(response);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });
    }

    /**
     * Same request as getNbyjDetail with type "2", and its result goes to initData2 and tv15.
     */
    private void getNbyjDetai2() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", data.getId() + "");
        params.put("type", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getLbyj",
                params,
                new GsonResponseHandler<NBYJBean>() {
                    @Override
                    public void onSuccess(int statusCode, NBYJBean response) {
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
     * Mode 1 submit: sends the tv12 text as content with the signed-in user's id, sts "2", type
     * "1" and lc "1". On success the caller gets RESULT_OK and the screen closes; any other
     * outcome shows the failure toast and keeps the screen open.
     */
    private void postData1() {
        Map<String, String> params = new HashMap<>();
        params.put("content", tv12.getText() + "");
        params.put("userId", getUserID() + "");
        params.put("zbId", data.getId() + "");
        params.put("sts",  "2");
        params.put("type", "1");
        params.put("lc", "1");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve",
                params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            ShowToast.show("提交成功");
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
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
     * Mode 2 submit: sends only the record id, lc "2" and the tv13 selection as userId; with
     * nothing picked, idValue is the empty string.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", idValue + "");
        params.put("zbId", data.getId() + "");
        params.put("lc", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve",
                params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            ShowToast.show("提交成功");
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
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
     * Mode 3 submit: sends the tv14 text, the current user, sts "2", type "2", lc "3", the
     * attendance choice as "sfcj" and the tv16 selection as "userids".
     */
    private void postData3() {
        Map<String, String> params = new HashMap<>();
        params.put("content", tv14.getText() + "");
        params.put("userId", getUserID() + "");
        params.put("zbId", data.getId() + "");
        params.put("sts",  "2");
        params.put("type", "2");
        params.put("lc", "3");
        params.put("sfcj", reasonCodeTol + "");
        params.put("userids", idValue2 + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve",
                params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            ShowToast.show("提交成功");
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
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
     * Mode 4 submit: sends the record id, lc "4" and the tv16 selection as userId, with the same
     * success and failure handling as the other posts.
     */
    private void postData4() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", idValue2 + "");
        params.put("zbId", data.getId() + "");
        params.put("lc", "4");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve",
                params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            ShowToast.show("提交成功");
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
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
     * Sends the record's getFbid value (not getId) as "id"; the outcome is not used.
     */
    private void postCK() {
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getFbid() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/upSfck",
                params,
                new GsonResponseHandler<BaseBean>() {
                    // Left empty, so neither a success nor a failure changes the screen.
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }

}
