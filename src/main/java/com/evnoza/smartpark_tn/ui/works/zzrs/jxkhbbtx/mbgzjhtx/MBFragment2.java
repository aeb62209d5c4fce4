/*
 * A fragment for filling in a monthly target work plan table. Each time it becomes visible it asks
 * the server whether the user may use it, and only then wires the buttons, fills the header,
 * fetches the two reviewer flags and the department, and loads any rows already stored for the
 * month in tv5. Rows live as inflated views inside ll_table, and their delete buttons sit in
 * ListBtn_Show at the same index. Save and submit read the rows back out of the views into lists
 * and post them as a JSON array, with the header TextViews sent as the form's fields.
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

/**
 * 机关目标工作计划填写 第二个fragment
 */
public class MBFragment2 extends BaseFragment implements View.OnClickListener {


    /**
     * Holds the editable row views; child i pairs with ListBtn_Show entry i, and del depends on
     * that pairing staying intact.
     */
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

    /**
     * ll_content is shown only after a successful permission check, and ll_nodata is shown in its
     * place otherwise; a click on ll_nodata repeats the check.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    Context mContext;
    /**
     * Rows returned by the server for the chosen month; filled only by getOldData and turned into
     * views by initTableView.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();


    //tab (新增的)集合
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();
    /**
     * Snapshot of the rows read from the views just before a save or submit; putNewData serializes
     * it.
     */
    List<AllDataBean> lists = new ArrayList<>();

    /**
     * Parent id of the department from getBM's reply, sent as BMID; it stays empty if that request
     * fails or returns no entries.
     */
    String bmID = "";

    /**
     * Incremented on each getOldData call and captured by its callback; a reply whose captured
     * number no longer matches is dropped, so picking months quickly never lets an older reply
     * fill the table after a newer one.
     */
    private int oldDataSeq;

    /**
     * Set to true by getBMLDSH when getID() appears in the pType 3 configuration, or when that
     * request fails; true makes a submit send FZRSH as 0. Nothing in this class sets it back to
     * false.
     */
    private boolean isBMLDSH;
    /**
     * Set to true by getFGLDSH in the same way for pType 2; true makes a submit send FGLDSH as 0,
     * and nothing here resets it.
     */
    private boolean isFGLDSH;

    /**
     * Only the retry panel gets a click listener here; the other handlers wait for initView, which
     * runs after permission is granted.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mbgzjhtx_tx, container, false);
        ButterKnife.bind(this, view);

        mContext = getActivity();
        ll_nodata.setOnClickListener(this);
        return view;
    }

    /**
     * Runs the permission check each time the fragment becomes visible, so returning to this tab
     * reloads the header, flags and rows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            getPermission();
        }
    }

    /**
     * Resets the header: tv2 gets the user's name, tv3 the value of CommentUtils.getYMD, tv5 the
     * value of getYM, and tv4 a title built around that same getYM value.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {

        tv2.setText(getTrueName());
        tv3.setText(CommentUtils.getYMD());
        tv4.setText("天宁经济开发区" + CommentUtils.getYM() + "机关目标工作计划表");
        tv5.setText(CommentUtils.getYM());
    }

    /**
     * Called again on every successful permission check, which just replaces the same listener on
     * each view.
     */
    @SuppressLint("InflateParams")
    private void initView() {

        tv5.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }


    /**
     * Finds the clicked delete button's position by identity in ListBtn_Show, removes that row
     * from both the list and ll_table, then renumbers the remaining rows from 1. Example: deleting
     * the second of rows 1, 2, 3 leaves two rows labelled 1 and 2.
     */
    private void del(View v) {
        if (v == null) return;
        int i = -1;
        for (int j = 0; j < ListBtn_Show.size(); j++) {
            if (ListBtn_Show.get(j) == v) {
                i = j;
                break;
            }
        }
        ListBtn_Show.remove(i);
        ll_table.removeViewAt(i);
        for (int k = 0; k < ll_table.getChildCount(); k++) {
            TextView xh = ll_table.getChildAt(k).findViewById(R.id.tv_xh);
            xh.setText((k + 1) + "");
        }
    }

