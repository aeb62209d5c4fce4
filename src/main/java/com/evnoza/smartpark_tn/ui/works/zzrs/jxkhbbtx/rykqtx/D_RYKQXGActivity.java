/*
 * A screen for editing one attendance record: it shows the record's header fields, loads its
 * per-person rows into an editable table, and sends the edited rows back either as a save (zt "1")
 * or a submit (zt "2"). onCreate fills the header from the "data" intent extra, then starts four
 * independent requests: one loads the rows, and three read review configurations that set the
 * isBMLDSH, isFGLDSH and isBGSSH flags. The callbacks can finish in any order. The flags are read
 * only when putNewData submits. Before each save or submit, onClick reads every table row back
 * into lists, and putNewData joins those rows into delimited strings for the update request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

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
import com.evnoza.smartpark_tn.bean.QXIDBean;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人员考勤修改
 */
public class D_RYKQXGActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * 返回
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * tv1 to tv5 show the header fields of the record passed in through the "data" extra.
     * initView1 fills them once, and any empty value shows as "-".
     */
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
     * 审批意见布局
     */
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    /**
     * 审核状态
     */
    @BindView(R.id.tv6)
    TextView tv6;
    /**
     * Each group of three (tv6 to tv8, tv9 to tv11, tv12 to tv14) holds the status text, reviewer
     * and date for one review stage. initView fills them from the first loaded row.
     */
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;

    /**
     * 审核意见
     */
    @BindView(R.id.tv88)
    TextView tv88;
    /**
     * tv88, tv111 and tv144 hold the rejection reasons. Each is filled only when its stage's
     * status is "1".
     */
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tv144)
    TextView tv144;

    /**
     * 表格
     */
    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    /**
     * 保存
     */
    @BindView(R.id.bc)
    TextView bc;
    /**
     * 提交
     */
    @BindView(R.id.tj)
    TextView tj;

    Context mContext;

    /**
     * The record to edit, read from the intent. It must be present, because initView1 and every
     * request dereference it.
     */
    RYKQBean.DataBean dataBean;

    /**
     * Rows returned by getUserById. getOldData clears this list before each load, then
     * initTableView builds one table row per entry.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();

    /**
     * A snapshot of the table taken in onClick just before each save or submit. putNewData reads
     * it to build the ids, cqs, ags and bzs parameters.
     */
    List<AllDataBean> lists = new ArrayList<>();
    /**
     * All three flags start true and stay true if their config request fails. On submit,
     * putNewData sends "" for a stage whose flag is true and "2" for a stage whose flag is false.
     */
    private boolean isBMLDSH = true;
    private boolean isFGLDSH = true;
    private boolean isBGSSH = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykqtx_xg);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("修改");
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);

        // initView1 only reads dataBean, so the header appears at once. The row load and the three
        // config reads are asynchronous, so a tap on submit before they return still sees the
        // default flags.
        initView1();
        getOldData();

        getBMLDSH();
        getFGLDSH();
        getBGSSH();
    }


    @SuppressLint("SetTextI18n")
    private void initView1() {

        // Each header field shows "-" when empty. For tv3 that "-" is later sent as tbdate.
        if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())) {
            tv1.setText("" + dataBean.getDEPARTNAME());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTRUENAME())) {
            tv2.setText("" + dataBean.getTRUENAME());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTBDATE())) {
            tv3.setText("" + dataBean.getTBDATE());
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNAME())) {
            tv4.setText("" + dataBean.getNAME());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())) {
            tv5.setText("" + dataBean.getREPORTDATE());
        } else {
            tv5.setText("-");
        }


    }

    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // The table and both lists are emptied before the request, so a reload never appends to
        // old rows.
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map = new HashMap<>();
        // The record's ID is sent as zbid. The response holds one entry per person in the record.
        map.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance2/getUserById", map, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                // A response that is not successful only closes the progress dialog: the table
                // stays empty and no message is shown.
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On network failure the table also stays empty, so a later save sends empty ids,
                // cqs, ags and bzs.
                dismissProgress();
            }
        });

    }

    /**
     * Shows three review stages from one row. Each status string maps "1" to 未通过, "2" to 已通过, and
     * any other value, empty or missing, to 未审核.
     */
    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean dataBean) {

        //办公室审核
        if (CommentUtils.isNotEmpty(dataBean.getBGSSH())) {
            String brrz = "" + dataBean.getBGSSH();
            if (brrz.equals("1")) {
                //不通过
                tv12.setText("未通过");
                // The reason block is only ever made visible here, never hidden, so its starting
                // visibility comes from the layout.
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean.getBGSYY())) {
                    tv144.setText("" + dataBean.getBGSYY());
                } else {
                    tv144.setText("-");
                }
            } else if (brrz.equals("2")) {
                //通过
                tv12.setText("已通过");
            } else {
                //未审核
                tv12.setText("未审核");
            }
        } else {
            tv12.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBGSSHR())) {
            tv13.setText("" + dataBean.getBGSSHR());
        } else {
            tv13.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBGSSHRQ())) {
            tv14.setText("" + dataBean.getBGSSHRQ());
        } else {
            tv14.setText("-");
        }

        //部门领导审核
        if (CommentUtils.isNotEmpty(dataBean.getFZRSH())) {
            // The same mapping applies to FZRSH, with its reason in tv88 shown through ll_yy1.
            String brrz = "" + dataBean.getFZRSH();
            if (brrz.equals("1")) {
                //不通过
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean.getFZRYY())) {
                    tv88.setText("" + dataBean.getFZRYY());
                } else {
                    tv88.setText("-");
                }
            } else if (brrz.equals("2")) {
                //通过
                tv6.setText("已通过");
            } else {
                //未审核
                tv6.setText("未审核");
            }
        } else {
            tv6.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFZRSHR())) {
            tv7.setText("" + dataBean.getFZRSHR());
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFZRSHRQ())) {
            tv8.setText("" + dataBean.getFZRSHRQ());
        } else {
            tv8.setText("-");
        }

        //分管领导审核
        if (CommentUtils.isNotEmpty(dataBean.getFGLDSH())) {
            // The same mapping applies to FGLDSH, with its reason in tv111 shown through ll_yy2.
            String brrz = "" + dataBean.getFGLDSH();
            if (brrz.equals("1")) {
                //不通过
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean.getFGLDYY())) {
                    tv111.setText("" + dataBean.getFGLDYY());
                } else {
                    tv111.setText("-");
                }
            } else if (brrz.equals("2")) {
                //通过
                tv9.setText("已通过");
            } else {
                //未审核
                tv9.setText("未审核");
            }
        } else {
            tv9.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFGLDSHR())) {
            tv10.setText("" + dataBean.getFGLDSHR());
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFGLDSHRQ())) {
            tv11.setText("" + dataBean.getFGLDSHRQ());
        } else {
            tv11.setText("-");
        }
    }

    /**
     * Delete buttons, kept in the same order as the rows in ll_table. del relies on a button's
     * position here matching its row's child index.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<TextView>();

    /**
     * Builds the editable table from listsSYSJ. Row 0 also supplies the review statuses, so the
     * review section stays untouched when no rows come back.
     */
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            SYSJBean3.DataBean dataBean = listsSYSJ.get(0);
            initView(dataBean);
            for (int i = 0; i < listsSYSJ.size(); i++) {
                View newView = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_ck_tab, null);
                EditText tx1 = newView.findViewById(R.id.tx1);
                EditText tx2 = newView.findViewById(R.id.tx2);
                EditText tx3 = newView.findViewById(R.id.tx3);
                EditText tx33 = newView.findViewById(R.id.tx33);
                EditText tx4 = newView.findViewById(R.id.tx4);
                EditText tx5 = newView.findViewById(R.id.tx5);
                EditText tx6 = newView.findViewById(R.id.tx6);
                TextView tv_xh = newView.findViewById(R.id.tv_xh);
                // Rows are numbered from 1. For example, the third entry shows "3".
                tv_xh.setText("" + (i + 1));
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())) {
                    tx1.setText("" + listsSYSJ.get(i).getDEPARTNAME());
                } else {
                    tx1.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())) {
                    tx2.setText("" + listsSYSJ.get(i).getZW());
                } else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())) {
                    tx3.setText("" + listsSYSJ.get(i).getTRUENAME());
                } else {
                    tx3.setText("-");
                }
                // tx33 holds the row's ID. onClick reads it back as AllDataBean.name, which
                // becomes one item of the ids parameter.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx33.setText("" + listsSYSJ.get(i).getID());
                } else {
                    tx33.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) {
                    tx4.setText("" + listsSYSJ.get(i).getCQTS());
                } else {
                    tx4.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) {
                    tx5.setText("" + listsSYSJ.get(i).getAGJY());
                } else {
                    tx5.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())) {
                    tx6.setText("" + listsSYSJ.get(i).getBZ());
                } else {
                    tx6.setText("-");
                }
                //删除按钮
                TextView tv_del = newView.findViewById(R.id.tv_del);
                // The view is added and its button stored in the same step, which keeps both
                // sequences aligned for del.
                ll_table.addView(newView);
                ListBtn_Show.add(tv_del);
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        del(view);
                    }
                });
            }
        }
    }

    /**
     * Finds the tapped button's position by identity, then removes the row at that position from
     * the table. Removed rows are absent from the next onClick snapshot, so they are not sent.
     */
    private void del(View view) {
        if (view == null) return;
        int index = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            if (ListBtn_Show.get(i) == view) {
                index = i;
                break;
            }
        }
        // Both removals use the same index. For example, deleting the second of three rows removes
        // index 1 from ListBtn_Show and from ll_table.
        ListBtn_Show.remove(index);
        ll_table.removeViewAt(index);
    }

    /**
     * zt is "1" for save and "2" for submit. It picks the progress text, the review fields sent,
     * and the toast and result after the response.
     */
    private void putNewData(final String zt) {
        if (zt.equals("1")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("2")) {
            showProgress("正在提交,请稍等...");
        }


        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getID() + "");
        map.put("tbdate", tv3.getText() + "");

        map.put("zt", zt + "");
        // Every reviewer name, date and reason is always sent as an empty string, whichever zt is
        // used.
        map.put("bgsshr", "");
        map.put("bgsshrq", "");
        map.put("bgsyy", "");
        map.put("fzrshr", "");
        map.put("fzrshrq", "");
        map.put("fzryy", "");
        map.put("fgldshr", "");
        map.put("fgldshrq", "");
        map.put("fgldyy", "");
        // A save sends all three review statuses empty.
        if (zt.equals("1")) {
            map.put("fzrsh", "");
            map.put("fgldsh", "");
            map.put("bgssh", "");
        } else {
            // On submit, each stage's status comes from its flag. For example, if getFGLDSH
            // succeeded but found no matching id, isFGLDSH is false and fgldsh is sent as "2", the
            // value initView shows as 已通过.
            if (isBMLDSH) {
                map.put("fzrsh", "");
            } else {
                map.put("fzrsh", "2");
            }
            if (isFGLDSH) {
                map.put("fgldsh", "");
            } else {
                map.put("fgldsh", "2");
            }
            if (isBGSSH) {
                map.put("bgssh", "");
            } else {
                map.put("bgssh", "2");
            }
        }

        // Builds four parallel strings, one item per table row in table order. Each item is
        // followed by the four-character separator, so position k in ids matches position k in
        // cqs, ags and bzs.
        String ids = "";
        String cqs = "";
        String ags = "";
        String bzs = "";
        for (int i = 0; i < lists.size(); i++) {
            ids = ids + lists.get(i).name + "ψψψψ";
            if (CommentUtils.isNotEmpty(lists.get(i).num3)) {
                cqs = cqs + lists.get(i).num3 + "ψψψψ";
            } else {
                // An empty cell is replaced by a fixed placeholder token, so the item count stays
                // equal across the four strings. A "-" cell is not empty and is sent as "-".
                cqs = cqs + "φφφφφ" + "ψψψψ";
            }

            if (CommentUtils.isNotEmpty(lists.get(i).num4)) {
                ags = ags + lists.get(i).num4 + "ψψψψ";
            } else {
                ags = ags + "φφφφφ" + "ψψψψ";
            }

            if (CommentUtils.isNotEmpty(lists.get(i).num5)) {
                bzs = bzs + lists.get(i).num5 + "ψψψψ";
            } else {
                bzs = bzs + "φφφφφ" + "ψψψψ";
            }
        }

        // Drops the trailing separator by cutting its 4 characters. For example, two rows with IDs
        // a and b give a+sep+b+sep, which is sent as a+sep+b. No rows give "".
        map.put("ids", (ids.isEmpty() ? "" : ids.substring(0, ids.length() - 4)) + "");
        map.put("cqs", (cqs.isEmpty() ? "" : cqs.substring(0, cqs.length() - 4)) + "");
        map.put("ags", (ags.isEmpty() ? "" : ags.substring(0, ags.length() - 4)) + "");
        map.put("bzs", (bzs.isEmpty() ? "" : bzs.substring(0, bzs.length() - 4)) + "");


        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance2/upDate", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (zt.equals("1")) {
                        ShowToast.show("保存成功");
                        finish();
                    } else if (zt.equals("2")) {
                        ShowToast.show("提交成功");
                        // After a successful submit, the caller's list position (-1 if it was not
                        // passed) is returned with result code 10. A successful save just closes
                        // without setting a result.
                        int list_location = getIntent().getIntExtra("list_location", -1);
                        Intent intent = new Intent();
                        intent.putExtra("location", list_location);
                        setResult(10, intent);
                        finish();
                    }
                } else {
                    // On any failure the screen stays open with the edits intact, so the user can
                    // retry.
                    if (zt.equals("1")) {
                        ShowToast.show("保存失败");
                    } else if (zt.equals("2")) {
                        ShowToast.show("提交失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("1")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("2")) {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Save and submit run the same row read and check. The only difference is the zt value
        // passed to putNewData.
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.bc://保存
                lists.clear();
                // Each table child is read through the same view IDs that initTableView filled, so
                // the order of lists follows the current table order after any deletions.
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View childAt = ll_table.getChildAt(i);
                    EditText tx33 = childAt.findViewById(R.id.tx33);
                    EditText tx4 = childAt.findViewById(R.id.tx4);
                    EditText tx5 = childAt.findViewById(R.id.tx5);
                    EditText tx6 = childAt.findViewById(R.id.tx6);

                    // Only tx5 is checked, and an empty value or "-" skips the check. For example,
                    // "abc" fails to parse, "31" is over the limit, and "30" passes; either
                    // failure shows a toast and stops without sending.
                    if (!TextUtils.isEmpty(tx5.getText())) {
                        if (!tx5.getText().toString().equals("-")) {
                            double num;
                            try {
                                num = Double.parseDouble(tx5.getText() + "");
                            } catch (NumberFormatException e) {
                                ShowToast.show("请输入爱岗敬业加分");
                                return;
                            }
                            if (num > 30) {
                                ShowToast.show("爱岗敬业加分不能超过30分!");
                                return;
                            }
                        }
                    }
                    // name takes the ID cell, num3 the CQTS cell, num4 the checked tx5 cell, and
                    // num5 the BZ cell.
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name = tx33.getText() + "";
                    allDataBean.num3 = tx4.getText() + "";
                    allDataBean.num4 = tx5.getText() + "";
                    allDataBean.num5 = tx6.getText() + "";
                    lists.add(allDataBean);
                }
                putNewData("1");
                break;
            case R.id.tj://提交
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View childAt = ll_table.getChildAt(i);
                    EditText tx33 = childAt.findViewById(R.id.tx33);
                    EditText tx4 = childAt.findViewById(R.id.tx4);
                    EditText tx5 = childAt.findViewById(R.id.tx5);
                    EditText tx6 = childAt.findViewById(R.id.tx6);
                    // This is the same check as for save: any row that fails stops the submit
                    // before putNewData runs.
                    if (!TextUtils.isEmpty(tx5.getText())) {
                        if (!tx5.getText().toString().equals("-")) {
                            double num;
                            try {
                                num = Double.parseDouble(tx5.getText() + "");
                            } catch (NumberFormatException e) {
                                ShowToast.show("请输入爱岗敬业加分");
                                return;
                            }
                            if (num > 30) {
                                ShowToast.show("爱岗敬业加分不能超过30分!");
                                return;
                            }
                        }
                    }

                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name = tx33.getText() + "";
                    allDataBean.num3 = tx4.getText() + "";
                    allDataBean.num4 = tx5.getText() + "";
                    allDataBean.num5 = tx6.getText() + "";
                    lists.add(allDataBean);
                }
                putNewData("2");

                break;
        }
    }

    /**
     * Sets isBMLDSH from the config for bdType 1 and pType 3. The flag is reset to false on
     * success and becomes true only if some entry's id equals getID().
     */
    private void getBMLDSH() {
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "1");
        map.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isBMLDSH = false;
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Each entry's bmsj text is parsed as a JSON array of objects, one of
                        // which is checked against getID().
                        String bmsj = response.getData().get(i).getBmsj() + "".replace("\"", "");
                        try {
                            JSONArray array = new JSONArray(bmsj);
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject data = array.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(data.get("id"))) {
                                        // The id is compared as a string. The break only leaves
                                        // the inner loop, but once set to true the flag is never
                                        // set back to false.
                                        if ((data.get("id") + "").equals(getID())) {
                                            isBMLDSH = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // If an entry fails to parse, the error is logged and that entry is
                            // skipped, so the flag keeps whatever value the other entries gave it.
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a failed request the flag stays true, so submit sends "" for this stage.
                isBMLDSH = true;
            }
        });
    }

    /**
     * Works the same way as getBMLDSH but with pType 2, and sets isFGLDSH.
     */
    private void getFGLDSH() {
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "1");
        map.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isFGLDSH = false;
                    for (int i = 0; i < response.getData().size(); i++) {
                        String bmsj = response.getData().get(i).getBmsj() + "".replace("\"", "");
                        try {
                            JSONArray array = new JSONArray(bmsj);
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject data = array.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(data.get("id"))) {
                                        if ((data.get("id") + "").equals(getID())) {
                                            isFGLDSH = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                isFGLDSH = true;
            }
        });
    }

    /**
     * Uses pType 1 and reads the bgs field instead of bmsj. Unlike the other two lookups, it does
     * not compare ids with getID().
     */
    private void getBGSSH() {
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "1");
        map.put("pType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isBGSSH = false;
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getBgs())) {
                            String bgs = response.getData().get(i).getBgs() + "".replace("\"", "");
                            try {
                                JSONArray array = new JSONArray(bgs);
                                if (array.length() > 0) {
                                    for (int j = 0; j < array.length(); j++) {
                                        JSONObject data = array.getJSONObject(j);
                                        if (CommentUtils.isNotEmpty(data.get("id"))) {
                                            // Any object with a non-empty id is enough to set
                                            // isBGSSH to true.
                                            isBGSSH = true;
                                            break;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Here a parse error also sets the flag to true, unlike the other
                                // two lookups.
                                isBGSSH = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a failed request the flag stays true, so submit sends "" for bgssh.
                isBGSSH = true;
            }
        });
    }
}
