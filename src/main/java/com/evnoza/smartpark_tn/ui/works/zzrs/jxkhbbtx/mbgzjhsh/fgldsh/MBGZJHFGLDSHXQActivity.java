/*
 * Shows one work-plan record for the leader review step and submits that review. onCreate reads
 * the list row passed in the Intent extra "data" and wires the click handlers. getData then posts
 * the row's ID. Its reply fills the header fields through initJBData, and initListData adds one
 * read-only row per sub-item to ll_table. The picker on tv9 sets fgldStatus. The submit button
 * checks that status, reads the rows back out of ll_table into lists, and has putNewData post
 * everything; on success the caller gets its row position back with result code 10.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.CKXQBean;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.bean.SYSJBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 目标工作计划审核-->分管领导审核-->详情
 */

public class MBGZJHFGLDSHXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Activity context used for inflation, network calls and the picker dialog; it is set in
     * onCreate before any of these run.
     */
    Context mContext;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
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
    @BindView(R.id.tv88)
    EditText tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    /**
     * Reason text sent as FGLDSHYJ; onClick requires it only when the chosen result is rejection
     * ("2").
     */
    @BindView(R.id.tv111)
    EditText tv111;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    /**
     * Reason block: the picker shows it for the second option and hides it for the first.
     */
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.tj)
    TextView tj;

    /**
     * Row passed in by the caller; its ID keys both the load request and the update request, so
     * the "data" extra must be present before getData runs.
     */
    MBGZJHTXBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_fgldshxq);
        // Binding must follow setContentView, since the views are looked up in the inflated layout
        // and initView needs them non-null.
        ButterKnife.bind(this);
        mContext = this;

        // Read before getData, which needs dataBean's ID.
        dataBean = (MBGZJHTXBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
        getData();
    }

    /**
     * 初始化
     **/
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tj.setOnClickListener(this);
    }

    //查看详情
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getID() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/getById", map, new GsonResponseHandler<CKXQBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
                tj.setEnabled(false);
            }

            @Override
            public void onSuccess(int statusCode, CKXQBean response) {
                // Header and table are filled independently, so a reply that has rows but no
                // header still builds the table.
                if (response.isSuccess() && CommentUtils.isNotEmpty(response.getData())) {
                    if (CommentUtils.isNotEmpty(response.getData().getZbxx())) {
                        initJBData(response.getData().getZbxx());
                    }

                    if (CommentUtils.isNotEmpty(response.getData().getCbxx()) && response.getData().getCbxx().size() > 0) {
                        initListData(response.getData().getCbxx());
                    }
                }
            }
        });
    }

    //初始化table数据
    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> cbxx) {
        // Row order in ll_table follows cbxx order, and the submit handler later reads the rows
        // back by child index in that same order.
        for (int i = 0; i < cbxx.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab_ck, null);
            EditText tx1 = view.findViewById(R.id.tx1);
            EditText tx2 = view.findViewById(R.id.tx2);
            EditText tx3 = view.findViewById(R.id.tx3);
            TextView tv_xh = view.findViewById(R.id.tv_xh);
            // The serial number is 1-based: the third item (i = 2) shows 3.
            tv_xh.setText((i + 1) + "");

            // Fields are made non-focusable so the reviewer cannot edit them, but their text is
            // still read back and resubmitted.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            if (CommentUtils.isNotEmpty(cbxx.get(i).getMBRW())) {
                tx1.setText(cbxx.get(i).getMBRW() + "");
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }

            if (CommentUtils.isNotEmpty(cbxx.get(i).getBZF())) {
                tx2.setText(cbxx.get(i).getBZF() + "");
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }

            // tx3 holds the item ID so that the ID travels with its row when the table is
            // collected for submission.
            if (CommentUtils.isNotEmpty(cbxx.get(i).getID())) {
                tx3.setText(cbxx.get(i).getID() + "");
            } else {
                tx3.setText("");
                tx3.setHint("请输入标准分");
            }

            ll_table.addView(view);
        }
    }

    //初始化基本信息
    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean zbxx) {
        String bm = zbxx.getBM() + "";
        String tbr = zbxx.getTBR() + "";
        String tbrq = zbxx.getTBRQ() + "";
        String mc = zbxx.getMC() + "";
        String bbrq = zbxx.getBBRQ() + "";

        // A missing review state defaults to "0", the not-reviewed code, so the string comparisons
        // below never see null.
        String fzrsh = "0";
        if (CommentUtils.isNotEmpty(zbxx.getFZRSH())) {
            fzrsh = zbxx.getFZRSH() + "";
        }

        String fgldsh = "0";
        if (CommentUtils.isNotEmpty(zbxx.getFGLDSH())) {
            fgldsh = zbxx.getFGLDSH() + "";
        }

        // Stored so that onClick can tell whether a result is set; an already decided record keeps
        // its stored code, so submitting without opening the picker resends that code.
        fzrStatus = fzrsh;
        fgldStatus = fgldsh;

        // Reviewer name and date show the current user and today, the same values putNewData
        // sends, not values from the record.
        tv10.setText(getTrueName() + "");
        tv11.setText(CommentUtils.getYMD2() + "");

        if (CommentUtils.isNotEmpty(zbxx.getFZSHR())) {
            tv7.setText(zbxx.getFZSHR() + "");
        } else {
            tv7.setText("-");
        }

        if (CommentUtils.isNotEmpty(zbxx.getFZSHRQ())) {
            tv8.setText(zbxx.getFZSHRQ() + "");
        } else {
            tv8.setText("-");
        }

        tv1.setText(bm);
        tv2.setText(tbr);
        tv3.setText(tbrq);
        tv4.setText(mc);
        tv5.setText(bbrq);

        // Any code other than "0" or "1", such as "2", is shown as rejected.
        if (fzrsh.equals("0")) {
            tv6.setText("未审核");
        } else if (fzrsh.equals("1")) {
            tv6.setText("已通过");
        } else {
            tv6.setText("未通过");
        }

        // For an unreviewed record tv9 is left blank with a hint, so the reviewer taps it to open
        // the picker.
        if (fgldsh.equals("0")) {
            tv9.setText("");
            tv9.setHint("请选择审核结果");
        } else if (fgldsh.equals("1")) {
            tv9.setText("已通过");
        } else {
            tv9.setText("未通过");
        }
    }

    //提交新数据
    private void putNewData() {
        showProgress("正在提交,请稍等...");

        Map<String, String> map = new HashMap<>();
        // BMID comes from the logged-in user's getPID, not from the record.
        map.put("BMID", getPID() + "");

        map.put("FGLDSH", fgldStatus + "");
        map.put("FGLDSHYJ", tv111.getText() + "");
        map.put("FGLDSHR", getTrueName() + "");
        map.put("FGLDSHRQ", CommentUtils.getYMD2() + "");
        map.put("id", dataBean.getID() + "");

        // Each collected row becomes an object with mbrw, bzf and id; with no rows an empty array
        // "[]" is still sent, so the data key is always present.
        if (lists.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < lists.size(); i++) {
                String name = lists.get(i).name;
                String num = lists.get(i).num;
                String id = lists.get(i).id;

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mbrw", name);
                    jsonObject.put("bzf", num);
                    jsonObject.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(jsonObject);
            }

            map.put("data", jsonArray.toString() + "");
        } else {
            JSONArray jsonArray = new JSONArray();
            map.put("data", jsonArray.toString() + "");
        }

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/updateData", map,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowToast.show("审核失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            ShowToast.show("审核成功");
                            // The position in the caller's list, or -1 if none was passed, goes
                            // back with result code 10 so the caller can update that row.
                            int location = getIntent().getIntExtra("list_location", -1);
                            Intent intent = new Intent();
                            intent.putExtra("location", location);
                            setResult(10, intent);
                            finish();

                            lists.clear();
                            listsSYSJ.clear();
                            ll_table.removeAllViews();
                        } else {
                            ShowToast.show("审核失败");
                        }

                    }
                });

    }

    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();

    // 表格各行的数据集合
    List<AllDataBean> lists = new ArrayList<>();

    // 分管领导审核状态    0.未审核  1.已审核通过  2.已审核未通过
    String fgldStatus = "";

    // 负责人审核状态    0.未审核  1.已审核通过  2.已审核未通过
    String fzrStatus = "";

    /**
     * 弹出选择框
     */
    private void showPhotoDialog() {
        // Position 0 means approve and 1 means reject; the listener maps them to status codes "1"
        // and "2".
        List<String> list = new ArrayList<>();

        list.add("通过");
        list.add("不通过");

        new FXAlertDialog(mContext, null, list).init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                if (position == 0) {//通过
                    fgldStatus = "1";
                    tv9.setText("通过");
                    // Approval hides the reason block and rejection shows it, which matches
                    // onClick requiring a reason only on rejection.
                    ll_yy2.setVisibility(View.GONE);
                    tv111.setText("");
                } else if (position == 1) {//不通过
                    tv9.setText("不通过");
                    fgldStatus = "2";
                    ll_yy2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv9:
                showPhotoDialog();
                break;
            case R.id.tj://提交修改
                // A result must be chosen first: an empty status (header not loaded) or "0"
                // (unreviewed and nothing picked) is refused with a prompt.
                if (CommentUtils.isNotEmpty(fgldStatus) && !fgldStatus.equals("0")) {

                    if (fgldStatus.equals("2") && TextUtils.isEmpty(tv111.getText())) {
                        ShowToast.show("请输入不通过原因");
                        return;
                    }

                    // 行数据集合
                    lists.clear();
                    // lists is rebuilt from the views on every attempt, so a retry after a failed
                    // request never duplicates rows.
                    for (int i = 0; i < ll_table.getChildCount(); i++) {
                        View view = ll_table.getChildAt(i);//根据索引 i 获取到父控件中的 view
                        EditText tx1 = (EditText) view.findViewById(R.id.tx1);
                        EditText tx2 = (EditText) view.findViewById(R.id.tx2);
                        EditText tx3 = (EditText) view.findViewById(R.id.tx3);

                        AllDataBean all = new AllDataBean();
                        all.name = tx1.getText() + "";
                        all.num = tx2.getText() + "";
                        all.id = tx3.getText() + "";

                        // 放在集合中
                        lists.add(all);
                    }

                    putNewData();
                } else {
                    ShowToast.show("请选择分管领导审核结果");
                }
                break;
        }
    }

}