    //获取所属单位
    private void getBM() {
        Map<String, String> map = new HashMap<>();
        //"id"部门id
        map.put("id", "" + getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getDepartNameByDepartId", map, new GsonResponseHandler<BMXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                tv1.setText("-");
            }

            @Override
            public void onSuccess(int statusCode, BMXQBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            String bm = response.getData().get(0).getDepartName() + "";
                            bmID = response.getData().get(0).getPid() + "";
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
        });
    }

    //获取已加载的数据(没有就没有)
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        final int seq = ++oldDataSeq;
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();

        Map<String, String> map = new HashMap<>();
        //bbrq 报表日期
        map.put("bbrq", "" + tv5.getText());
        map.put("ejid", "" + getID());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/getBySy", map, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();

                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean response) {
                dismissProgress();
                // dismissProgress runs before the staleness check, so an outdated reply still
                // closes the loading dialog.
                if (seq != oldDataSeq) return;

                // An unsuccessful reply leaves the table empty, giving the user a blank form for
                // that month.
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }


            }
        });
    }

    //提交新增的数据 ("ZT".0草稿 1提交,data"明细)
    private void putNewData(final String zt) {
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("BM", "" + tv1.getText());
        //TBR 填报人
        map.put("TBR", "" + tv2.getText());
        //TBRQ 填表日期
        map.put("TBRQ", "" + tv3.getText());
        // "MC, 名称
        map.put("MC", "" + tv4.getText());
        // "BBRQ" 报表日期
        map.put("BBRQ", "" + tv5.getText());
        //"ZT".0草稿 1提交,
        map.put("ZT", zt + "");


        // Drafts never ask for review. On submit a review field is 1 only when its leader check
        // left the flag false; for example isBMLDSH false and isFGLDSH true gives FZRSH 1 and
        // FGLDSH 0.
        if (zt.equals("0")) {
            map.put("FZRSH", "0");
            map.put("FGLDSH", "0");
        } else {

            //"FZRSH" 负责人审核（0无需审核，1需要审核）,
            if (isBMLDSH) {
                map.put("FZRSH", "0");
            } else {
                map.put("FZRSH", "1");
            }

            //"FGLDSH"分管领导审核（0无需审核，1需要审核）,
            if (isFGLDSH) {
                map.put("FGLDSH", "0");
            } else {
                map.put("FGLDSH", "1");
            }
        }

        //"YGID 登录者id ,BMID登录者所在部门id, EJBMID二级部门id,
        map.put("YGID", "" + getUserID());
        map.put("BMID", "" + bmID);
        map.put("EJBMID", "" + getID());


        // Each row becomes an object with mbrw, bzf and id in display order; with no rows an empty
        // array is still sent, so data is always present.
        if (lists.size() > 0) {
            JSONArray objs = new JSONArray();
            for (int i = 0; i < lists.size(); i++) {

                String mbrw = lists.get(i).name;
                String bzf = lists.get(i).num;
                String id = lists.get(i).id;
                JSONObject object = new JSONObject();
                try {
                    object.put("mbrw", mbrw);
                    object.put("bzf", bzf);
                    object.put("id", id);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                objs.put(object);
            }
            map.put("data", "" + objs.toString());
        } else {
            JSONArray objs = new JSONArray();
            map.put("data", "" + objs.toString());
        }

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/addData", map, new GsonResponseHandler<BaseBean>() {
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

                // A successful reply that carries a message changes nothing on screen; only the
                // message for an already existing month produces a toast. An empty message counts
                // as a real success: rows are dropped, the three shared Contants flags are set,
                // and the header returns to the current month without reloading the table.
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
                        ListBtn_Show.clear();
                        lists.clear();
                        listsSYSJ.clear();
                        ll_table.removeAllViews();
                        Contants.isRefushTab_MBGZJH1 = true;
                        Contants.isRefushTab_MBGZJH3 = true;
                        Contants.isRefushTab_MBGZJH4 = true;

                        tv2.setText(getTrueName());
                        tv3.setText(CommentUtils.getYMD());
                        tv4.setText("天宁经济开发区" + CommentUtils.getYM() + "机关目标工作计划表");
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


    //初始化 table  拿去的数据
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            for (int i = 0; i < listsSYSJ.size(); i++) {

                View v = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                EditText tx1 = v.findViewById(R.id.tx1);
                EditText tx2 = v.findViewById(R.id.tx2);
                EditText tx3 = v.findViewById(R.id.tx3);
                TextView tv_xh = v.findViewById(R.id.tv_xh);

                tv_xh.setText((i + 1) + "");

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

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx3.setText("" + listsSYSJ.get(i).getID());
                } else {
                    tx3.setText("");
                    tx3.setHint("请输入标准分");
                }

                TextView tv_del = v.findViewById(R.id.tv_del);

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
     * 显示日期控件 yyyy-mm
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

                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String time = format.format(date);
                tv4.setText("天宁经济开发区" + time + "机关目标工作计划表");
                tv5.setText(time);
                getOldData();

            }
        });
        dialog.show();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tj:
                lists.clear();// 添加的 table 数据
                // Rows are read from the views in ll_table rather than from listsSYSJ, so
                // additions, deletions and edits made since loading are all included.
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view = ll_table.getChildAt(i);
                    EditText tx1 = view.findViewById(R.id.tx1);
                    EditText tx2 = view.findViewById(R.id.tx2);
                    EditText tx3 = view.findViewById(R.id.tx3);
                    AllDataBean dataBean = new AllDataBean();
                    dataBean.name = tx1.getText() + "";
                    dataBean.num = tx2.getText() + "";
                    dataBean.id = tx3.getText() + "";
                    lists.add(dataBean);
                }

                // "ZT".0草稿 1提交,
                putNewData("1");

                break;

            case R.id.bc:

                lists.clear();// 添加的 table 数据

                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view = ll_table.getChildAt(i);
                    EditText tx1 = view.findViewById(R.id.tx1);
                    EditText tx2 = view.findViewById(R.id.tx2);
                    EditText tx3 = view.findViewById(R.id.tx3);
                    AllDataBean dataBean = new AllDataBean();
                    dataBean.name = tx1.getText() + "";
                    dataBean.num = tx2.getText() + "";
                    dataBean.id = tx3.getText() + "";
                    lists.add(dataBean);
                }

                // "ZT".0草稿 1提交,
                putNewData("0");


                break;

            // A new empty row is numbered one past the current count, and its delete button joins
            // ListBtn_Show so the index pairing used by del still holds.
            case R.id.tv_add:

                View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab, null);
                TextView tv_del = tabView.findViewById(R.id.tv_del);
                TextView tv_xh = tabView.findViewById(R.id.tv_xh);
                tv_xh.setText((ListBtn_Show.size() + 1) + "");
                ll_table.addView(tabView);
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

            // Retrying from the no-data panel repeats the whole permission check and, on success,
            // the full reload.
            case R.id.ll_nodata:
                getPermission();
                break;
            default:
                break;
        }
    }


    /**
     * 获取用户所有审核权限数据集合(就是那些页面需要审核)
     */
    private void getPermission() {
        Map<String, String> map = new HashMap<>();
        //jxkh	是	string	绩效考核名称:如 GSJH/ZFGZ	/ZFGZ/ZYGZ/NDKHM/ZZRS/JXKH/BBTX
        map.put("jxkh", "BDTX");
        map.put("bdType", "2");
        //pType:1:主管部门领导审核 2:分管领导审核 3:单位主要领导审核
        map.put("pType", "1");
        //pid	否	string	用户id,权限判断类别为否时必传
        map.put("pid", "" + getUserID());


        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                //请求失败，无权限则不进行审核
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));

                ll_content.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                //请求成功,判断结果
                if (response.isSuccess()) {

                    ll_content.setVisibility(View.VISIBLE);
                    ll_nodata.setVisibility(View.GONE);

                    // The two flag requests run alongside the data loads, so a submit made before
                    // they answer uses whatever the flags hold at that moment.
                    initView();
                    initData();
                    getBMLDSH();
                    getFGLDSH();
                    getBM();
                    getOldData();
                } else {

                    ll_content.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    //无权限 提示
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }
            }
        });
    }


    //判断是不是部门领导
    private void getBMLDSH() {
        Map<String, String> map = new HashMap<>();
        //bdType	是	string	绩效考核名称:如 GSJH/ZFGZ/ZYGZ/BGZJH/GZXX/JXKH
        map.put("bdType", "2");
        //"pType" 1:主管部门领导审核 2:分管领导审核 3:单位主要领导审核,
        map.put("pType", "3");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {

                if (response.isSuccess()) {

                    for (int i = 0; i < response.getData().size(); i++) {

                        String result = response.getData().get(i).getBmsj() + "".replace("\"", "");

                        try {
                            JSONArray jsonArray = new JSONArray(result);

                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject myJsonObject = jsonArray.getJSONObject(j);

                                    if (CommentUtils.isNotEmpty(myJsonObject.get("id"))) {
                                        if (("" + myJsonObject.get("id")).equals(getID())) {
                                            isBMLDSH = true;
                                            break;
                                        }
                                    }
                                }


                            }


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }

                }
            }

            // A failed request also sets the flag, so a following submit sends FZRSH as 0.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBMLDSH = true;
            }
        });

    }

    //判断是否是分管领导
    private void getFGLDSH() {
        Map<String, String> map = new HashMap<>();
        //bdType	是	string	绩效考核名称:如 GSJH/ZFGZ/ZYGZ/BGZJH/GZXX/JXKH
        map.put("bdType", "2");
        //"pType" 1:主管部门领导审核 2:分管领导审核 3:单位主要领导审核,
        map.put("pType", "2");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {

                if (response.isSuccess()) {

                    for (int i = 0; i < response.getData().size(); i++) {

                        String result = response.getData().get(i).getBmsj() + "".replace("\"", "");

                        try {
                            JSONArray jsonArray = new JSONArray(result);

                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject myJsonObject = jsonArray.getJSONObject(j);

                                    if (CommentUtils.isNotEmpty(myJsonObject.get("id"))) {
                                        if (("" + myJsonObject.get("id")).equals(getID())) {
                                            isFGLDSH = true;
                                            break;
                                        }
                                    }
                                }


                            }


                        } catch (JSONException e1) {
                            e1.printStackTrace();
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


}
