/*
 * Lets a department user fill in, save or submit a monthly evaluation table, shown only after a
 * permission check against the server succeeds. On success, getPermission fills the header, loads
 * the department name and the template rows for the chosen month, and fetches two review
 * configurations in parallel. The user edits, adds or deletes rows or picks another month, which
 * reloads the rows. Save and submit both validate the form into lists, and submit also waits for
 * both configurations to have loaded. getCheckData then refuses a month the server already holds;
 * otherwise putNewData posts the rows and resets the form.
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

/**
 * Description :综合考评表填写
 */

public class D_ZHKPFragment2 extends BaseFragment  implements View.OnClickListener{


    @BindView(R.id.ll_content)
    LinearLayout ll_content;


    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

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

    @BindView(R.id.tv12)
    EditText tv12;

    @BindView(R.id.tv13)
    EditText tv13;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.bc)
    TextView bc;
    /**
     * Set from getActivity() in onCreateView; every request, inflater and dialog here uses it, so
     * the methods below assume the view has been created.
     */
    Context mContext;
    /**
     * Becomes true only when the permission check succeeds. It is cleared in onDestroyView and
     * after a successful save or submit, so the next time the tab is visible the whole form is
     * fetched again.
     */
    boolean isLoaded;

    /**
     * Template rows for the chosen month as returned by the server; initTableView turns each one
     * into a table row.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();

    /**
     * Holds the delete button of each table row, in the same order as the children of ll_table.
     * del finds a row by its button's index here and removes that index from both lists, so the
     * two must be added and removed together.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();

    /**
     * Rebuilt from the table on each save or submit tap and then read by putNewData; one entry per
     * row, with the two shared bottom fields copied into every entry.
     */
    List<AllDataBean> lists = new ArrayList<>();

    /**
     * These flags start false and are only ever set to true, by getBMLDSH and getFGLDSH. Both
     * requests are asynchronous, so a submit is held until both have answered successfully.
     */
    private boolean isBMLDSH;//判断该部门是否拥有部门领导审核权限
    private boolean isFGLDSH;//判断该部门是否拥有分管领导审核权限
    private boolean isBMLDSHLoaded;
    private boolean isFGLDSHLoaded;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both tabs start from this layout; which of ll_content and ll_nodata is shown is decided
        // only by the permission callbacks.
        View view = inflater.inflate(R.layout.layout_zhkptx_tx, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        // Tapping the no-data panel repeats the permission check, which is the only retry path
        // after a denied or failed check.
        ll_nodata.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that, when the view is created again, the next visible hint runs the
        // permission check and rebuilds the form into the new views.
        isLoaded = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The permission check, which loads the whole form on success, runs when the tab becomes
        // visible and the form is not loaded yet, so rows typed before a tab change stay.
        if (isVisibleToUser && !isLoaded) {
            //判断该权限有没有权限
            getPermission();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // tv3 is the creation date and tv5 the report month; tv4 is a title built from that month.
        // tv5 is later sent as bbdate, so the first load and any save use the current month until
        // the date picker changes it.
        tv2.setText(getTrueName());
        tv3.setText(CommentUtils.getYMD());
        tv4.setText("示例园区" + CommentUtils.getYMD_Q() + "综合考评表");
        tv5.setText(CommentUtils.getYMD_Q());
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // Listeners are attached only after permission succeeds, so the add, save, submit and
        // month controls do nothing before that.
        tv5.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv_add.setOnClickListener(this);

    }


    /**
     * Called from a row's delete button; v is that button, not the row.
     */
    private void del(View v) {

        if (v == null) {
            return;
        }

        // Buttons are compared by identity, so the index found is the row's position both in
        // ListBtn_Show and in ll_table.
        int pos = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            if (ListBtn_Show.get(i) == v) {
                pos = i;
                break;
            }
        }

        ListBtn_Show.remove(pos);
        ll_table.removeViewAt(pos);
        // After a removal, every remaining row is renumbered from 1. For example, deleting row 2
        // of 4 turns the old rows 3 and 4 into 2 and 3.
        for (int i = 0; i < ll_table.getChildCount(); i++) {
            TextView tv_xh = ll_table.getChildAt(i).findViewById(R.id.tv_xh);
            tv_xh.setText("" + (i + 1));
        }
    }

    private void getBM() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + getID());

        // Fills tv1 with the department name. It takes the first entry of the answer, and a
        // failure, an unsuccessful answer or an empty list each show "-".
        MyOkHttp
                .get()
                .get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getDepartNameByDepartId", params, new GsonResponseHandler<BMXQBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        tv1.setText("-");
                    }

                    @Override
                    public void onSuccess(int statusCode, BMXQBean response) {
                        if (response.isSuccess()) {
                            if (CommentUtils.isNotEmpty(response.getData())) {


                                if (response.getData().size()>0){
                                    String departName = "" + response.getData().get(0).getDepartName();
                                    tv1.setText(departName);
                                }else{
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


    //获取表格原始数据（初始化表格）
    private void getOldData() {
        // The progress dialog is dismissed in both callbacks, on success and on failure.
        showProgress("正在加载,请稍等...");

        // Rows, buttons and both data lists are cleared before the request. Changing the month
        // therefore discards any typed rows, and a failed load leaves an empty table.
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();

        Map<String, String> params = new HashMap<>();
        // The month shown in tv5 is the key; together with the department id it picks which
        // template rows come back.
        params.put("bbdate", "" + tv5.getText());
        params.put("bmid", "" + getID());

        MyOkHttp
                .get()
                .get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getMbgzjhByBbdate", params, new GsonResponseHandler<SYSJBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        // On failure the table stays empty and tv1, the field getBM also fills, is
                        // set to "-".
                        tv1.setText("-");
                    }

                    @Override
                    public void onSuccess(int statusCode, SYSJBean response) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            // Rows are appended to the list that was just cleared, so calling
                            // getOldData again does not duplicate them.
                            listsSYSJ.addAll(response.getData());
                            initTableView();
                        }
                    }
                });
    }


    //修改数据或者添加数据
    private void putNewData(final String zt) {


        //zt:0：保存，1：提交

        if (zt.equals("0")) {
            // zt is "0" for save and "1" for submit; the progress text, the review states and the
            // toasts all branch on it.
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }


        Map<String, String> params = new HashMap<>();
        params.put("bmid", "" + getID());
        params.put("tbr", "" + getUserID());//操作人（填表人）用户id
        params.put("creatdate", "" + tv3.getText());//创建时间

        params.put("bbname", "" + tv4.getText());//报表名称
        params.put("bbdate", "" + tv5.getText());//报表时间

        // tjstate carries zt directly, which is how the server tells a saved draft from a
        // submission.
        params.put("tjstate", "" + zt);//填写申请状态单位申请的状态(0:未申请，1：申请)

        // A save sends both review states empty. On submit, each level is empty when this
        // department appears in that level's configuration and "1" when it does not. Example: a
        // department listed only for department-leader review sends fzrstate "" and fgldstate "1".
        if (zt.equals("0")) {
            params.put("fzrstate", "");//负责人审核状态
            params.put("fgldstate", "");//分管领导审核状态
        } else {
            if (isBMLDSH){
                params.put("fzrstate", "");//负责人审核状态
            }else{
                params.put("fzrstate", "1");//负责人审核状态
            }
            if (isFGLDSH){
                params.put("fgldstate", "");//分管领导审核状态
            }else{
                params.put("fgldstate", "1");//分管领导审核状态
            }
        }




        // Each row becomes one JSON object under the server's field names. With no rows, "data" is
        // still sent as an empty array "[]".
        if (lists.size() > 0) {
            JSONArray array = new JSONArray();

            for (int i = 0; i < lists.size(); i++) {
                String name = lists.get(i).name;//月度重点工作目标名称
                String num1 = lists.get(i).num1;//标准分
                String num2 = lists.get(i).num2;//完成情况
                String num3 = lists.get(i).num3;//自评分
                String num4 = lists.get(i).num4;//加分理由
                String num5 = lists.get(i).num5;//自评权重分


                // A JSONException on one row is only printed; that row's object is still added
                // with the keys that were put before the failure.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("ydzdgzmbrw", name);//月度重点工作目标名称
                    obj.put("bzf", num1);//标准分
                    obj.put("wcqk", num2);//完成情况
                    obj.put("zpf", num3);//自评分
                    obj.put("zpqz", num4);//加分理由
                    obj.put("zpqzf", num5);//自评权重分
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(obj);
            }

            params.put("data", "" + array.toString());
        } else {
            params.put("data", "" + new JSONArray().toString());
        }


        MyOkHttp
                .get()
                .post(mContext, "http://203.0.113.10:4000/webApis/zhkp2/insertZhkpZb", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        if (zt.equals("0")) {
                            ShowToast.show("保存失败");
                        } else if (zt.equals("1")) {
                            ShowToast.show("提交失败");
                        }

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {

                        dismissProgress();
                        if (response.isSuccess()) {

                            if (zt.equals("0")) {
                                ShowToast.show("保存成功");
                            } else if (zt.equals("1")) {
                                ShowToast.show("提交成功");
                            }

                            // After success the table and both bottom fields are emptied and the
                            // header goes back to the current month. Template rows are not
                            // reloaded here; they come back through the next permission check.
                            ListBtn_Show.clear();
                            lists.clear();
                            listsSYSJ.clear();
                            ll_table.removeAllViews();
                            tv12.setText("");
                            tv13.setText("");
                            tv12.setHint("请输入加分理由");
                            tv13.setHint("请输入自评全重分");
                            // Marks the other evaluation tabs for refresh, since a new report now
                            // exists for this month.
                            Contants.isRefushTab_ZHKP1 = true;
                            Contants.isRefushTab_ZHKP3 = true;
                            Contants.isRefushTab_ZHKP4 = true;
                            // With isLoaded false, the next time this tab becomes visible it runs
                            // getPermission again, which reloads the rows for the now-current
                            // month.
                            isLoaded = false;
                            tv2.setText(getTrueName());
                            tv3.setText(CommentUtils.getYMD());
                            tv4.setText("示例园区" + CommentUtils.getYMD_Q() + "综合考评表");
                            tv5.setText(CommentUtils.getYMD_Q());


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


    //初始化表格数据
    @SuppressLint("SetTextI18n")
    private void initTableView() {


        // One row is inflated per template entry, numbered from 1. A template with no entries
        // leaves the table empty, and the user can still add rows by hand.
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {

                // tx3 is left empty for the user to fill. Any field whose server value is empty
                // gets a hint instead of text.
                View v = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkp_tx_tab, null);
                EditText tx1 = v.findViewById(R.id.tx1);
                EditText tx2 = v.findViewById(R.id.tx2);
                EditText tx3 = v.findViewById(R.id.tx3);
                EditText tx4 = v.findViewById(R.id.tx4);

                TextView tv_xh = v.findViewById(R.id.tv_xh);
                tv_xh.setText("" + (i + 1));


                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getMBRW())) {
                    tx1.setText("" + listsSYSJ.get(i).getMBRW());
                } else {
                    tx1.setText("");
                    tx1.setHint("请输入月度重点工作目标任务");
                }


                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())) {
                    tx2.setText("" + listsSYSJ.get(i).getBZF());
                } else {
                    tx2.setText("");
                    tx2.setHint("请输入标准分");
                }


                // The tx4 field is filled from the same BZF value as tx2, and shows its own hint
                // when that value is empty.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())) {
                    tx4.setText("" + listsSYSJ.get(i).getBZF());
                } else {
                    tx4.setText("");
                    tx4.setHint("请输入自评分");
                }

                TextView tv_del = v.findViewById(R.id.tv_del);
                // The row is added to ll_table and its delete button to ListBtn_Show in the same
                // step, which keeps the two lists in the same order for del.
                ll_table.addView(v);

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
     * Lets the user pick a report month up to five years away. The chosen month replaces the title
     * and report date and reloads the template rows for it.
     */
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
                // Only year and month are kept. A date picked in March 2024 becomes "2024-03" in
                // both tv4 and tv5.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String dateStr = sdf.format(date);


                tv4.setText("示例园区" + dateStr + "综合考评表");
                tv5.setText("" + dateStr);

                getOldData();

            }
        });
        dialog.show();
    }

    /**
     * Runs before every save and submit and uses the same department id and tv5 month as
     * putNewData, so the check and the write refer to the same report.
     */
    private void getCheckData(final String zt) {
        /**
         *   bmid	字符串	部门ID
         bbdate	字符串	报表时间
         */

        Map<String, String> params = new HashMap<>();
        params.put("bmid", "" + getID());//部门ID
        params.put("bbdate", "" + tv5.getText());//报表时间


        MyOkHttp
                .get()
                .get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getZbByBbdate", params, new GsonResponseHandler<ZHKPCheckBean>() {
                    @Override
                    public void onSuccess(int statusCode, ZHKPCheckBean response) {
                        if (response.isSuccess()) {
                            // Only one report per department and month is allowed. If the server
                            // already holds data for this bbdate, both save and submit stop here
                            // with a toast. If this check is not successful, nothing happens
                            // and no message is shown.
                            if (response.getData().size() != 0) {
                                ShowToast.show("本月数据已存在!");
                            } else {
                                // zt is passed through unchanged, so the write records a save or a
                                // submission as the button that started it.
                                putNewData(zt);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed check reports the same message as a failed save or submit, and
                        // no write is attempted.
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
            // Shown only when permission is missing or the check failed; a tap retries the whole
            // load.
            case R.id.ll_nodata:
                getPermission();
                break;

            case R.id.tv_add:
                // A hand-added row starts empty and is not added to listsSYSJ; only what is on
                // screen is read at save or submit time.
                View v1 = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkp_tx_tab, null);
                TextView tv_del = v1.findViewById(R.id.tv_del);
                TextView tv_xh = v1.findViewById(R.id.tv_xh);
                // The new row's number is one more than the current row count; a delete renumbers
                // the rows left.
                tv_xh.setText("" + ((ListBtn_Show.size()) + 1));
                ll_table.addView(v1);

                ListBtn_Show.add(tv_del);
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(v);
                    }
                });


                break;
            case R.id.tv5:
                showDatePickDialog();
                break;

            case R.id.tj:
                //提交

                lists.clear();

                // Both bottom fields are checked before the rows, and then every row must have a
                // self-score in tx4. The first empty field stops the tap with a toast, leaving
                // lists only partly built until the next tap clears it.
                if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("加分理由不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(tv13.getText())) {
                    ShowToast.show("自评权重分不能为空!");
                    return;
                }

                // Rows are read from the views in display order, so lists and the posted JSON
                // follow the on-screen numbering.
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View v3 = ll_table.getChildAt(i);
                    final EditText tx1 = v3.findViewById(R.id.tx1);
                    final EditText tx2 = v3.findViewById(R.id.tx2);
                    final EditText tx3 = v3.findViewById(R.id.tx3);
                    final EditText tx4 = v3.findViewById(R.id.tx4);

                    if (TextUtils.isEmpty(tx4.getText())) {
                        ShowToast.show("自评分不能为空!");
                        return;
                    }

                    AllDataBean bean = new AllDataBean();
                    bean.name = "" + tx1.getText();
                    bean.name = "" + tx1.getText();
                    bean.num1 = "" + tx2.getText();
                    bean.num2 = "" + tx3.getText();
                    bean.num3 = "" + tx4.getText();
                    bean.num4 = "" + tv12.getText();
                    bean.num5 = "" + tv13.getText();

                    lists.add(bean);

                }


                // A submit needs both review configurations, because putNewData derives fzrstate
                // and fgldstate from them. If either is still missing, only the missing request is
                // sent again and the user has to tap submit once more.
                if (!isBMLDSHLoaded || !isFGLDSHLoaded) {
                    ShowToast.show("审核配置加载中,请稍后再试");
                    if (!isBMLDSHLoaded) {
                        getBMLDSH();
                    }
                    if (!isFGLDSHLoaded) {
                        getFGLDSH();
                    }
                    return;
                }

                // Unlike a save, a submit goes through the configuration check above before
                // reaching getCheckData.
                getCheckData("1");
                break;


            case R.id.bc:
                //保存
                lists.clear();

                if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("加分理由不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(tv13.getText())) {
                    ShowToast.show("自评权重分不能为空!");
                    return;
                }


                // This is the same validation and collection as for submit. A save does not wait
                // for the review configurations, since putNewData sends empty review states for zt
                // "0".
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View v3 = ll_table.getChildAt(i);
                    final EditText tx1 = v3.findViewById(R.id.tx1);
                    final EditText tx2 = v3.findViewById(R.id.tx2);
                    final EditText tx3 = v3.findViewById(R.id.tx3);
                    final EditText tx4 = v3.findViewById(R.id.tx4);

                    if (TextUtils.isEmpty(tx4.getText())) {
                        ShowToast.show("自评分不能为空!");
                        return;
                    }

                    AllDataBean bean = new AllDataBean();
                    bean.name = "" + tx1.getText();
                    bean.num1 = "" + tx2.getText();
                    bean.num2 = "" + tx3.getText();
                    bean.num3 = "" + tx4.getText();
                    bean.num4 = "" + tv12.getText();
                    bean.num5 = "" + tv13.getText();

                    lists.add(bean);

                }

                getCheckData("0");

                break;
        }
    }


    //判断该权限有没有权限
    private void getPermission() {
        // Asks the server whether this user may fill this form; the fixed jxkh, bdType and pType
        // values select the form and permission kind.
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "3");
        params.put("pType", "1");
        params.put("pid", "" + getUserID());

        MyOkHttp
                .get()
                .get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A network failure is treated like a denial: the content is hidden and
                        // the retry panel is shown.
                        ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                        ll_content.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            // Set before the loads start, so the form is not requested again on a
                            // later visible hint while these requests are still running.
                            isLoaded = true;
                            ll_content.setVisibility(View.VISIBLE);
                            ll_nodata.setVisibility(View.GONE);
                            // Listeners and header are set first, because getOldData reads tv5 for
                            // the month. The two configuration requests run alongside the row
                            // load, and nothing here waits for them.
                            initView();
                            initData();
                            getBM();
                            getOldData();
                            getBMLDSH();//判断该部门是否拥有部门领导审核权限
                            getFGLDSH();//判断该部门是否拥有分管领导审核权限

                        } else {
                            ll_content.setVisibility(View.GONE);
                            ll_nodata.setVisibility(View.VISIBLE);
                            ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                        }
                    }
                });
    }


    //判断该部门是否拥有部门领导审核权限
    private void getBMLDSH() {
        // Loads the department-leader review configuration (pType 3). isBMLDSHLoaded is set only
        // on a successful answer; a failure leaves it false, so a submit asks for it again.
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "3");
        params.put("pType", "3");

        MyOkHttp
                .get()
                .get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, QXIDBean response) {

                        // The loaded flag is set before parsing, so a malformed configuration
                        // still counts as loaded and isBMLDSH simply stays false.
                        if (response.isSuccess()) {
                            isBMLDSHLoaded = true;

                            for (int i = 0; i < response.getData().size(); i++) {
                                // Each entry's bmsj text is parsed as a JSON array of objects,
                                // each carrying an id.
                                String bmsj = response.getData().get(i).getBmsj() + "".replace("\"", "");

                                try {
                                    JSONArray array = new JSONArray(bmsj);

                                    if (array.length() > 0) {
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject obj = array.getJSONObject(j);

                                            if (CommentUtils.isNotEmpty(obj.get("id"))) {
                                                // The id is turned into a string and compared with
                                                // this department's id. A match sets the flag, and
                                                // the break leaves only the inner loop, so the
                                                // remaining entries are still parsed.
                                                if (("" + obj.get("id")).equals(getID())) {
                                                    isBMLDSH = true;
                                                    break;

                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A bmsj that is not a JSON array is skipped, and the next
                                    // entries are still checked.
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                });

    }


    //判断该部门是否拥有分管领导审核权限
    private void getFGLDSH() {
        // This works the same way as getBMLDSH but for pType 2, the level-in-charge review,
        // setting isFGLDSHLoaded and isFGLDSH.
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "3");
        params.put("pType", "2");

        MyOkHttp
                .get()
                .get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, QXIDBean response) {

                        if (response.isSuccess()) {
                            isFGLDSHLoaded = true;

                            for (int i = 0; i < response.getData().size(); i++) {
                                String bmsj = response.getData().get(i).getBmsj() + "".replace("\"", "");

                                try {
                                    JSONArray array = new JSONArray(bmsj);

                                    if (array.length() > 0) {
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject obj = array.getJSONObject(j);

                                            if (CommentUtils.isNotEmpty(obj.get("id"))) {
                                                if (("" + obj.get("id")).equals(getID())) {
                                                    // Once set, the flag stays true for the life of the
                                                    // fragment; neither flag is cleared after a reset or
                                                    // a reload.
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
