/*
 * Edits one existing monthly work-plan record passed in as the "data" intent extra, then posts the
 * whole form back as a save (ZT "0") or a submit (ZT "1"). onCreate starts three independent
 * requests: the record detail fills the header and the item rows, and two config lookups set
 * isBMLDSH and isFGLDSH, which decide the FZRSH and FGLDSH codes on submit. Item rows exist only
 * as child views of ll_table, and ListBtn_Show keeps each row's delete button at the same index as
 * its row. lists is rebuilt from those views on every save or submit. Picking a new month discards
 * the rows on screen and loads that month's rows instead.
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
 * Handles the back, month, add, save and submit clicks itself; each row's delete button gets its
 * own listener that forwards to del.
 */
public class MBGZJHTXXGActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.bc)
    TextView bc;


    //驳回原因
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;

    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.tv111)
    TextView tv111;

    /**
     * Set to this activity in onCreate and used as the context for inflating rows, the date dialog
     * and every request.
     */
    Context mContext;

    /**
     * Rows fetched for a chosen month by getOldData; cleared before each fetch and after a
     * successful save or submit.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Delete buttons in the same order as ll_table's children; del depends on button i belonging
     * to child i, so every addView on ll_table is paired with an add here.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();
    /**
     * Snapshot of the row texts that onClick builds just before putNewData, which turns it into
     * the "data" JSON array.
     */
    List<AllDataBean> lists = new ArrayList<>();

    /**
     * Record being edited; its ID keys both the detail request and the update request, and getData
     * reads it straight away.
     */
    MBGZJHTXBean.DataBean dataBean;

    /**
     * Starts false; getBMLDSH sets it true when the current id appears in the config or when that
     * request fails. On submit, true sends FZRSH "0" and false sends "1".
     */
    private boolean isBMLDSH;
    /**
     * Same role as isBMLDSH, but for FGLDSH; set by getFGLDSH.
     */
    private boolean isFGLDSH;

    String bmID = "";

    /**
     * Copy of the header's FGLDSH code as text, or "-" when the header has none.
     */
    String fgldStatus = "";

    /**
     * Copy of the header's FZRSH code as text, or "-" when the header has none.
     */
    String fzrStatus = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_xg);

        ButterKnife.bind(this);
        mContext = this;

        // Read before getData runs, because getData builds its request from this record's ID.
        dataBean = (MBGZJHTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // These three requests run at the same time and may answer in any order. A submit made
        // before both config lookups return uses flags that are still false, so it sends FZRSH and
        // FGLDSH as "1".
        getData();
        getBMLDSH();
        getFGLDSH();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("修改");
        rl_back.setOnClickListener(this);
        // Only tv5 among the header fields is clickable; it opens the month picker.
        tv5.setOnClickListener(this);

        // The submit, save and add controls are made visible here rather than in the layout.
        tj.setVisibility(View.VISIBLE);
        bc.setVisibility(View.VISIBLE);
        tv_add.setVisibility(View.VISIBLE);

        tj.setOnClickListener(this);
        bc.setOnClickListener(this);
        tv_add.setOnClickListener(this);

    }

    private void getData() {
        Map map = new HashMap();
        map.put("id", dataBean.getID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/getById", map, new GsonResponseHandler<CKXQBean>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean response) {
                // Header and rows are filled independently. Rows are built only when the returned
                // list has at least one item, so an empty list leaves the table blank.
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

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // When the detail request fails, the error is shown and the screen closes.
                ShowToast.show(error_msg);
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);

            EditText tx1 = view.findViewById(R.id.tx1);
            EditText tx2 = view.findViewById(R.id.tx2);
            EditText tx3 = view.findViewById(R.id.tx3);
            TextView tv_xh = view.findViewById(R.id.tv_xh);
            tv_xh.setText((i + 1) + "");

            if (CommentUtils.isNotEmpty(list.get(i).getMBRW())) {
                tx1.setText(list.get(i).getMBRW() + "");
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(list.get(i).getBZF())) {
                tx2.setText(list.get(i).getBZF() + "");
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            // An item without an ID gets an empty tx3; that empty text is later sent as the row's
            // "id".
            if (CommentUtils.isNotEmpty(list.get(i).getID())) {
                tx3.setText(list.get(i).getID() + "");
            } else {
                tx3.setText("");
                tx3.setHint("请输入标准分");
            }

            TextView tv_del = view.findViewById(R.id.tv_del);
            // The view and its delete button are added in the same order so their indices stay
            // aligned for del.
            ll_table.addView(view);
            ListBtn_Show.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    del(v);
                }
            });

        }
    }

    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean zbxxBean) {
        // Fills the header labels from the record and keeps the two review codes for later.
        bmID = zbxxBean.getBMID() + "";
        String bm = zbxxBean.getBM() + "";
        String tbr = zbxxBean.getTBR() + "";
        String tbrq = zbxxBean.getTBRQ() + "";
        String mc = zbxxBean.getMC() + "";
        String bbrq = zbxxBean.getBBRQ() + "";


        // A missing review code becomes "-". It then matches neither "0" nor "1" below and is
        // shown with the not-passed label.
        String fzrsh = "-";
        String fgldsh = "-";
        if (CommentUtils.isNotEmpty(zbxxBean.getFZRSH())) {
            fzrsh = zbxxBean.getFZRSH() + "";
        }
        if (CommentUtils.isNotEmpty(zbxxBean.getFGLDSH())) {
            fgldsh = zbxxBean.getFGLDSH() + "";
        }

        fzrStatus = fzrsh;
        fgldStatus = fgldsh;

        // Reviewer names and dates show "-" when the record has none.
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


        // "0" shows the unreviewed label and "1" the passed label. Any other code, "-" included,
        // shows the not-passed label. Only that branch touches ll_yy1: the reason row is shown
        // when FZRSHYJ is non-empty and hidden otherwise.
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
        // Same mapping for the second review code; here the reason row ll_yy2 depends on FGLDSHYJ.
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
     * Clears every row, both lists and the delete-button index before sending the request. Edits
     * on screen are therefore lost even if the request then fails.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map map = new HashMap();
        // Sends the month from tv5 (year-month text) as bbrq, with the department id from
        // getDepartID as ejid.
        map.put("bbrq", tv5.getText() + "");
        map.put("ejid", getDepartID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/getBySy", map, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onSuccess(int statusCode, SYSJBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Appends the fetched rows to the list that was just cleared, then builds the
                    // table from them.
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show(error_msg);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);

                EditText tx1 = view.findViewById(R.id.tx1);
                EditText tx2 = view.findViewById(R.id.tx2);
                EditText tx3 = view.findViewById(R.id.tx3);
                TextView tv_xh = view.findViewById(R.id.tv_xh);
                tv_xh.setText((i + 1) + "");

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
                // IDs from the fetched month's rows are copied into tx3, so a later save sends
                // those IDs.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx3.setText(listsSYSJ.get(i).getID() + "");
                } else {
                    tx3.setText("");
                    tx3.setHint("请输入标准分");
                }

                TextView tv_del = view.findViewById(R.id.tv_del);
                ll_table.addView(view);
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
        final DatePickDialog dialog = new DatePickDialog(mContext);
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        // Only year and month are shown. The chosen date is reduced to year-month text before use.
        dialog.setMessageFormat("yyyy-MM");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // The day part is dropped, so any day within the same month gives the same text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String time = sdf.format(date);
                // tv4 gets a title built around the chosen month, and tv5 the month itself, which
                // getOldData sends as bbrq.
                tv4.setText("天宁经济开发区" + time + "机关目标工作计划表");
                tv5.setText(time);
                getOldData();
            }
        });
        dialog.show();
    }

    /**
     * Finds the clicked button by identity in ListBtn_Show and removes the button and the row at
     * that index. It then renumbers every remaining row from 1. Deleting the second of four rows
     * removes index 1, and rows 1, 3 and 4 become 1, 2 and 3.
     */
    private void del(View view) {
        if (view == null) {
            return;
        }
        int position = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            if (ListBtn_Show.get(i) == view) {
                position = i;
                break;
            }
        }
        ListBtn_Show.remove(position);
        ll_table.removeViewAt(position);
        for (int i = 0; i < ll_table.getChildCount(); i++) {
            TextView tv_xh = ll_table.getChildAt(i).findViewById(R.id.tv_xh);
            tv_xh.setText((i + 1) + "");
        }
    }

    /**
     * zt "0" saves and zt "1" submits. The two differ in the review codes sent, the messages shown
     * and the result returned to the caller.
     */
    private void putNewData(final String zt) {
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }
        Map map = new HashMap();
        // BBRQ is the month shown in tv5 and MC the title shown in tv4, so a newly picked month
        // and title are sent as they appear.
        map.put("BBRQ", tv5.getText() + "");
        map.put("BMID", getID() + "");
        // These four fields are sent as "1" for both save and submit.
        map.put("FGLDSHR1", "1");
        map.put("FGLDSHRQ1", "1");
        map.put("FZSHR1", "1");
        map.put("FZSHRQ1", "1");

        // A save always resets both review codes to "0". A submit sends "0" for a flag that is
        // true and "1" for one that is false; for example, isBMLDSH true and isFGLDSH false gives
        // FZRSH "0" and FGLDSH "1".
        if (zt.equals("0")) {
            map.put("FZRSH", "0");
            map.put("FGLDSH", "0");
        } else {
            if (isBMLDSH) {
                map.put("FZRSH", "0");
            } else {
                map.put("FZRSH", "1");
            }

            if (isFGLDSH) {
                map.put("FGLDSH", "0");
            } else {
                map.put("FGLDSH", "1");
            }
        }
        map.put("id", dataBean.getID() + "");
        map.put("MC", tv4.getText() + "");
        map.put("YGID", getUserID() + "");

        map.put("ZT", zt + "");

        // Each snapshot row becomes an object with mbrw, bzf and id, in table order. Two rows give
        // a two-object array, and with no rows "data" is an empty array.
        if (lists.size() > 0) {
            JSONArray jsonArray = new JSONArray();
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
                jsonArray.put(object);
            }

            map.put("data", jsonArray.toString() + "");
        } else {
            JSONArray jsonArray = new JSONArray();
            map.put("data", jsonArray.toString() + "");
        }

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/updateData", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getMsg())) {
                        // A success response that carries a message does not close the screen.
                        // Only that exact month-exists message produces a toast; any other message
                        // is ignored.
                        if (response.getMsg().equals("该月份数据已经存在")) {
                            ShowToast.show("该月份数据已经存在");
                        }
                    } else {
                        // Only a success response with an empty message closes the screen, with a
                        // save or a submit toast.
                        if (zt.equals("0")) {
                            ShowToast.show("保存成功");
                            finish();
                        } else if (zt.equals("1")) {
                            ShowToast.show("提交成功");

                            // A submit returns result code 10 with the caller's "list_location",
                            // or -1 when that extra is absent.
                            int location = getIntent().getIntExtra("list_location", -1);
                            Intent oldIntent = new Intent();
                            oldIntent.putExtra("location", location);
                            setResult(10, oldIntent);

                            finish();
                        }
                        // finish does not return from this method, so the lists and table are
                        // still cleared afterwards.
                        ListBtn_Show.clear();
                        lists.clear();
                        listsSYSJ.clear();
                        ll_table.removeAllViews();

                        // Sets shared static refresh flags in Contants for three tabs after any
                        // successful save or submit.
                        Contants.isRefushTab_MBGZJH1 = true;
                        Contants.isRefushTab_MBGZJH3 = true;
                        Contants.isRefushTab_MBGZJH4 = true;
                    }
                } else {
                    // A reply marked as failed and a failed request give the same save or submit
                    // failure toast.
                    if (zt.equals("0")) {
                        ShowToast.show("保存失败");
                    } else if (zt.equals("1")) {
                        ShowToast.show("提交失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("0")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("1")) {
                    ShowToast.show("提交失败");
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
            // Submit: rebuilds lists from the rows on screen at click time, so text typed into any
            // row is included. Rows are read in table order.
            case R.id.tj:
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view = ll_table.getChildAt(i);

                    EditText tx1 = view.findViewById(R.id.tx1);
                    EditText tx2 = view.findViewById(R.id.tx2);
                    EditText tx3 = view.findViewById(R.id.tx3);

                    AllDataBean bean = new AllDataBean();
                    bean.name = tx1.getText() + "";
                    bean.num = tx2.getText() + "";
                    bean.id = tx3.getText() + "";
                    lists.add(bean);
                }

                for (int i = 0; i < lists.size(); i++) {
                    Log.i("名称-", lists.get(i).name);
                    Log.i("分数-", lists.get(i).num);
                    Log.i("ID-", lists.get(i).id);
                }

                // Sends with ZT "1", which uses the two config flags for the review codes.
                putNewData("1");

                break;
            case R.id.bc:
                // Save: the same snapshot as submit, but sent with ZT "0".
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view = ll_table.getChildAt(i);

                    EditText tx1 = view.findViewById(R.id.tx1);
                    EditText tx2 = view.findViewById(R.id.tx2);
                    EditText tx3 = view.findViewById(R.id.tx3);

                    AllDataBean bean = new AllDataBean();
                    bean.name = tx1.getText() + "";
                    bean.num = tx2.getText() + "";
                    bean.id = tx3.getText() + "";
                    lists.add(bean);
                }

                for (int i = 0; i < lists.size(); i++) {
                    Log.i("名称-", lists.get(i).name);
                    Log.i("分数-", lists.get(i).num);
                    Log.i("ID-", lists.get(i).id);
                }

                putNewData("0");

                break;
            case R.id.tv5:
                showDatePickDialog();
                break;
            case R.id.tv_add:
                // Adds an empty row numbered one past the current count; with three rows, the new
                // one is numbered 4. Its tx3 stays empty, so it is sent with an empty id.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                TextView tv_del = view.findViewById(R.id.tv_del);
                TextView tv_xh = view.findViewById(R.id.tv_xh);
                tv_xh.setText((ListBtn_Show.size() + 1) + "");
                ll_table.addView(view);
                ListBtn_Show.add(tv_del);

                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(v);
                    }
                });
                break;
        }
    }

    private void getBMLDSH() {
        // Asks for the config with bdType "2" and pType "3". Each returned entry's bmsj text is
        // parsed as a JSON array of objects, and isBMLDSH becomes true when any object's id, as
        // text, equals getID().
        Map<String, String> phoneLoginMap = new HashMap<>();
        phoneLoginMap.put("bdType", "2");
        phoneLoginMap.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", phoneLoginMap, new GsonResponseHandler<QXIDBean>() {
                    @Override
                    public void onSuccess(int statusCode, QXIDBean response) {
                        //解析结果
                        if (response.isSuccess()) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                String name = response.getData().get(i).getBmsj() + "".replace("\"", "");
                                // An entry that does not parse is logged and skipped, and the
                                // remaining entries are still checked.
                                try {
                                    JSONArray gmsqrrs = new JSONArray(name);
                                    if (gmsqrrs.length() > 0) {
                                        for (int i1 = 0; i1 < gmsqrrs.length(); i1++) {
                                            JSONObject object1 = gmsqrrs.getJSONObject(i1);
                                            if (CommentUtils.isNotEmpty(object1.get("id"))) {
                                                String id = "" + object1.get("id");
                                                if (id.equals(getID())) {
                                                    isBMLDSH = true;
                                                    // break leaves only the inner loop; the outer loop
                                                    // keeps scanning, but the flag is never set back to
                                                    // false.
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
                        // A failed request also sets the flag, so a later submit sends FZRSH "0".
                        isBMLDSH = true;
                    }
                }

        );

    }

    /**
     * Same lookup as getBMLDSH but with pType "2", and it sets isFGLDSH.
     */
    private void getFGLDSH() {
        Map<String, String> phoneLoginMap = new HashMap<>();
        phoneLoginMap.put("bdType", "2");
        phoneLoginMap.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", phoneLoginMap, new GsonResponseHandler<QXIDBean>() {
                    @Override
                    public void onSuccess(int statusCode, QXIDBean response) {
                        //解析结果
                        if (response.isSuccess()) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                String name = response.getData().get(i).getBmsj() + "".replace("\"", "");
                                try {
                                    JSONArray gmsqrrs = new JSONArray(name);
                                    if (gmsqrrs.length() > 0) {
                                        for (int i1 = 0; i1 < gmsqrrs.length(); i1++) {
                                            JSONObject object1 = gmsqrrs.getJSONObject(i1);
                                            if (CommentUtils.isNotEmpty(object1.get("id"))) {
                                                String id = "" + object1.get("id");
                                                if (id.equals(getID())) {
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
                        // A failed request also sets the flag, so a later submit sends FGLDSH "0".
                        isFGLDSH = true;
                    }
                }

        );

    }

}
