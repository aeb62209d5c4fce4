/*
 * Shows one monthly work-plan record in read-only form and, when the "jm" mode allows, lets the
 * user submit it again. onCreate reads the mode and the record, initView sets the title and the
 * click targets, and getData loads the record by its ID. initJBData fills the header views, and
 * initListData adds one read-only row per plan item to ll_table. Picking a month in the date
 * dialog clears the table and refills it through getOldData and initTableView. A submit copies
 * each row's three fields into lists, and putNewData posts them together with the header values it
 * reads back from tv4 and tv5.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.CKXQBean;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.bean.SYSJBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state is shared among the callbacks: the bound views hold what the user sees, and
 * putNewData reads its header values back from them.
 */
public class D_MBGZJHTXCKActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these fields in onCreate. tv1 to tv5 show the BM, TBR, TBRQ, MC and BBRQ
     * values; tv6/tv7/tv8 show FZRSH status, FZSHR and FZSHRQ; tv9/tv10/tv11 show the FGLDSH
     * equivalents.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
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
    /**
     * Holds the FZRSHYJ text inside ll_yy1; initJBData sets it only when FZRSH is neither "0" nor
     * "1".
     */
    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    /**
     * Holds the FGLDSHYJ text inside ll_yy2; initJBData sets it only when FGLDSH is neither "0"
     * nor "1".
     */
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    /**
     * Submit button. It is hidden when jm is "1" or "3"; otherwise a click rebuilds lists and
     * calls putNewData("1").
     */
    @BindView(R.id.tj)
    TextView tj;

    Context mContext;
    /**
     * Mode from the "jm" extra. initView calls equals on it, so the extra is expected to be
     * present.
     */
    String jmStatus;
    /**
     * Record from the "data" extra. Its ID keys both the getById fetch and the updateData post.
     */
    MBGZJHTXBean.DataBean dataBean;
    /**
     * Rows returned for a month picked in the dialog. getOldData fills it and initTableView draws
     * it.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();//所有修改的行的集合

    /**
     * initJBData sets these: the two review codes ("-" when absent) and BMID as text.
     */
    String fgldStatus = "";
    String fzrStatus = "";
    String bmID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // bind must run after setContentView and before initView and getData, because both of
        // those touch the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_ck);
        ButterKnife.bind(this);
        mContext = this;
        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (MBGZJHTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The submit button and the month field get a listener only in the visible branch, so
        // onClick never receives R.id.tj or R.id.tv5 in modes "1" and "3".
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        if (jmStatus.equals("1") || jmStatus.equals("3")) {
            tj.setVisibility(View.GONE);
        } else {
            tj.setVisibility(View.VISIBLE);
            tj.setOnClickListener(this);
            tv5.setOnClickListener(this);
        }
    }

    private void getData() {
        // Only the record ID is sent. A failed call shows a toast and hides the submit button, so
        // the screen keeps its layout defaults and cannot post them.
        Map<String, String> mmap = new HashMap<>();
        mmap.put("id", "" + dataBean.getID());
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/getById", mmap, new GsonResponseHandler<CKXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
                tj.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, CKXQBean response) {
                // Each part is drawn only when present: the header from getZbxx, and the rows from
                // getCbxx only when the list has at least one item.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (CommentUtils.isNotEmpty(response.getData().getZbxx())) {
                            initJBData(response.getData().getZbxx());
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx())) {
                            if (response.getData().getCbxx().size() > 0) {
                                initListData(response.getData().getCbxx());
                            }
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> data) {
        // Rows follow server order and are numbered from 1, so three items give rows 1, 2 and 3.
        // Each row is appended after whatever ll_table already holds.
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab_ck, null);
            EditText tx1 = view.findViewById(R.id.tx1);
            EditText tx2 = view.findViewById(R.id.tx2);
            EditText tx3 = view.findViewById(R.id.tx3);
            TextView tv_xh = view.findViewById(R.id.tv_xh);
            tv_xh.setText("" + (i + 1));
            // The fields are made unfocusable so they display but cannot be edited. onClick still
            // reads them back by the same ids.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            // An empty value leaves the field blank and shows a hint instead.
            if (CommentUtils.isNotEmpty(data.get(i).getMBRW())) {
                tx1.setText("" + data.get(i).getMBRW());
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getBZF())) {
                tx2.setText("" + data.get(i).getBZF());
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            // tx3 carries the item ID, so the submit step can send it back with each row's other
            // two values.
            if (CommentUtils.isNotEmpty(data.get(i).getID())) {
                tx3.setText("" + data.get(i).getID());
            } else {
                tx3.setText("");
                tx3.setHint("请输入标准分");
            }
            ll_table.addView(view);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean zbxxBean) {
        // Concatenating with "" turns a null getter result into the text "null" rather than
        // throwing.
        bmID = zbxxBean.getBMID() + "";
        String bm = zbxxBean.getBM() + "";
        String tbr = zbxxBean.getTBR() + "";
        String tbrq = zbxxBean.getTBRQ() + "";
        String mc = zbxxBean.getMC() + "";
        String bbrq = zbxxBean.getBBRQ() + "";
        String fzrsh;
        // Missing review codes become "-". The status mapping below then treats "-" like any code
        // other than "0" or "1".
        if (CommentUtils.isNotEmpty(zbxxBean.getFZRSH())) {
            fzrsh = zbxxBean.getFZRSH() + "";
        } else {
            fzrsh = "-";
        }
        String fgldsh;
        if (CommentUtils.isNotEmpty(zbxxBean.getFGLDSH())) {
            fgldsh = zbxxBean.getFGLDSH() + "";
        } else {
            fgldsh = "-";
        }
        fzrStatus = fzrsh;
        fgldStatus = fgldsh;
        if (CommentUtils.isNotEmpty(zbxxBean.getFZSHR())) {
            tv7.setText(zbxxBean.getFZSHR() + "");

        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(zbxxBean.getFZSHRQ())) {
            tv8.setText(zbxxBean.getFZSHRQ() + "");

        } else {
            tv8.setText("-");
        }

        if (CommentUtils.isNotEmpty(zbxxBean.getFGLDSHR())) {
            tv10.setText(zbxxBean.getFGLDSHR() + "");

        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(zbxxBean.getFGLDSHRQ())) {
            tv11.setText(zbxxBean.getFGLDSHRQ() + "");

        } else {
            tv11.setText("-");
        }
        tv1.setText(bm);
        tv2.setText(tbr);
        tv3.setText(tbrq);
        tv4.setText(mc);
        tv5.setText(bbrq);
        // "0" and "1" pick the first two status texts; any other value picks the third. For
        // example, a missing FZRSH gives "-", so tv6 shows the third text and ll_yy1 appears only
        // if FZRSHYJ is non-empty. In the first two branches ll_yy1 keeps the visibility set by
        // the layout.
        if (fzrsh.equals("0")) {
            tv6.setText("未审核");
        } else if (fzrsh.equals("1")) {
            tv6.setText("已通过");
        } else {
            tv6.setText("未通过");
            if (CommentUtils.isNotEmpty(zbxxBean.getFZRSHYJ())) {
                ll_yy1.setVisibility(View.VISIBLE);
                tv88.setText(zbxxBean.getFZRSHYJ() + "");
            } else {
                ll_yy1.setVisibility(View.GONE);
                tv88.setText("-");
            }
        }
        // Same mapping for FGLDSH, driving tv9, ll_yy2 and tv111.
        if (fgldsh.equals("0")) {
            tv9.setText("未审核");
        } else if (fgldsh.equals("1")) {
            tv9.setText("已通过");
        } else {
            tv9.setText("未通过");
            if (CommentUtils.isNotEmpty(zbxxBean.getFGLDSHYJ())) {
                ll_yy2.setVisibility(View.VISIBLE);
                tv111.setText(zbxxBean.getFGLDSHYJ() + "");
            } else {
                ll_yy2.setVisibility(View.GONE);
                tv111.setText("-");
            }
        }
    }

    /**
     * 获取之前的
     */
    private void getOldData() {
        // The table and both row lists are cleared before the request, so rows from the earlier
        // month never mix with the new ones. The month text in tv5 is sent as bbrq and the value
        // from getID() as ejid.
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> mmap = new HashMap<>();
        mmap.put("bbrq", tv5.getText() + "");
        mmap.put("ejid", getID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/getBySy", mmap, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure hides the progress and shows error_msg. The table stays empty because
                // it was already cleared.
                dismissProgress();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // The reply is appended to the just-cleared list and then drawn. An
                    // unsuccessful reply leaves the table empty.
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        // Builds the same read-only row layout as initListData, but from listsSYSJ. An empty list
        // adds nothing.
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab_ck, null);
                EditText tx1 = view.findViewById(R.id.tx1);
                EditText tx2 = view.findViewById(R.id.tx2);
                EditText tx3 = view.findViewById(R.id.tx3);
                TextView tv_xh = view.findViewById(R.id.tv_xh);
                tv_xh.setText("" + (i + 1));
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getMBRW())) {
                    tx1.setText(listsSYSJ.get(i).getMBRW() + "");
                } else {
                    tx1.setText("");
                    tx1.setHint("请输入月度重点工作目标任务");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())) {
                    tx2.setText(listsSYSJ.get(i).getBZF() + "");
                } else {
                    tx2.setText("");
                    tx2.setHint("请输入标准分");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx3.setText(listsSYSJ.get(i).getID() + "");
                } else {
                    tx3.setText("");
                    tx3.setHint("请输入标准分");
                }
                ll_table.addView(view);
            }
        }
    }

    private void showDatePickDialog() {
        // The picker's confirm callback is the only place in this class that starts getOldData.
        DatePickDialog dialog = new DatePickDialog(mContext);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // The picked date is formatted as year and month. tv5 gets the plain month and tv4
                // a title built around it, and both are what putNewData later sends as BBRQ and
                // MC. tv5 must be set before getOldData, because getOldData reads it.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                String format = simpleDateFormat.format(date);
                tv4.setText("青石园区" + format + "机关目标工作计划表");
                tv5.setText(format);
                getOldData();
            }
        });
        dialog.show();
    }

    /**
     * zt is sent as ZT and also chooses the progress and toast texts: "0" is the save path and "1"
     * the submit path. Any other value shows no progress and no toast.
     */
    private void putNewData(final String zt) {
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }
        Map<String, String> mmap = new HashMap<>();
        // Header values are read back from the views, so they reflect what getData or the date
        // dialog last wrote. FGLDSH and FZRSH are always sent as "0", and the four fields ending
        // in 1 as "1".
        mmap.put("BBRQ", tv5.getText() + "");
        mmap.put("BMID", getID() + "");
        mmap.put("FGLDSH", "0");
        mmap.put("FGLDSHR1", "1");
        mmap.put("FGLDSHRQ1", "1");
        mmap.put("FZRSH", "0");
        mmap.put("FZSHR1", "1");
        mmap.put("FZSHRQ1", "1");
        mmap.put("id", "" + dataBean.getID());
        mmap.put("MC", tv4.getText() + "");
        mmap.put("YGID", getUserID() + "");
        mmap.put("ZT", zt + "");
        // Each row becomes an object with keys mbrw, bzf and id, in table order; two rows give a
        // two-element array. With no rows an empty array "[]" is still sent, so data is always
        // present.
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
            mmap.put("data", jsonArray + "");
        } else {
            JSONArray jsonArray = new JSONArray();
            mmap.put("data", jsonArray + "");
        }
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/updateData", mmap, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("0")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("1")) {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                // The success branches below run only when msg is empty. The month-exists message
                // is shown as a toast; any other non-empty msg ends here with only the progress
                // dismissed.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getMsg())) {
                        if (response.getMsg().equals("该月份数据已经存在")) {
                            ShowToast.show("该月份数据已经存在");
                            return;
                        }
                    } else {
                        if (zt.equals("0")) {
                            ShowToast.show("保存成功");
                            finish();
                        } else if (zt.equals("1")) {
                            ShowToast.show("提交成功");
                            // Submit returns result code 10 carrying the list_location extra it
                            // was started with, or -1 if that extra is absent.
                            int location = getIntent().getIntExtra("list_location", -1);
                            Intent intent = new Intent();
                            intent.putExtra("location", location);
                            setResult(10, intent);
                            finish();
                        }
                        // These lines still run after finish(), because finish only schedules the
                        // close. They clear the table state and raise the three Contants refresh
                        // flags.
                        lists.clear();
                        listsSYSJ.clear();
                        ll_table.removeAllViews();
                        Contants.isRefushTab_MBGZJH1 = true;
                        Contants.isRefushTab_MBGZJH3 = true;
                        Contants.isRefushTab_MBGZJH4 = true;
                    }
                } else {
                    if (zt.equals("0")) {
                        ShowToast.show("保存失败");
                    } else if (zt.equals("1")) {
                        ShowToast.show("提交失败");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back closes without sending anything.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv5:
                showDatePickDialog();
                break;
            case R.id.tj:
                // lists is cleared first so a repeated tap does not send rows twice. It is then
                // rebuilt from every row currently in ll_table, in display order, reading tx1, tx2
                // and tx3 as name, num and id.
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View childAt = ll_table.getChildAt(i);
                    EditText tx1 = childAt.findViewById(R.id.tx1);
                    EditText tx2 = childAt.findViewById(R.id.tx2);
                    EditText tx3 = childAt.findViewById(R.id.tx3);
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name = tx1.getText() + "";
                    allDataBean.num = tx2.getText() + "";
                    allDataBean.id = tx3.getText() + "";
                    lists.add(allDataBean);
                }
                putNewData("1");
                break;
        }
    }
}
