/*
 * Shows one record passed in the Intent and lets the user submit the step of a four-step flow
 * chosen by the "code" extra. onCreate reads the record and the code, and initView fills the
 * read-only text fields. initView also builds the attachment grid and picks which input rows to
 * show, and for codes 2 to 4 it loads the existing opinion lists. getFileDetail fills the
 * attachment lists asynchronously. TreeActivity2 results (request codes 101 and 102) store
 * comma-joined picked ids in idValue or idValue2. The submit button dispatches to the postData
 * method matching the code, and each one posts to the approve endpoint with "lc" set to that code.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class TZXQActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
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
    @BindView(R.id.tv10)
    TextView tv10;
    /**
     * Container that initData1 appends one inflated row to for each type-1 opinion; rows are
     * added, never removed.
     */
    @BindView(R.id.tv11)
    LinearLayout tv11;
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    EditText tv14;
    /**
     * Container that initData2 appends one inflated row to for each type-2 opinion, including the
     * sfcj text.
     */
    @BindView(R.id.tv15)
    LinearLayout tv15;
    @BindView(R.id.tv16)
    TextView tv16;

    /**
     * v1 to v12 are toggled together in initView; which of them are VISIBLE depends only on the
     * code value, so each code shows a different input section.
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
    Context mContext;
    PicShowAdapter mAdapter;
    /**
     * Original file names shown in the grid; kept index-aligned with picList2 so that a grid
     * position can look up both names.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Server-side names matching picList entry for entry; passed to LoadFileActivityoa as "name"
     * while picList supplies "name2".
     */
    private List<String> picList2 = new ArrayList<>();
    /**
     * Must be present in the Intent: initView, getFileDetail and every request read it before any
     * user action.
     */
    TZBean1.DataBean data;//传递过来的数据
    /**
     * Selects the flow step: "1" to "4" decide the visible rows, which lists are loaded and which
     * postData method the submit button calls.
     */
    String code = "";
    /**
     * Created lazily on the first delete-icon click and reused afterwards, with its button
     * listeners replaced on each use.
     */
    RxDialogSureCancel rxDialogSureCancel;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    /**
     * Starts equal to radio1's value, so postData3 sends this label when the user never touches
     * the radio group.
     */
    String reasonCodeTol = "参加";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind before any bound field is
        // used, or the views would be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tz_detail2);
        ButterKnife.bind(this);
        mContext = this;
        // Read before initView and getFileDetail, which both dereference data.
        data = (TZBean1.DataBean) getIntent().getSerializableExtra("data");
        code = getIntent().getStringExtra("code");
        // Every input row starts with the enable_edit colour; initView then gives the one row the
        // current code lets the user act on the able_edit colour.
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv14.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv15.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv16.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        // initView must run before getFileDetail because it creates mAdapter, which initFJData
        // later updates from the network callback.
        initView();
        getFileDetail();
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason1(checkedId);
            }
        });

    }

    /**
     * Maps the checked radio id to the label stored in reasonCodeTol. The isChecked guard means
     * the value only changes for the button that actually became checked, and unknown ids leave it
     * unchanged.
     */
    private void getReason1(int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                if (radio1.isChecked()) {
                    reasonCodeTol = "参加";
                }
                break;
            case R.id.radio2:
                if (radio2.isChecked()) {
                    reasonCodeTol = "不参加";
                }
                break;

            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv13.setOnClickListener(this);
        tv16.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        // Each field falls back to an empty string when the value is empty, so no placeholder text
        // is shown.
        if (CommentUtils.isNotEmpty(data.getLddw())) {
            tv1.setText(data.getLddw() + "");
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getFjdw())) {
            tv2.setText(data.getFjdw() + "");
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTime())) {
            tv3.setText(data.getTime() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText(data.getTitle() + "");
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getContent())) {
            tv5.setText(data.getContent() + "");
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getBz())) {
            tv10.setText(data.getBz() + "");
        } else {
            tv10.setText("");
        }

        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four columns per row with 20 spacing between items; the spacing decoration takes the
        // same column count as the layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only clicks on the iv_del child react; they ask for download confirmation rather
                // than deleting anything.
                if (view.getId() == R.id.iv_del) {
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                    // The listener is replaced on every click so that it captures the current
                    // position; reusing the old listener would open the first file clicked.
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                            // position indexes both lists, which holds only because initFJData
                            // always adds to them in pairs.
                            intent.putExtra("name", picList2.get(position));
                            intent.putExtra("name2", picList.get(position));
                            startActivity(intent);
                            // The dialog is dismissed after the download screen starts, so
                            // returning shows the grid without the dialog.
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
        // Separate ifs rather than else-if, but the codes are distinct so at most one block runs;
        // any other code leaves all rows in their XML visibility. Code "1" shows only v3/v4 and
        // marks tv12 with able_edit, the row whose text postData1 sends.
        if (code.equals("1")) {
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
        // Code "2" shows v1/v2 and v5/v6, marks tv13 (the person picker) with able_edit and loads
        // the type-1 opinions into tv11.
        if (code.equals("2")) {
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
        // Code "3" shows v1/v2 and v7/v8 and loads the type-1 opinions; no row gets the able_edit
        // colour here.
        if (code.equals("3")) {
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
            v11.setVisibility(View.GONE);
            v12.setVisibility(View.GONE);
            tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv13.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            getNbyjDetail();
        }
        // Code "4" shows v1/v2 and v9 to v12, marks tv16 (the second person picker) with
        // able_edit, and loads both opinion lists, type 1 into tv11 and type 2 into tv15.
        if (code.equals("4")) {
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
     * 获取上传文件
     */
    private void getFileDetail() {
        // Asks for attachments of this record with type "tz"; on failure its message shows and
        // the grid stays empty.
        Map<String, String> params = new HashMap<>();
        params.put("zbId", data.getId() + "");
        params.put("type", "tz");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", params, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean response) {
                boolean success = response.isSuccess();
                // Only a response whose success flag is true updates the grid; a false flag is
                // ignored silently.
                if (success) {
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
     * 上传文件展示
     */
    private void initFJData(ZDFJBean response) {
        // Both lists are cleared together so that a repeated load neither duplicates entries nor
        // misaligns the two lists.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // Entries with an empty file name are skipped in both lists at once. For example,
            // three entries where the second has no name give two grid items, at positions 0 and
            // 1.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add(response.getData().get(i).getFileName() + "");
                picList2.add(response.getData().get(i).getNewName() + "");
            }
        }
        // Passes the same list instance given to the adapter's constructor, so the adapter and
        // picList keep sharing one list.
        mAdapter.setNewData(picList);
    }

    /**
     * 第一类意见列表，加入 tv11
     */
    @SuppressLint("SetTextI18n")
    private void initData1(NBYJBean response) {
        // Does nothing when data is empty; otherwise inflates one row per entry without a parent
        // and appends it to tv11 in server order.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<NBYJBean.DataBean> data = response.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    // Type-1 rows hide the sfcj field, which only type-2 rows show.
                    sfcj.setVisibility(View.GONE);
                    // The colon after the user id is added only when the id is not empty.
                    if (CommentUtils.isNotEmpty(data.get(i).getUserId())) {
                        user.setText(data.get(i).getUserId() + ":");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getContent())) {
                        text.setText(data.get(i).getContent() + "");
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getCreateDate())) {
                        time.setText(data.get(i).getCreateDate() + "");
                    } else {
                        time.setText("");
                    }
                    tv11.addView(view);
                }
            }
        }
    }

    /**
     * 第二类意见列表（含是否参加），加入 tv15
     */
    @SuppressLint("SetTextI18n")
    private void initData2(NBYJBean response) {
        // Same row building as initData1 except that sfcj stays visible and is filled, and rows go
        // into tv15.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<NBYJBean.DataBean> data = response.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    if (CommentUtils.isNotEmpty(data.get(i).getUserId())) {
                        user.setText(data.get(i).getUserId() + ":");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getContent())) {
                        text.setText(data.get(i).getContent() + "");
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getCreateDate())) {
                        time.setText(data.get(i).getCreateDate() + "");
                    } else {
                        time.setText("");
                    }
                    if (CommentUtils.isNotEmpty(data.get(i).getSfcj())) {
                        sfcj.setText(data.get(i).getSfcj() + "");
                    } else {
                        sfcj.setText("");
                    }
                    tv15.addView(view);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The stored nodes are replaced by the list returned under "222", so each pick
                // replaces the earlier selection instead of adding to it.
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String resultString2 = "";
                String resultString = "";
                // Reset before joining so ids from an earlier pick do not remain.
                idValue = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    // Only nodes with isLeaf true are kept, joined with commas. Leaves with text
                    // "A" value "5" and text "B" value "7" give tv13 "A,B" and idValue "5,7".
                    if (node.isLeaf()) {
                        if (!resultString.equals("")) {
                            resultString += ",";
                        }
                        if (!resultString2.equals("")) {
                            resultString2 += ",";
                        }
                        if (!idValue.equals("")) {
                            idValue += ",";
                        }
                        resultString += node.getText() + "(" + node.getValue() + ")";
                        resultString2 += node.getText();
                        idValue += node.getValue();
                    }
                }
                tv13.setText(resultString2);
            } else if (requestCode == 102) {
                nodes.clear();
                nodes = (ArrayList<Node>) data.getSerializableExtra("222");
                String resultString2 = "";
                String resultString = "";
                idValue2 = "";
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.isLeaf()) {
                        if (!resultString.equals("")) {
                            resultString += ",";
                        }
                        if (!resultString2.equals("")) {
                            resultString2 += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        resultString += node.getText() + "(" + node.getValue() + ")";
                        resultString2 += node.getText();
                        idValue2 += node.getValue();
                    }
                }
                tv16.setText(resultString2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv13:
                Intent intent3 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent3, 101);
                break;
            case R.id.tv16:
                Intent intent4 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent4, 102);
                break;
            case R.id.tv_tj:
                // Only codes "1" to "4" submit; any other code makes the button do nothing.
                if (code.equals("1")) {
                    postData1();
                }
                if (code.equals("2")) {
                    postData2();
                }
                if (code.equals("3")) {
                    postData3();
                }
                if (code.equals("4")) {
                    postData4();
                }
                break;
        }
    }


    /**
     * 加载第一类意见
     */
    private void getNbyjDetail() {
        // Loads opinions of type "1" for this record into tv11; the existing rows are not cleared
        // first, and a failure shows its message.
        Map<String, String> params = new HashMap<>();
        params.put("zbid", data.getId()+"");
        params.put("type", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getLbyj", params, new GsonResponseHandler<NBYJBean>() {
            @Override
            public void onSuccess(int statusCode, NBYJBean response) {
                boolean success = response.isSuccess();
                if (success) {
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
     * 加载第二类意见
     */
    private void getNbyjDetai2() {
        // Loads opinions of type "2" into tv15 through initData2, with the same handling as
        // getNbyjDetail.
        Map<String, String> params = new HashMap<>();
        params.put("zbid", data.getId()+"");
        params.put("type", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getLbyj", params, new GsonResponseHandler<NBYJBean>() {
            @Override
            public void onSuccess(int statusCode, NBYJBean response) {
                boolean success = response.isSuccess();
                if (success) {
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
     * 提交流程第1步（意见）
     */
    private void postData1() {
        // Step 1: sends the text typed in tv12 as content, the current user, and fixed sts "2",
        // type "1", lc "1".
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", tv12.getText() + "");
        params.put("userId", getUserID() + "");
        params.put("zbId", data.getId() + "");
        params.put("sts", "2");
        params.put("type", "1");
        params.put("lc", "1");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                boolean success = response.isSuccess();
                if (success) {
                    // On success the screen returns RESULT_OK to its caller and closes; a false
                    // flag or a network failure only shows a toast and keeps the screen open.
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
     * 提交流程第2步（所选人员）
     */
    private void postData2() {
        // Step 2: userId carries the comma-joined ids picked through tv13, not the logged-in user;
        // it is an empty string if nothing was picked.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", idValue + "");
        params.put("zbId", data.getId() + "");
        params.put("lc", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                boolean success = response.isSuccess();
                if (success) {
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
     * 提交流程第3步（意见及是否参加）
     */
    private void postData3() {
        // Step 3: sends tv14's text, the current user, and reasonCodeTol as sfcj, with sts "2",
        // type "2", lc "3".
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", tv14.getText() + "");
        params.put("userId", getUserID() + "");
        params.put("zbId", data.getId() + "");
        params.put("sts", "2");
        params.put("type", "2");
        params.put("lc", "3");
        params.put("sfcj", reasonCodeTol+"");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                boolean success = response.isSuccess();
                if (success) {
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
     * 提交流程第4步（所选人员）
     */
    private void postData4() {
        // Step 4: userId carries the ids picked through tv16 (idValue2), empty if the picker was
        // never used.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", idValue2 + "");
        params.put("zbId", data.getId() + "");
        params.put("lc", "4");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                boolean success = response.isSuccess();
                if (success) {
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
     * Comma-joined values of the leaf nodes chosen for request 101; read by postData2.
     */
    String idValue = "";
    /**
     * Nodes last returned for request 101; cleared and replaced on every result.
     */
    List<Node> nodes2 = new ArrayList<Node>();
    /**
     * Comma-joined values of the leaf nodes chosen for request 102; read by postData4.
     */
    String idValue2 = "";
    /**
     * Nodes last returned for request 102; cleared and replaced on every result.
     */
    List<Node> nodes = new ArrayList<Node>();

}
