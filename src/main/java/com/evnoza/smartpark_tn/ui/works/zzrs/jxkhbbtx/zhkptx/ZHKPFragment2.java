/*
 * Fragment page where a department fills in its monthly evaluation form of task rows and saves it
 * as a draft or submits it. Each time the page becomes visible and not yet loaded, it checks
 * permission first; only when the check succeeds does it load the department name, any rows
 * already stored for the chosen month, and two reviewer configurations. Rows live as inflated
 * views in ll_table, and each row's delete button is kept in ListBtn_Show at the same index.
 * Saving or submitting reads the rows into lists, asks the server whether the month already has a
 * record, then posts and resets the form.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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
import com.evnoza.smartpark_tn.bean.BMXQBean;
import com.evnoza.smartpark_tn.bean.QXIDBean;
import com.evnoza.smartpark_tn.bean.SYSJBean;
import com.evnoza.smartpark_tn.bean.ZHKPCheckBean;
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

public class ZHKPFragment2 extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.tj)
    TextView tj;

    /**
     * Taken from the host activity in onCreateView; every request and inflation here uses it.
     */
    Context mContext;
    /**
     * Becomes true only when the permission check succeeds. It is cleared in onDestroyView and
     * after a successful save or submit, so the next time the page becomes visible the permission
     * check and loads run again.
     */
    boolean isLoaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zhkptx_tx, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        ll_nodata.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isLoaded) {
            getPermission();
        }

    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        tv2.setText(getTrueName());
        tv3.setText(CommentUtils.getYMD());
        tv4.setText("星河产业园" + CommentUtils.getYMD_Q() + "综合考评表");
        tv5.setText(CommentUtils.getYMD_Q());
    }

    @SuppressLint("InflateParams")
    private void initView() {
        tv5.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv_add.setOnClickListener(this);


    }

    /**
     * Rows returned by getOldData for the selected month, consumed by initTableView.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Delete buttons, one per row, in the same order as the child views of ll_table. del relies on
     * index i here matching child i of ll_table, so every add or remove must update both together.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();

    /**
     * Finds the tapped button by reference rather than by id, because every row inflates the same
     * layout and shares the same ids. It removes that index from both lists and renumbers the
     * remaining rows from 1. Example: with rows 1, 2, 3, deleting the second leaves two rows,
     * relabelled 1 and 2.
     */
    private void del(View v) {
        if (v == null) return;
        int pos = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            View child = ListBtn_Show.get(i);
            if (child == v) {
                pos = i;
                break;
            }
        }
        ListBtn_Show.remove(pos);
        ll_table.removeViewAt(pos);
        for (int i = 0; i < ll_table.getChildCount(); i++) {
            TextView tv_xh = ll_table.getChildAt(i).findViewById(R.id.tv_xh);
            tv_xh.setText("" + (i + 1));
        }

    }

    /**
     * Shows the first returned department name in tv1. A failed response, an empty data list or a
     * network failure all show "-".
     */
    private void getBM() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getDepartNameByDepartId", params, new GsonResponseHandler<BMXQBean>() {
            @Override
            public void onSuccess(int statusCode, BMXQBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            String bm = response.getData().get(0).getDepartName() + "";
                            tv1.setText(bm);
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

            @Override
            public void onFailure(int statusCode, String error_msg) {
                tv1.setText("-");
            }
        });

    }

    /**
     * Clears the buttons, views, loaded rows and collected rows before the request, so the table
     * only ever shows the month now in tv5. If the response is not a success, the table stays
     * empty. The progress dialog is dismissed on both success and failure.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        params.put("bbdate", tv5.getText() + "");
        params.put("bmid", getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getMbgzjhByBbdate", params, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onSuccess(int statusCode, SYSJBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                tv1.setText("-");
            }
        });
    }

    /**
     * Set true when this department's id appears in the department-leader config (pType 3) or the
     * supervising-leader config (pType 2). No code in this class sets them back to false.
     */
    boolean isBMLDSH, isFGLDSH;
    /**
     * True once the matching config request has succeeded. The submit button stays blocked until
     * both are true.
     */
    boolean isBMLDLoaded, isFGLDLoaded;

    /**
     * zt "0" saves a draft and zt "1" submits. The header fields and the month go with every post,
     * and the rows from lists go as a JSON string.
     */
    private void putNewData(String zt) {
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }

        Map<String, String> params = new HashMap<>();
        params.put("bmid", getID() + "");
        params.put("tbr", getUserID() + "");
        params.put("creatdate", tv3.getText() + "");
        params.put("bbname", tv4.getText() + "");
        params.put("bbdate", tv5.getText() + "");
        params.put("tjstate", zt + "");
        // A draft sends both review states empty. On submit, a state is "1" only when the
        // department is not in that review config. Example: isBMLDSH true and isFGLDSH false give
        // fzrstate "" and fgldstate "1".
        if (zt.equals("0")) {
            params.put("fzrstate", "");
            params.put("fgldstate", "");
        } else {
            if (isBMLDSH) {
                params.put("fzrstate", "");
            } else {
                params.put("fzrstate", "1");
            }
            if (isFGLDSH) {
                params.put("fgldstate", "");
            } else {
                params.put("fgldstate", "1");
            }

        }
        if (lists.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            // Maps each collected row to the server's keys: name to ydzdgzmbrw, and num1 to num5
            // to bzf, wcqk, zpf, zpqz and zpqzf. num4 and num5 hold the same form-level values in
            // every row.
            for (int i = 0; i < lists.size(); i++) {
                String name = lists.get(i).name;
                String num1 = lists.get(i).num1;
                String num2 = lists.get(i).num2;
                String num3 = lists.get(i).num3;
                String num4 = lists.get(i).num4;
                String num5 = lists.get(i).num5;
                JSONObject auObject = new JSONObject();
                try {
                    auObject.put("ydzdgzmbrw", name);
                    auObject.put("bzf", num1);
                    auObject.put("wcqk", num2);
                    auObject.put("zpf", num3);
                    auObject.put("zpqz", num4);
                    auObject.put("zpqzf", num5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(auObject);
            }
            params.put("data", jsonArray.toString() + "");
        } else {
            // With no rows, an empty JSON array is still sent, so the data parameter is always
            // present.
            JSONArray jsonArray = new JSONArray();
            params.put("data", jsonArray.toString() + "");
        }
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhkp/insertZhkpZb", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (zt.equals("0")) {
                        ShowToast.show("保存成功");
                    } else if (zt.equals("1")) {
                        ShowToast.show("提交成功");
                    }
                    // After success the table and both inputs are emptied and the header goes back
                    // to the current period. The three Contants flags are set so the other
                    // evaluation tabs reload, and isLoaded is cleared.
                    ListBtn_Show.clear();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                    tv12.setText("");
                    tv13.setText("");
                    tv12.setHint("请输入加分理由");
                    tv13.setHint("请输入自评全重分");
                    Contants.isRefushTab_ZHKP1 = true;
                    Contants.isRefushTab_ZHKP3 = true;
                    Contants.isRefushTab_ZHKP4 = true;
                    isLoaded = false;
                    tv2.setText(getTrueName());
                    tv3.setText(CommentUtils.getYMD());
                    tv4.setText("星河产业园" + CommentUtils.getYMD_Q() + "综合考评表");
                    tv5.setText(CommentUtils.getYMD_Q());
                } else {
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
    private void initTableView() {
        if(listsSYSJ.size()>0){
            for (int i = 0; i < listsSYSJ.size(); i++) {
                View tabItem = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkp_tx_tab, null);

                EditText tx1 = tabItem.findViewById(R.id.tx1);
                EditText tx2 = tabItem.findViewById(R.id.tx2);
                EditText tx3 = tabItem.findViewById(R.id.tx3);
                EditText tx4 = tabItem.findViewById(R.id.tx4);

                TextView tv_xh = tabItem.findViewById(R.id.tv_xh);
                tv_xh.setText("" + (i + 1));//序号

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getMBRW())) {//月度重点工作或目标任务
                    tx1.setText(listsSYSJ.get(i).getMBRW() + "");
                } else {
                    tx1.setText("");
                    tx1.setHint("请输入月度重点工作目标任务");
                }

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())) {//标准分
                    tx2.setText(listsSYSJ.get(i).getBZF() + "");
                } else {
                    tx2.setText("");
                    tx2.setHint("请输入标准分");
                }

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())) {//自评分
                    tx4.setText(listsSYSJ.get(i).getBZF() + "");
                } else {
                    tx4.setText("");
                    tx4.setHint("请输入自评分");
                }

                TextView tv_del = tabItem.findViewById(R.id.tv_del);
                ll_table.addView(tabItem);

                // Added right after addView so that this list stays index-aligned with ll_table.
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

    /**
     * Shows a picker limited to five years around now, with the message formatted as year and
     * month.
     */
    private void showDatePickDialog() {
        final DatePickDialog dialog = new DatePickDialog(mContext);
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
                // Only year and month are kept, for example 2024-03. That string becomes both the
                // title period and bbdate, and getOldData then rebuilds the table for that month.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                tv4.setText("星河产业园" + format + "综合考评表");
                tv5.setText(format);
                getOldData();
            }
        });
        dialog.show();
    }


    /**
     * Guards against a second record for the same department and month: putNewData runs only when
     * the lookup returns an empty data list. Otherwise a "data exists" toast is shown. A
     * non-success response shows nothing.
     */
    private void getCheckData(String zt) {
        Map<String, String> params = new HashMap<>();
        params.put("bmid", getID() + "");
        params.put("bbdate", tv5.getText() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZbByBbdate", params, new GsonResponseHandler<ZHKPCheckBean>() {
            @Override
            public void onSuccess(int statusCode, ZHKPCheckBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() == 0) {
                        putNewData(zt);
                    } else {
                        ShowToast.show("本月数据已存在!");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (zt.equals("0")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("1")) {
                    ShowToast.show("提交失败");
                }
            }
        });

    }


    /**
     * Row values collected from the table on save or submit, read by putNewData.
     */
    List<AllDataBean> lists = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                getPermission();
                break;
            case R.id.tv5:
                showDatePickDialog();
                break;
            case R.id.bc://保存
                // Cleared first so repeated taps do not add rows twice. The reason and
                // weighted-score inputs are checked before any row; then each row needs a self
                // score in tx4. The first empty field stops the save with a toast.
                lists.clear();
                if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("加分理由不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv13.getText())) {
                    ShowToast.show("自评权重分不能为空!");
                    return;
                }
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view = ll_table.getChildAt(i);
                    EditText tx1 = view.findViewById(R.id.tx1);
                    EditText tx2 = view.findViewById(R.id.tx2);
                    EditText tx3 = view.findViewById(R.id.tx3);
                    EditText tx4 = view.findViewById(R.id.tx4);
                    if (TextUtils.isEmpty(tx4.getText())) {
                        ShowToast.show("自评分不能为空!");
                        return;
                    }

                    AllDataBean mAllData = new AllDataBean();
                    // tv12 and tv13 are form-level inputs, copied into num4 and num5 of every row.
                    mAllData.name = tx1.getText() + "";
                    mAllData.num1 = tx2.getText() + "";
                    mAllData.num2 = tx3.getText() + "";
                    mAllData.num3 = tx4.getText() + "";
                    mAllData.num4 = tv12.getText() + "";
                    mAllData.num5 = tv13.getText() + "";
                    lists.add(mAllData);
                }

                getCheckData("0");


                break;
            case R.id.tj://提交
                // Runs the same validation and collection as saving, then also needs both review
                // configs, because putNewData derives fzrstate and fgldstate from them.
                lists.clear();
                if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("加分理由不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv13.getText())) {
                    ShowToast.show("自评权重分不能为空!");
                    return;
                }
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view = ll_table.getChildAt(i);
                    EditText tx1 = view.findViewById(R.id.tx1);
                    EditText tx2 = view.findViewById(R.id.tx2);
                    EditText tx3 = view.findViewById(R.id.tx3);
                    EditText tx4 = view.findViewById(R.id.tx4);
                    if (TextUtils.isEmpty(tx4.getText())) {
                        ShowToast.show("自评分不能为空!");
                        return;
                    }
                    AllDataBean mAllData = new AllDataBean();

                    mAllData.name = tx1.getText() + "";
                    mAllData.name = tx1.getText() + "";
                    mAllData.num1 = tx2.getText() + "";
                    mAllData.num2 = tx3.getText() + "";
                    mAllData.num3 = tx4.getText() + "";
                    mAllData.num4 = tv12.getText() + "";
                    mAllData.num5 = tv13.getText() + "";
                    lists.add(mAllData);
                }
                // If either config request has not yet succeeded, only the missing ones are
                // requested again and the submit stops here; the user has to tap again once they
                // have loaded.
                if (!isBMLDLoaded || !isFGLDLoaded) {
                    ShowToast.show("审核配置加载中,请稍后再试");
                    if (!isBMLDLoaded) getBMLDSH();
                    if (!isFGLDLoaded) getFGLDSH();
                    return;
                }
                getCheckData("1");
                break;
            case R.id.tv_add:
                // A blank row is numbered from the current count, so with three rows the new one
                // shows 4. It is registered in ListBtn_Show to keep the index alignment that del
                // uses.
                View childView = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkp_tx_tab, null);
                TextView tv_del = childView.findViewById(R.id.tv_del);

                TextView tv_xh = childView.findViewById(R.id.tv_xh);
                tv_xh.setText("" + (ListBtn_Show.size() + 1));//序号

                ll_table.addView(childView);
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


    /**
     * Asks whether this user may fill in this form type. On success it marks the page loaded,
     * shows the content and starts the department, old-row and two config loads; on any failure it
     * shows the no-data panel, and tapping that panel calls this method again.
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "3");
        params.put("pType", "1");
        params.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    isLoaded = true;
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

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                ll_content.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    //查询本部门是否在部门领导审核配置中
    private void getBMLDSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "3");
        params.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    // Set before parsing, so a successful response counts as loaded even when no
                    // id matches. On network failure it stays false and the submit button asks for
                    // it again.
                    isBMLDLoaded = true;
                    for (int i = 0; i < response.getData().size(); i++) {
                        String ids = response.getData().get(i).getBmsj() + "";
                        try {
                            JSONArray jsonArray = new JSONArray(ids);
                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject object = jsonArray.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(object.get("id"))) {
                                        String id = object.get("id") + "";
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

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    //查询本部门是否在分管领导审核配置中
    private void getFGLDSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "3");
        params.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isFGLDLoaded = true;
                    for (int i = 0; i < response.getData().size(); i++) {
                        String ids = response.getData().get(i).getBmsj() + "";
                        try {
                            JSONArray jsonArray = new JSONArray(ids);
                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject object = jsonArray.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(object.get("id"))) {
                                        String id = object.get("id") + "";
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

            }
        });
    }

}
