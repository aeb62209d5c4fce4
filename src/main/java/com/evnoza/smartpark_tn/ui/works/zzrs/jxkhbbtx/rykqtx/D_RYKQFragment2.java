/*
 * Shows and submits a monthly staff-attendance form for the user's department. Each time the
 * fragment becomes visible, getPermission asks the server whether the user may fill the form. Only
 * on success does it wire the listeners, fill the header and start getBM. getBM's success starts
 * getOldData, and that success builds one editable row per staff record in initTableView. Three
 * config lookups run alongside and set the review flags that putNewData reads. Save and submit
 * both read the rows back into lists, check the bonus column, and call putNewData with zt "1" or
 * "2"; a successful reply clears everything and reloads.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.BMXQBean2;
import com.evnoza.smartpark_tn.bean.QXIDBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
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
 * One onClick handles the month picker, save, submit and the no-data panel. The delete view in
 * each row gets its own listener in initTableView.
 */
public class D_RYKQFragment2 extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Set only in onCreateView from the host activity. Every request and row inflation here passes
     * this context.
     */
    Context mContext;
    /**
     * Staff records from getUserByDepart. The list is cleared before each load and after a
     * successful save, so it only ever holds the latest reply.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Holds each row's delete view at the same index as that row in ll_table. del depends on this
     * pairing to remove the matching row.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * Rebuilt from the table rows at each save or submit. Each bean holds the row's id text as
     * name, attendance as num3, bonus as num4 and remark as num5.
     */
    List<AllDataBean> lists = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rykqtx_tx, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // The no-data panel doubles as a retry button: tapping it reruns getPermission through
        // onClick.
        ll_nodata.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to visible. Each return to this tab rechecks permission and, on
        // success, reloads the department and rows, which drops edits that were not saved.
        if (isVisibleToUser) {
            getPermission();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // tv4's title is built from the same default period as tv5, so the two agree until the
        // user picks another month.
        tv2.setText(getTrueName());
        tv3.setText(CommentUtils.getYMD());
        tv4.setText("天宁经济开发区" + CommentUtils.getYMD_Q() + "机关目标工作考勤表");
        tv5.setText(CommentUtils.getYMD_Q());
    }

    @SuppressLint("InflateParams")
    private void initView() {

        // Runs after each successful permission check. setOnClickListener replaces any earlier
        // listener, so repeated calls don't stack handlers.
        tv5.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }

    /**
     * Finds the index of the clicked delete view in ListBtn_Show and removes both that entry and
     * the ll_table child at the same index, keeping the two in step. A removed row is left out of
     * the next save, because onClick reads only the remaining ll_table children.
     */
    private void del(View view) {
        if (view == null) {
            return;
        }
        int tag = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            if (ListBtn_Show.get(i) == view) {
                tag = i;
                break;
            }
        }
        ListBtn_Show.remove(tag);
        ll_table.removeViewAt(tag);
    }


    /**
     * 获取部门信息
     */
    private void getBM() {
        // Looks up the department for getID(). tv1 gets the first entry's DEPARTNAME, or "-" when
        // the reply is empty, unsuccessful or the request fails.
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/getDepart", map, new GsonResponseHandler<BMXQBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                tv1.setText("-");
            }

            @Override
            public void onSuccess(int statusCode, BMXQBean2 response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            String string = "" + response.getData().get(0).getDEPARTNAME();
                            tv1.setText(string);
                        } else {
                            tv1.setText("-");
                        }
                    } else {
                        tv1.setText("-");
                    }
                    // getOldData starts only after tv1 is set, because each new row copies tv1
                    // into its department column. On a failed request or an unsuccessful reply, no
                    // rows load at all.
                    getOldData();
                } else {
                    tv1.setText("-");
                }
            }
        });
    }

    /**
     * 获取老数据
     */
    private void getOldData() {
        // Clearing before the request makes a reload replace the table rather than append to it.
        // Clearing ListBtn_Show and ll_table together keeps their indexes paired.
        showProgress("正在加载,请稍等...");
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map = new HashMap<>();
        map.put("departid", "" + getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/getUserByDepart", map, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // On an unsuccessful reply the table stays empty, so a later save or submit
                    // stops at the empty-lists check in putNewData.
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }

    /**
     * 保存或提交
     */
    private void putNewData(final String zt) {
        // zt only picks the progress text here. onClick passes "1" for save and "2" for submit.
        if (zt.equals("1")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("2")) {
            showProgress("正在提交,请稍等...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("depate", "" + getID());
        map.put("fillingperson", "" + getUserID());
        map.put("tbdate", "" + tv3.getText());
        map.put("name", "" + tv4.getText());
        map.put("reportdate", "" + tv5.getText());
        map.put("zt", "" + zt);
        // zt "1" saves a draft, so all three review fields are sent blank. For any other zt, a
        // review stage is sent as "2" only when its flag is false. A flag is false only when that
        // stage's config was read and did not match; until then it stays true.
        if (zt.equals("1")) {
            map.put("bmfzrsh", "");
            map.put("fgldsh", "");
            map.put("bgssh", "");
        } else {
            if (isBMLDSH) {
                map.put("bmfzrsh", "");
            } else {
                map.put("bmfzrsh", "2");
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
        // Four parallel strings are built, with one entry per row in lists, in the same order.
        String ids = "";
        String cs = "";
        String qj = "";
        String bz = "";

        // An empty table never reaches the server. dismissProgress is needed here because the
        // progress dialog was already shown above.
        if (lists.size() == 0) {
            ShowToast.show("暂无数据,不可保存或提交");
            dismissProgress();
            return;
        }
        // Each value is followed by the four-character separator. An empty attendance, bonus or
        // remark is replaced by a fixed placeholder that also ends with that separator. So every
        // row adds exactly one entry to each string, and the four strings stay aligned by
        // position.
        for (int i = 0; i < lists.size(); i++) {
            ids = ids + lists.get(i).name + "ψψψψ";
            if (CommentUtils.isNotEmpty(lists.get(i).num3)) {
                cs = cs + lists.get(i).num3 + "ψψψψ";
            } else {
                cs = cs + "φφφφφψψψψ";
            }
            if (CommentUtils.isNotEmpty(lists.get(i).num4)) {
                qj = qj + lists.get(i).num4 + "ψψψψ";
            } else {
                qj = qj + "φφφφφψψψψ";
            }
            if (CommentUtils.isNotEmpty(lists.get(i).num5)) {
                bz = bz + lists.get(i).num5 + "ψψψψ";
            } else {
                bz = bz + "φφφφφψψψψ";
            }
        }
        // Dropping the last four characters removes the trailing separator. For rows "a" and "b",
        // ids goes from a+sep+b+sep to a+sep+b. Since lists is not empty here, each string is at
        // least four characters long.
        String ids0 = ids.substring(0, ids.length() - 4);
        String cs0 = cs.substring(0, cs.length() - 4);
        String qj0 = qj.substring(0, qj.length() - 4);
        String bz0 = bz.substring(0, bz.length() - 4);
        // cqs, ags and bzs carry the attendance, bonus and remark columns, matching ids by
        // position.
        map.put("ids", "" + ids0);
        map.put("cqs", "" + cs0);
        map.put("ags", "" + qj0);
        map.put("bzs", "" + bz0);

        // All fields, including the joined row strings, go out as parameters of a single GET
        // request.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/addStaffAttendance", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("1")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("2")) {
                    ShowToast.show("提交失败");
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (zt.equals("1")) {
                        ShowToast.show("保存成功");
                    } else if (zt.equals("2")) {
                        ShowToast.show("提交成功");
                    }
                    // After success the table and both lists are emptied. initData then resets the
                    // header, which also puts tv5 back to the default period, and getBM reloads
                    // the rows.
                    ListBtn_Show.clear();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                    // Sets three shared static flags in Contants. Nothing in this class reads them
                    // back.
                    Contants.isRefushTab_RYKQ1 = true;
                    Contants.isRefushTab_RYKQ3 = true;
                    Contants.isRefushTab_RYKQ4 = true;

                    initData();
                    getBM();
                } else if (CommentUtils.isNotEmpty(response.getMsg())) {
                    // This matches the server's message text exactly. Any other non-empty message
                    // is shown as it is.
                    if (response.getMsg().equals("该月已添加过！")) {
                        ShowToast.show("该月份数据已经存在");
                        return;
                    }
                    ShowToast.show(response.getMsg());
                } else if (zt.equals("1")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("2")) {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        // Builds one row per staff record, numbered from 1 in tv_xh.
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {
                // The row is inflated without a parent and then added to ll_table below.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_tx_tab, null);
                EditText tx1 = (EditText) inflate.findViewById(R.id.tx1);
                EditText tx33 = (EditText) inflate.findViewById(R.id.tx33);
                EditText tx2 = (EditText) inflate.findViewById(R.id.tx2);
                EditText tx3 = (EditText) inflate.findViewById(R.id.tx3);
                EditText tx4 = (EditText) inflate.findViewById(R.id.tx4);
                EditText tx5 = (EditText) inflate.findViewById(R.id.tx5);
                EditText tx6 = (EditText) inflate.findViewById(R.id.tx6);
                // The department column copies tv1 as it reads when the row is built.
                tx1.setText("" + tv1.getText());
                TextView tv1g = (TextView) inflate.findViewById(R.id.tv_xh);

                tv1g.setText("" + (i + 1));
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
                // tx33 holds the staff ID, which onClick reads as bean.name and putNewData sends
                // in ids. A missing ID shows "-", and that "-" is then sent as this row's id.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx33.setText("" + listsSYSJ.get(i).getID());
                } else {
                    tx33.setText("-");
                }

                // A missing attendance or bonus value is left blank with a hint. If still blank at
                // save time, putNewData sends the placeholder for it.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) {
                    tx4.setText("" + listsSYSJ.get(i).getCQTS());
                } else {
                    tx4.setText("");
                    tx4.setHint("请输入出勤天数");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) {
                    tx5.setText("" + listsSYSJ.get(i).getAGJY());
                } else {
                    tx5.setText("");
                    tx5.setHint("请输入爱岗敬业加分");
                }
                // The remark column always starts blank, whatever the staff record holds.
                tx6.setText("");
                tx6.setHint("请输入备注");

                TextView tv_del = (TextView) inflate.findViewById(R.id.tv_del);
                ll_table.addView(inflate);
                // The delete view is added right after its row, so the two share an index.
                ListBtn_Show.add(tv_del);
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(v);
                    }
                });
            }

        }
    }

    private void showDatePickDialog() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // Only the year and month of the picked day are kept. The title in tv4 and tv5
                // show the same month, and tv5 is sent as reportdate.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String yd = sdf.format(date);
                tv4.setText("天宁经济开发区" + yd + "机关目标工作考勤表");
                tv5.setText(yd);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv5:
                showDatePickDialog();
                break;
            case R.id.bc:
                // Clearing first means each click rebuilds lists from the current rows, so rows
                // from an earlier click are never sent twice.
                lists.clear();
                for (int k = 0; k < ll_table.getChildCount(); k++) {
                    View row = ll_table.getChildAt(k);

                    EditText tx33g = (EditText) row.findViewById(R.id.tx33);
                    EditText tx4g = (EditText) row.findViewById(R.id.tx4);
                    EditText tx5g = (EditText) row.findViewById(R.id.tx5);
                    EditText tx6g = (EditText) row.findViewById(R.id.tx6);
                    // Only a non-empty bonus is checked. Text that doesn't parse, or a value above
                    // 30, stops the whole save with a toast: "35" parses to 35.0 and stops it,
                    // while "30" and "12.5" pass. Rows added before the bad one stay in lists, but
                    // putNewData is not called.
                    if (!TextUtils.isEmpty(tx5g.getText())) {
                        double bonus;
                        try {
                            bonus = Double.parseDouble("" + tx5g.getText());
                        } catch (NumberFormatException e) {
                            ShowToast.show("请输入爱岗敬业加分");
                            return;
                        }
                        if (bonus > 30) {
                            ShowToast.show("爱岗敬业加分不能超过30分!");
                            return;
                        }
                    }
                    AllDataBean bean = new AllDataBean();
                    bean.name = "" + tx33g.getText();
                    bean.num3 = "" + tx4g.getText();
                    bean.num4 = "" + tx5g.getText();
                    bean.num5 = "" + tx6g.getText();
                    lists.add(bean);
                }
                putNewData("1");
                break;
            case R.id.ll_nodata:
                getPermission();
                break;
            // Submit repeats the same reading and bonus check as save. It differs only in passing
            // zt "2", which makes putNewData fill the review fields from the three flags.
            case R.id.tj:
                lists.clear();
                for (int k = 0; k < ll_table.getChildCount(); k++) {
                    View row = ll_table.getChildAt(k);

                    EditText tx33g = (EditText) row.findViewById(R.id.tx33);
                    EditText tx4g = (EditText) row.findViewById(R.id.tx4);
                    EditText tx5g = (EditText) row.findViewById(R.id.tx5);
                    EditText tx6g = (EditText) row.findViewById(R.id.tx6);
                    if (!TextUtils.isEmpty(tx5g.getText())) {
                        double bonus;
                        try {
                            bonus = Double.parseDouble("" + tx5g.getText());
                        } catch (NumberFormatException e) {
                            ShowToast.show("请输入爱岗敬业加分");
                            return;
                        }
                        if (bonus > 30) {
                            ShowToast.show("爱岗敬业加分不能超过30分!");
                            return;
                        }
                    }
                    AllDataBean bean = new AllDataBean();
                    bean.name = "" + tx33g.getText();
                    bean.num3 = "" + tx4g.getText();
                    bean.num4 = "" + tx5g.getText();
                    bean.num5 = "" + tx6g.getText();
                    lists.add(bean);
                }
                putNewData("2");
                break;
        }
    }

    /**
     * 获取权限信息
     */
    private void getPermission() {
        // The permission query uses fixed parameters plus the user's ID as pid.
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BDTX");
        map.put("bdType", "1");
        map.put("pType", "1");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request is handled like a denial: the form is hidden and the retry
                // panel is shown.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                ll_content.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {
                    ll_content.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                } else {
                    ll_content.setVisibility(View.VISIBLE);
                    ll_nodata.setVisibility(View.GONE);
                    // The three review config requests run in parallel with the form load. Their
                    // flags stay true if the user submits before the requests return.
                    initView();
                    initData();
                    getBM();
                    getBMLDSH();
                    getFGLDSH();
                    getBGSSH();
                }
            }
        });
    }

    /**
     * These flags start true, so a stage is left for review until its config has been read. A
     * successful reply sets its flag false before reading the entries; a match sets it true again.
     */
    private boolean isBMLDSH = true;
    private boolean isFGLDSH = true;
    private boolean isBGSSH = true;

    /**
     * Looks up the config for pType "3". isBMLDSH is set when any entry's bmsj array holds an
     * object whose id equals this department's getID(). Until a successful reply is read the flag
     * stays true, and a failed request sets it, so that stage is not sent as passed. An entry whose
     * bmsj doesn't parse (also an empty or null one, which lists no department) is skipped.
     */
    private void getBMLDSH() {
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "1");
        map.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBMLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    // The break below leaves only the inner loop. The outer loop keeps scanning
                    // entries, but after this line the flag can only go back to true.
                    isBMLDSH = false;
                    for (int i = 0; i < response.getData().size(); i++) {
                        // A null bmsj turns into the text "null" here, which JSONArray fails to
                        // parse, so that entry ends in the catch.
                        String bmsj = response.getData().get(i).getBmsj() + "";
                        try {
                            JSONArray jsonArray = new JSONArray(bmsj);
                            if (jsonArray.length() > 0) {
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject object = jsonArray.getJSONObject(k);
                                    // object.get throws JSONException when an object has no "id"
                                    // key, and getJSONObject throws when an element is not an
                                    // object. Either one ends the scan of that entry through the
                                    // catch.
                                    if (CommentUtils.isNotEmpty(object.get("id"))) {
                                        // The id is turned into text before comparing, so a
                                        // numeric JSON id 12 is compared as "12".
                                        if (("" + object.get("id")).equals(getID())) {
                                            isBMLDSH = true;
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
        });
    }


    /**
     * Works like getBMLDSH but for pType "2", setting isFGLDSH. The flag is true on a failed
     * request, and false after a successful reply unless some entry's bmsj lists an object whose
     * id matches getID(). A bmsj that doesn't parse is skipped without changing the flag.
     */
    private void getFGLDSH() {
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "1");
        map.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isFGLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isFGLDSH = false;
                    for (int i = 0; i < response.getData().size(); i++) {
                        String bmsj = response.getData().get(i).getBmsj() + "";
                        try {
                            JSONArray jsonArray = new JSONArray(bmsj);
                            if (jsonArray.length() > 0) {
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject object = jsonArray.getJSONObject(k);
                                    if (CommentUtils.isNotEmpty(object.get("id"))) {
                                        if (("" + object.get("id")).equals(getID())) {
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
        });
    }


    /**
     * For pType "1", the bgs array is checked instead of bmsj. Any object with a non-empty id sets
     * isBGSSH, whatever the department. A non-empty bgs that doesn't parse sets it too.
     */
    private void getBGSSH() {
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "1");
        map.put("pType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBGSSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    // Entries with an empty bgs are skipped at the check below and leave the flag
                    // unchanged.
                    isBGSSH = false;
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getBgs())) {
                            String bgs = response.getData().get(i).getBgs() + "";
                            try {
                                JSONArray jsonArray = new JSONArray(bgs);
                                if (jsonArray.length() > 0) {
                                    // The scan stops at the first object with a non-empty id.
                                    // After the reset above the flag only goes to true, so the
                                    // order of entries doesn't change the result.
                                    for (int k = 0; k < jsonArray.length(); k++) {
                                        JSONObject object = jsonArray.getJSONObject(k);
                                        if (CommentUtils.isNotEmpty(object.get("id"))) {
                                            isBGSSH = true;
                                            break;
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                isBGSSH = true;
                            }
                        }
                    }
                }
            }
        });
    }
}
