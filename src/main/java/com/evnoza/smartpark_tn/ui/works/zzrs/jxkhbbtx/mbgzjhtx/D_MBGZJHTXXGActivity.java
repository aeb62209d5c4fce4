/*
 * Loads an existing record passed in the launching intent, shows its header and row list, lets the
 * user change the month and add, delete or edit rows, then sends everything back as either a save
 * or a submit. onCreate reads the record and then starts four independent network requests whose
 * callbacks fill the screen and set the two review flags. Rows live as inflated views inside
 * ll_table, with ListBtn_Show holding each row's delete button at the same position. lists is
 * rebuilt from those views just before sending. putNewData reads tv4, tv5 and both flags when it
 * sends, so what it sends depends on which responses have already arrived.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.evnoza.smartpark_tn.bean.QXIDBean;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so one onClick switch handles the back, add, month, tj
 * and bc views that initView registers.
 */
public class D_MBGZJHTXXGActivity extends BaseActivity implements View.OnClickListener {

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

    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10) TextView tv10;
    @BindView(R.id.tv11) TextView tv11;
    @BindView(R.id.tv88) TextView tv88;
    @BindView(R.id.tv111) TextView tv111;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tj)
    TextView tj;

    @BindView(R.id.bc)
    TextView bc;

    @BindView(R.id.ll_yy1) LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2) LinearLayout ll_yy2;

    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    /**
     * Set to this activity in onCreate and used as the context for inflating rows, for the date
     * dialog and for every MyOkHttp request.
     */
    Context mContext;

    /**
     * Holds the rows that getOldData returns for a newly chosen month. It is cleared before each
     * such request, so the table shows only the latest result.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<SYSJBean.DataBean>();

    /**
     * Holds the delete buttons in the same order as the row views in ll_table. del finds a row's
     * position by searching this list, so every view added to ll_table must be added here at the
     * same position, and clearing one must go with clearing the other.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<TextView>();

    /**
     * A snapshot of the rows' three text fields, rebuilt from the views in onClick just before
     * putNewData serializes it.
     */
    List<AllDataBean> lists = new ArrayList<AllDataBean>();

    /**
     * Filled from the loaded header's BMID in initJBData.
     */
    String bmID = "";
    /**
     * Becomes true when getBMLDSH fails or finds getID() among the returned entries, and stays
     * false until one of those callbacks runs. On submit, putNewData turns true into FZRSH "0".
     */
    private boolean isBMLDSH;
    /**
     * Follows the same rule as isBMLDSH but is filled by getFGLDSH, and on submit it decides
     * FGLDSH.
     */
    private boolean isFGLDSH;

    /**
     * The record the caller passed under the "data" extra; its ID keys both the detail request and
     * the update.
     */
    MBGZJHTXBean.DataBean dataBean;

    /**
     * Raw review codes copied from the loaded header, where "-" stands for an empty value.
     */
    String fgldStatus = "";
    String fzrStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_xg);
        ButterKnife.bind(this);
        mContext = this;
        // Must be read before getData, which dereferences dataBean for the request id; a missing
        // "data" extra leaves it null.
        dataBean = (MBGZJHTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // The detail load and the two permission checks run in parallel and their callbacks can
        // arrive in any order. Nothing waits for them before the user can tap save or submit.
        getData();
        getBMLDSH();
        getFGLDSH();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Makes the add, save and submit controls visible and routes them, the back view and the
        // month view tv5 to onClick.
        tv_title.setText("修改");
        rl_back.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tj.setVisibility(View.VISIBLE);
        bc.setVisibility(View.VISIBLE);
        tv_add.setVisibility(View.VISIBLE);
        tj.setOnClickListener(this);
        bc.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }

    /**
     * A failed request shows the error text and closes the activity.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataBean.getID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/getById", params, new GsonResponseHandler<CKXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
                finish();
            }

            @Override
            public void onSuccess(int statusCode, CKXQBean response) {
                // Header and rows are filled separately, so a response carrying only one of them
                // still fills that part. A response that is not successful leaves the screen
                // unfilled and shows no message.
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


    /**
     * Appends rows to ll_table without clearing it, so it relies on the table being empty when the
     * detail response arrives. Each field shows the server value, or an empty text with a hint
     * when the value is empty.
     */
    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> data) {
        for (int i = 0; i < data.size(); i++) {
            View view_table = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
            EditText name = view_table.findViewById(R.id.tx1);
            EditText zd = view_table.findViewById(R.id.tx2);
            EditText ID = view_table.findViewById(R.id.tx3);
            TextView number_tv = view_table.findViewById(R.id.tv_xh);
            // The number is the position plus one, so the first row shows 1 and the third shows 3.
            number_tv.setText((i + 1) + "");
            if (CommentUtils.isNotEmpty(data.get(i).getMBRW())) {
                name.setText(data.get(i).getMBRW() + "");
            } else {
                name.setText("");
                name.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getBZF())) {
                zd.setText(data.get(i).getBZF() + "");
            } else {
                zd.setText("");
                zd.setHint("请输入标准分");
            }
            // The row's ID sits in an editable field so onClick can read it back with the other
            // two values. Rows added through tv_add leave it empty.
            if (CommentUtils.isNotEmpty(data.get(i).getID())) {
                ID.setText(data.get(i).getID() + "");
            } else {
                ID.setText("");
                ID.setHint("请输入标准分");
            }

            TextView btn_del = view_table.findViewById(R.id.tv_del);

            // The view and its delete button are appended together, which keeps ListBtn_Show in
            // step with ll_table's children as del requires.
            ll_table.addView(view_table);
            ListBtn_Show.add(btn_del);

            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    del(v);
                }
            });
        }
    }


    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean data) {
        // Each value is joined with "", so a null field shows as the text "null" rather than
        // throwing.
        bmID = data.getBMID() + "";
        String bmmc = data.getBM() + "";
        String tbr = data.getTBR() + "";
        String tbrq = data.getTBRQ() + "";
        String zbmc = data.getMC() + "";
        String zbrq = data.getBBRQ() + "";
        String fzrsp = "";
        // Empty review codes become "-", which matches neither "0" nor "1", so the status below
        // falls through to the third label.
        if (CommentUtils.isNotEmpty(data.getFZRSH())) {
            fzrsp = data.getFZRSH() + "";
        } else {
            fzrsp = "-";
        }
        String fgldsp = "";
        if (CommentUtils.isNotEmpty(data.getFGLDSH())) {
            fgldsp = data.getFGLDSH() + "";
        } else {
            fgldsp = "-";
        }

        fzrStatus = fzrsp;
        fgldStatus = fgldsp;

        if (CommentUtils.isNotEmpty(data.getFZSHR())) {
            tv7.setText(data.getFZSHR() + "");
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFZSHRQ())) {
            tv8.setText(data.getFZSHRQ() + "");
        } else {
            tv8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFGLDSHR())) {
            tv10.setText(data.getFGLDSHR() + "");
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFGLDSHRQ())) {
            tv11.setText(data.getFGLDSHRQ() + "");
        } else {
            tv11.setText("-");
        }

        tv1.setText(bmmc);
        tv2.setText(tbr);
        tv3.setText(tbrq);
        tv4.setText(zbmc);
        tv5.setText(zbrq);
        // "0" shows 未审核, "1" shows 已通过, and anything else, "-" included, shows 未通过. Only this last
        // case can show the reason row ll_yy1, and only when a reason text is present.
        if (fzrsp.equals("0")) {
            tv6.setText("未审核");
        } else if (fzrsp.equals("1")) {
            tv6.setText("已通过");
        } else {
            tv6.setText("未通过");
            if (CommentUtils.isNotEmpty(data.getFZRSHYJ())) {
                ll_yy1.setVisibility(View.VISIBLE);
                tv88.setText(data.getFZRSHYJ() + "");
            } else {
                ll_yy1.setVisibility(View.GONE);
                tv88.setText("-");
            }

        }
        // Applies the same mapping to the second review code, using ll_yy2 and tv111 for its
        // reason.
        if (fgldsp.equals("0")) {
            tv9.setText("未审核");
        } else if (fgldsp.equals("1")) {
            tv9.setText("已通过");
        } else {
            tv9.setText("未通过");
            if (CommentUtils.isNotEmpty(data.getFGLDSHYJ())) {
                ll_yy2.setVisibility(View.VISIBLE);
                tv111.setText(data.getFGLDSHYJ() + "");
            } else {
                ll_yy2.setVisibility(View.GONE);
                tv111.setText("-");
            }
        }

    }

    /**
     * Replaces the whole table with rows fetched for the month in tv5, so any edits to the current
     * rows are discarded. Views and both lists are cleared before the request, so a failure leaves
     * the table empty.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        // tv5 holds the month text that the date dialog set just before this call.
        params.put("bbrq", tv5.getText() + "");
        params.put("ejid", getDepartID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/getBySy", params, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean response) {
                dismissProgress();
                // A response that is not successful only hides the progress, leaving the table
                // empty.
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {
                View view_table = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                EditText name = view_table.findViewById(R.id.tx1);
                EditText zd = view_table.findViewById(R.id.tx2);
                EditText ID = view_table.findViewById(R.id.tx3);
                TextView number_tv = view_table.findViewById(R.id.tv_xh);
                number_tv.setText((i + 1) + "");
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getMBRW())) {
                    name.setText(listsSYSJ.get(i).getMBRW() + "");
                } else {
                    name.setText("");
                    name.setHint("请输入月度重点工作目标任务");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())) {
                    zd.setText(listsSYSJ.get(i).getBZF() + "");
                } else {
                    zd.setText("");
                    zd.setHint("请输入标准分");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    ID.setText(listsSYSJ.get(i).getID() + "");
                } else {
                    ID.setText("");
                    ID.setHint("请输入标准分");
                }

                TextView btn_del = view_table.findViewById(R.id.tv_del);

                ll_table.addView(view_table);
                ListBtn_Show.add(btn_del);

                btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(v);
                    }
                });
            }
        }
    }


    /**
     * Confirming a date in this dialog is the only path that calls getOldData.
     */
    private void showDatePickDialog() {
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
                // Only the year and month are kept, so any day in the same month gives the same
                // text, title and request.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                String currentDate = sf.format(date);
                // putNewData sends tv4 as MC and tv5 as BBRQ, so both are updated together here.
                tv4.setText("示例园区" + currentDate + "机关目标工作计划表");
                tv5.setText(currentDate);
                getOldData();
            }
        });
        dialog.show();
    }

    /**
     * Finds the clicked button by identity in ListBtn_Show and removes the row view at the same
     * index, relying on the two staying in step. For example, with rows 1, 2 and 3, deleting the
     * second removes index 1, and the loop renumbers the remaining rows 1 and 2.
     */
    private void del(View v) {
        if (v == null)
            return;
        int index = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            if (ListBtn_Show.get(i) == v) {
                index = i;
                break;
            }
        }

        // Removing from the list and from the table at the same index keeps both the same length
        // for the next lookup.
        ListBtn_Show.remove(index);
        ll_table.removeViewAt(index);
        for (int i = 0; i < ll_table.getChildCount(); i++) {
            TextView number_tv = ll_table.getChildAt(i).findViewById(R.id.tv_xh);
            number_tv.setText((i + 1) + "");
        }
    }


    /**
     * bc calls this with zt "0" and tj calls it with "1". zt chooses the progress text, the review
     * codes, the toasts and what happens after success.
     */
    private void putNewData(String zt) {
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }

        Map<String, String> params = new HashMap<>();
        params.put("BBRQ", tv5.getText() + "");
        params.put("BMID", getID() + "");
        params.put("FGLDSHR1", "1");
        params.put("FGLDSHRQ1", "1");
        params.put("FZSHR1", "1");
        params.put("FZSHRQ1", "1");
        // A save always sends both review codes as "0". A submit sends "0" for each review whose
        // flag is true and "1" otherwise. For example, if getBMLDSH matched but getFGLDSH found
        // nothing, FZRSH is "0" and FGLDSH is "1".
        if (zt.equals("0")) {
            params.put("FZRSH", "0");
            params.put("FGLDSH", "0");
        } else {
            if (isBMLDSH) {
                params.put("FZRSH", "0");
            } else {
                params.put("FZRSH", "1");
            }
            if (isFGLDSH) {
                params.put("FGLDSH", "0");
            } else {
                params.put("FGLDSH", "1");
            }
        }
        params.put("id", dataBean.getID() + "");
        params.put("MC", tv4.getText() + "");
        params.put("YGID", getUserID() + "");
        params.put("ZT", zt + "");
        // Each AllDataBean becomes an object with keys mbrw, bzf and id, in table order. With no
        // rows an empty JSON array string is still sent, so the data parameter is always present.
        if (lists.size() > 0) {
            JSONArray array1 = new JSONArray();
            for (int i = 0; i < lists.size(); i++) {
                String name = lists.get(i).name;
                String num = lists.get(i).num;
                String id = lists.get(i).id;
                JSONObject object = new JSONObject();
                try {
                    object.put("mbrw", name);
                    object.put("bzf", num);
                    object.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array1.put(object);
            }
            params.put("data", array1.toString() + "");
        } else {
            params.put("data", new JSONArray().toString() + "");
        }
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/updateData", params, new GsonResponseHandler<BaseBean>() {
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
                // A successful response that carries a non-empty message is not treated as done.
                // Only the duplicate-month message is shown; any other message shows nothing, and
                // the screen stays open with the table intact.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getMsg())) {
                        if (response.getMsg().equals("该月份数据已经存在")) {
                            ShowToast.show("该月份数据已经存在");
                        }
                    } else {
                        // A save closes the screen without a result. A submit returns result code
                        // 10, putting the caller's "list_location" extra (-1 when absent) under
                        // "location".
                        if (zt.equals("0")) {
                            ShowToast.show("保存成功");
                            finish();
                        } else if (zt.equals("1")) {
                            ShowToast.show("提交成功");
                            int locationA = getIntent().getIntExtra("list_location", -1);
                            Intent intent = new Intent();
                            intent.putExtra("location", locationA);
                            D_MBGZJHTXXGActivity.this.setResult(10, intent);
                            finish();
                        }

                        // finish() does not stop this method, so after either branch the table and
                        // lists are still cleared and the three Contants refresh flags are set.
                        ListBtn_Show.clear();
                        lists.clear();
                        listsSYSJ.clear();
                        ll_table.removeAllViews();
                        Contants.isRefushTab_MBGZJH1 = true;
                        Contants.isRefushTab_MBGZJH3 = true;
                        Contants.isRefushTab_MBGZJH4 = true;
                    }
                } else {
                    // A response that is not successful shows the failure toast for the current
                    // mode and keeps the screen open.
                    if (zt.equals("0")) {
                        ShowToast.show("保存失败");
                    } else if (zt.equals("1")) {
                        ShowToast.show("提交失败");
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add:
                // The new row starts with empty fields. Its number is ListBtn_Show.size() + 1, so
                // with three rows on screen it shows 4.
                View view_table = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                TextView btn_del = view_table.findViewById(R.id.tv_del);
                TextView number_tv = view_table.findViewById(R.id.tv_xh);
                number_tv.setText((ListBtn_Show.size() + 1) + "");

                ll_table.addView(view_table);
                ListBtn_Show.add(btn_del);

                // del receives the button itself and looks it up in ListBtn_Show.
                btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(v);
                    }
                });
                break;
            case R.id.tv5:
                // A confirmed pick here also replaces every row through getOldData.
                showDatePickDialog();
                break;
            case R.id.tj:
                // Rebuilds lists from the views in on-screen order, reading all three fields of
                // every row, empty ones included, so the request carries exactly what is shown.
                lists.clear();
                for (int row = 0; row < ll_table.getChildCount(); row++) {
                    View rowView = ll_table.getChildAt(row);

                    EditText name = rowView.findViewById(R.id.tx1);
                    EditText zd = rowView.findViewById(R.id.tx2);
                    EditText ID = rowView.findViewById(R.id.tx3);


                    AllDataBean bean = new AllDataBean();
                    bean.name = name.getText() + "";
                    bean.num = zd.getText() + "";
                    bean.id = ID.getText() + "";
                    lists.add(bean);

                }
                for (int i = 0; i < lists.size(); i++) {
                    Log.i("名称-", lists.get(i).name);
                    Log.i("分数-", lists.get(i).num);
                    Log.i("ID-", lists.get(i).id);
                }
                // "1" marks a submit.
                putNewData("1");
                break;
            case R.id.bc:
                // Collects rows exactly as the tj case does.
                lists.clear();
                for (int row = 0; row < ll_table.getChildCount(); row++) {
                    View rowView = ll_table.getChildAt(row);

                    EditText name = rowView.findViewById(R.id.tx1);
                    EditText zd = rowView.findViewById(R.id.tx2);
                    EditText ID = rowView.findViewById(R.id.tx3);

                    AllDataBean bean = new AllDataBean();
                    bean.name = name.getText() + "";
                    bean.num = zd.getText() + "";
                    bean.id = ID.getText() + "";
                    lists.add(bean);

                }
                for (int i = 0; i < lists.size(); i++) {
                    Log.i("名称-", lists.get(i).name);
                    Log.i("分数-", lists.get(i).num);
                    Log.i("ID-", lists.get(i).id);
                }
                // "0" marks a save.
                putNewData("0");
                break;
        }
    }

    /**
     * Requests the config with bdType 2 and pType 3, then parses each entry's bmsj text as a JSON
     * array of objects. isBMLDSH is set when any object's id, compared as text, equals getID(). A
     * failed request sets the flag true, the same as a match.
     */
    private void getBMLDSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "2");
        params.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBMLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        String bmsj = response.getData().get(i).getBmsj() + "".replace("\"", "");
                        //第二层循环,判断该部门是哪一个部门
                        try {
                            JSONArray array = new JSONArray(bmsj);
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject jsonObject = array.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))) {
                                        if (("" + jsonObject.get("id") + "").equals(getID())) {
                                            isBMLDSH = true;
                                            // break leaves only the inner loop, so later entries
                                            // are still parsed; nothing here sets the flag back to
                                            // false.
                                            break;
                                        }
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            // An entry whose text does not parse as a JSON array is logged and
                            // skipped, and the loop goes on to the next entry.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same scan as getBMLDSH but with pType 2, and it sets isFGLDSH instead. A failed request
     * likewise sets the flag true.
     */
    private void getFGLDSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "2");
        params.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isFGLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        String bmsj = response.getData().get(i).getBmsj() + "".replace("\"", "");
                        //第二层循环,判断该部门是哪一个部门
                        try {
                            JSONArray array = new JSONArray(bmsj);
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject jsonObject = array.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))) {
                                        if (("" + jsonObject.get("id") + "").equals(getID())) {
                                            isFGLDSH = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure skips only the current entry; any flag already set
                            // stays true.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}
