/*
 * A fragment that shows a monthly table of editable rows once a permission check succeeds, loads
 * the rows already stored for the chosen month, and posts the rows back as a save (ZT "0") or a
 * submit (ZT "1"). Each time the tab becomes visible, setUserVisibleHint calls getPermission,
 * which on success wires the click handlers, fills the header fields, and starts the department,
 * old-row and two flag requests. ListBtn_Show must stay index-aligned with the children of
 * ll_table, because del maps a pressed delete button to the row at the same position. Before each
 * post, the bc and tj clicks rebuild lists from the row EditTexts. The two asynchronously set
 * flags decide the review fields on submit.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.evnoza.smartpark_tn.bean.BMXQBean;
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

public class D_MBFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Set from getActivity in onCreateView; used for every inflate, dialog and request in this
     * class.
     */
    Context mContext;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.tj)
    TextView tj;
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
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Rows from the last successful getBySy reply; only initTableView reads them to build the
     * table.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * One delete button per table row, in the same order as the children of ll_table, so position
     * i here and child i there are the same row.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();
    /**
     * Rows read from the table's EditTexts by the bc or tj click; putNewData turns them into the
     * "data" JSON array.
     */
    List<AllDataBean> lists = new ArrayList<>();
    /**
     * Both start false and are only ever set to true, either when the current getID appears in the
     * matching config list or when that config request fails.
     */
    private boolean isBMLDSH, isFGLDSH;
    /**
     * Incremented by every getOldData call so that only the newest request may fill the table: if
     * month A (seq 1) is picked and then month B (seq 2), a late reply for A sees 1 != 2 and is
     * dropped.
     */
    private int oldDataSeq;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mbgzjhtx_tx, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Only the no-data panel is clickable at this point, and tapping it reruns the permission
        // check; the other listeners are attached in initView after access is granted.
        ll_nodata.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to this tab, and each successful check reloads the header,
        // department and table.
        if (isVisibleToUser) {
            getPermission();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // tv5 holds the month text that getOldData sends as bbrq and putNewData sends as BBRQ; the
        // date dialog rewrites both tv4 and tv5.
        tv2.setText(getTrueName());
        tv3.setText(CommentUtils.getYMD());
        tv4.setText("示例园区" + CommentUtils.getYM() + "机关目标工作计划表");
        tv5.setText(CommentUtils.getYM());
    }


    @SuppressLint("InflateParams")
    private void initView() {
        // This can run again on each successful permission check; setOnClickListener replaces the
        // earlier listener, so listeners do not stack.
        tv5.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }

    /**
     * Finds the pressed button's position in ListBtn_Show by identity, removes the row at that
     * same position from ll_table, then renumbers every remaining row from 1; for example,
     * deleting row 2 of 3 leaves rows shown as 1 and 2.
     */
    private void del(View v) {
        if (v == null) {
            return;
        }

        int index = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            if (ListBtn_Show.get(i) == v) {
                index = i;
                break;
            }
        }
        ListBtn_Show.remove(index);
        ll_table.removeViewAt(index);
        for (int i = 0; i < ll_table.getChildCount(); i++) {
            TextView tv_xh = ll_table.getChildAt(i).findViewById(R.id.tv_xh);
            tv_xh.setText((i + 1) + "");
        }

    }

    /**
     * Filled from the pid of the first department record; it stays empty until getBM succeeds and
     * is sent as BMID.
     */
    String bmID = "";
    private void getBM() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getID() + "");
        // On a failure, an unsuccessful reply or an empty list, tv1 shows "-", and putNewData then
        // sends that text as BM.
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/mailbox/getDepartNameByDepartId", map, new GsonResponseHandler<BMXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                tv1.setText("-");
            }

            @Override
            public void onSuccess(int statusCode, BMXQBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            String departName = response.getData().get(0).getDepartName() + "";
                            bmID = response.getData().get(0).getPid() + "";
                            tv1.setText(departName);
                        } else {
                            tv1.setText("-");
                        }
                    } else {
                        tv1.setText("-");
                    }

                } else {
                    tv1.setText("-");
                }
            }
        });
    }

    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // The sequence number is captured before the lists and table are cleared, so rows from a
        // previous month are never shown next to the new ones.
        final int seq = ++oldDataSeq;
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map = new HashMap<>();
        map.put("bbrq", tv5.getText() + "");
        map.put("ejid", getID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/getBySy", map, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // No sequence check here, so an outdated failure still shows its toast, and the
                // table stays empty.
                dismissProgress();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean response) {
                dismissProgress();
                // dismissProgress runs before this check so the spinner closes even when the reply
                // is outdated and ignored.
                if (seq != oldDataSeq) return;
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }

    /**
     * zt "0" saves and "1" submits; every header value is read from the on-screen TextViews, so
     * the post sends whatever they show at that moment.
     */
    private void putNewData(final String zt) {
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");

        }
        Map<String, String> map = new HashMap<>();
        map.put("BM", tv1.getText() + "");
        map.put("TBR", tv2.getText() + "");
        map.put("TBRQ", tv3.getText() + "");
        map.put("MC", tv4.getText() + "");
        map.put("BBRQ", tv5.getText() + "");
        map.put("ZT", zt + "");
        // A save always sends "0" for both fields, while a submit sends "0" when the matching flag
        // is true and "1" otherwise; for example, isBMLDSH true and isFGLDSH false give FZRSH "0"
        // and FGLDSH "1".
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
        map.put("YGID", getUserID() + "");
        map.put("BMID", bmID + "");
        map.put("EJBMID", getID() + "");
        // Each row becomes an object with keys mbrw, bzf and id, taken from tx1, tx2 and tx3; an
        // empty table still sends an empty JSON array.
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
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/addData", map, new GsonResponseHandler<BaseBean>() {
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
                // A successful reply with a non-empty msg keeps the form; only the duplicate-month
                // message produces a toast, and other messages show nothing.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getMsg())) {
                        if (response.getMsg().equals("该月份数据已经存在")) {
                            ShowToast.show("该月份数据已经存在");
                        }
                    } else {
                        if (zt.equals("0")) {
                            ShowToast.show("保存成功");
                        } else if (zt.equals("1")) {
                            ShowToast.show("提交成功");
                        }
                        // An empty msg is the stored case: the table and all three lists are
                        // cleared, the three Contants flags are set, and the header is reset to
                        // the current date and month.
                        ListBtn_Show.clear();
                        lists.clear();
                        listsSYSJ.clear();
                        ll_table.removeAllViews();
                        Contants.isRefushTab_MBGZJH1 = true;
                        Contants.isRefushTab_MBGZJH3 = true;
                        Contants.isRefushTab_MBGZJH4 = true;
                        tv2.setText(getTrueName());
                        tv3.setText(CommentUtils.getYMD());
                        tv4.setText("示例园区" + CommentUtils.getYM() + "机关目标工作计划表");
                        tv5.setText(CommentUtils.getYM());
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

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {
                // A null parent means the row's root layout params are not applied from a
                // container before addView.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                EditText tx1 = inflate.findViewById(R.id.tx1);
                EditText tx2 = inflate.findViewById(R.id.tx2);
                EditText tx3 = inflate.findViewById(R.id.tx3);
                TextView tv_xh = inflate.findViewById(R.id.tv_xh);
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
                // tx3 carries the stored record id, which is posted back as "id" so the server can
                // match the row.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx3.setText(listsSYSJ.get(i).getID() + "");
                } else {
                    tx3.setText("");
                    tx3.setHint("请输入标准分");
                }
                TextView tv_del = inflate.findViewById(R.id.tv_del);
                ll_table.addView(inflate);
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

    private void showDatePickDialog() {
        // The picker offers year, month and day, but only the year and month are kept, so any day
        // within a month yields the same tv5 text and the same reload.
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
                // yyyy-MM drops the day; the result becomes both the title month in tv4 and the
                // query month in tv5.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                String time = simpleDateFormat.format(date);
                tv4.setText("示例园区"+time+"机关目标工作计划表");
                tv5.setText(time);
                // Reloads the table for the newly picked month, discarding unsaved edits in the
                // current rows.
                getOldData();
            }
        });
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Adds an empty row numbered one past the current row count, so with 3 rows the
                // new row shows 4; its delete button is appended last, matching the new last
                // child.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                TextView tv_del = inflate.findViewById(R.id.tv_del);
                TextView tv_xh = inflate.findViewById(R.id.tv_xh);
                tv_xh.setText((ListBtn_Show.size() + 1) + "");
                ll_table.addView(inflate);
                ListBtn_Show.add(tv_del);
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        del(view);
                    }
                });
                break;
            case R.id.bc:
                // Reads the rows in display order from the live EditTexts, so edits and deletions
                // since loading are included; bc and tj differ only in the zt they pass.
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View childAt = ll_table.getChildAt(i);
                    EditText tx1 = childAt.findViewById(R.id.tx1);
                    EditText tx2 = childAt.findViewById(R.id.tx2);
                    EditText tx3 = childAt.findViewById(R.id.tx3);
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name=tx1.getText()+"";
                    allDataBean.num=tx2.getText()+"";
                    allDataBean.id=tx3.getText()+"";
                    lists.add(allDataBean);
                }
                putNewData("0");
                break;
            case R.id.tj:
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View childAt = ll_table.getChildAt(i);
                    EditText tx1 = childAt.findViewById(R.id.tx1);
                    EditText tx2 = childAt.findViewById(R.id.tx2);
                    EditText tx3 = childAt.findViewById(R.id.tx3);
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name=tx1.getText()+"";
                    allDataBean.num=tx2.getText()+"";
                    allDataBean.id=tx3.getText()+"";
                    lists.add(allDataBean);
                }
                putNewData("1");
                break;
            case R.id.tv5:
                showDatePickDialog();
                break;
            case R.id.ll_nodata:
                // The no-data panel acts as a retry of the permission check.
                getPermission();
                break;
        }
    }

    /**
     * 是否拥有目标工作计划填写权限
     */
    private void getPermission() {
        // On success, six setup calls run in order, but four of them only start requests whose
        // replies may arrive in any order, so a submit made before the flag replies arrive uses
        // false for both flags. On failure or an unsuccessful reply, the content is hidden and the
        // no-data panel is shown.
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BDTX");
        map.put("bdType", "2");
        map.put("pType", "1");
        map.put("pid", getUserID()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                ll_content.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ll_content.setVisibility(View.VISIBLE);
                    ll_nodata.setVisibility(View.GONE);
                    initView();
                    initData();
                    getBM();
                    getOldData();
                    getBMLDSH();
                    getFGLDSH();
                } else {
                    ll_content.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }
            }
        });
    }

    /**
     * 查询部门领导审核权限
     */
    private void getBMLDSH() {
        // Queries the pType "3" config; the flag becomes true if any entry's bmsj JSON array holds
        // an object whose id text equals getID, and also when the request fails.
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "2");
        map.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBMLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Each entry's bmsj is parsed as a JSON array; if parsing fails, the error
                        // is printed and that entry is skipped while the loop goes on.
                        String paramsName = response.getData().get(i).getBmsj() + "".replace("\"", "");
                        try {
                            JSONArray jsonArray = new JSONArray(paramsName);
                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))) {
                                        String id = jsonObject.get("id") + "";
                                        // The break only leaves the inner loop, and the flag, once
                                        // true, is not cleared by later entries.
                                        if (id.equals(getID())) {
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
     * 查询分管领导审核权限
     */
    private void getFGLDSH() {
        // Same matching as getBMLDSH, but with pType "2", and it sets isFGLDSH.
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "2");
        map.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isFGLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        String paramsName = response.getData().get(i).getBmsj() + "".replace("\"", "");
                        try {
                            JSONArray jsonArray = new JSONArray(paramsName);
                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))) {
                                        String id = jsonObject.get("id") + "";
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
        });
    }
}
