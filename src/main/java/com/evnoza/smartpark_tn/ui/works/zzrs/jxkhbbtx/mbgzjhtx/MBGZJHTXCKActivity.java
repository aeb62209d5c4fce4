/*
 * Shows one work plan record with locked fields and lets it be submitted again. onCreate reads the
 * record and a mode flag from the Intent, and getData fetches the header and the detail rows.
 * initJBData fills the header and the two review blocks, and initListData adds one row per detail
 * item to ll_table. When tj is pressed, onClick reads every row in ll_table into lists and
 * putNewData posts them with status "1", so the rows on screen are the only source of what is
 * sent. getOldData and initTableView rebuild ll_table from the rows for a month picked in
 * showDatePickDialog.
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
 * Describe:目标工作计划单位填写--查看页面
 */

public class MBGZJHTXCKActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    @BindView(R.id.tv1)
    TextView tv1; //机构名称申报单位名称
    @BindView(R.id.tv2)
    TextView tv2; //填报人
    @BindView(R.id.tv3)
    TextView tv3; //填报日期
    @BindView(R.id.tv4)
    TextView tv4; //标题
    @BindView(R.id.tv5)
    TextView tv5; //报表日期
    @BindView(R.id.tv6)
    TextView tv6; //负责人状态
    @BindView(R.id.tv7)
    TextView tv7; //负责人审核人
    @BindView(R.id.tv8)
    TextView tv8; //负责人审核日期
    @BindView(R.id.tv88)
    TextView tv88; //负责人意见
    @BindView(R.id.tv9)
    TextView tv9; //分管领导状态
    @BindView(R.id.tv10)
    TextView tv10; //分管领导审核人
    @BindView(R.id.tv11)
    TextView tv11; //分管领导审核日期
    @BindView(R.id.tv111)
    TextView tv111; //分管领导意见
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;

    @BindView(R.id.tj)
    TextView tj; //提交

    Context mContext;
    /**
     * Record passed in by the caller. Its getID() is the key for the getById query and is sent
     * back as "id" by putNewData.
     */
    MBGZJHTXBean.DataBean dataBean;
    /**
     * Mode flag from the "jm" extra. "1" or "3" hides tj and any other value shows it. It must be
     * present, because initView calls equals on it.
     */
    String jmStatus;

    /**
     * Filled only by getOldData. It is cleared before each such fetch and again after a save or
     * submit succeeds.
     */
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();//保存上月数据
    /**
     * Rebuilt from the ll_table rows in onClick just before putNewData, so it holds what the rows
     * showed at that moment.
     */
    List<AllDataBean> lists = new ArrayList<>(); //保存原始数据

    /**
     * Raw review status from the header, or "-" when the server sent nothing. Set by initJBData.
     */
    String fgldStatus = "";//分管领导状态
    String fzrStatus = "";//负责人状态
    String bmID = ""; //部门id

    /**
     * ButterKnife.bind must run before initView, which uses the bound views. dataBean must be read
     * before getData, which needs its ID.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_ck);
        ButterKnife.bind(this);
        mContext = this;
        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (MBGZJHTXBean.DataBean)getIntent().getSerializableExtra("data");
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView(){
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        //控件显示是否
        if(jmStatus.equals("1") || jmStatus.equals("3")){
            tj.setVisibility(View.GONE);
        }else {
            tj.setVisibility(View.VISIBLE);
            tj.setOnClickListener(this);
            tv5.setOnClickListener(this);
        }
    }

    //查询
    private void getData(){
        // Header and rows are drawn separately, so a response with rows but no header still fills
        // the table. A failure shows error_msg, hides tj and the screen keeps its empty layout.
        Map<String, String> map = new HashMap<>();
        map.put("id",dataBean.getID()+"");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan/getById", map, new GsonResponseHandler<CKXQBean>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean bean) {
                if(bean.isSuccess() && CommentUtils.isNotEmpty(bean.getData())){
                    if(CommentUtils.isNotEmpty(bean.getData().getZbxx())){
                        initJBData(bean.getData().getZbxx());
                    }
                    if(CommentUtils.isNotEmpty(bean.getData().getCbxx())){
                        // An empty list adds no rows and leaves ll_table as it is.
                        if(bean.getData().getCbxx().size() > 0){
                            initListData(bean.getData().getCbxx());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
                tj.setVisibility(View.GONE);
            }
        });
    }

    //展示明细数据
    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> list){
        // Row i shows sequence number i+1, so the third item shows 3. Rows are added to whatever
        // ll_table already holds and are never removed here.
        for(int i=0;i<list.size();i++){
            final View v = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_mbgzjhtx_tx_tab_ck, null);
            EditText tx1 = v.findViewById(R.id.tx1);
            EditText tx2 = v.findViewById(R.id.tx2);
            EditText tx3 = v.findViewById(R.id.tx3);
            TextView tv_xh = v.findViewById(R.id.tv_xh);
            int num = i + 1;
            tv_xh.setText(num + "");
            // Turning focus off blocks editing. onClick still reads the text of these fields back.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            if(CommentUtils.isNotEmpty(list.get(i).getMBRW())){
                tx1.setText(list.get(i).getMBRW() + "");
            }else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if(CommentUtils.isNotEmpty(list.get(i).getBZF())){
                tx2.setText(list.get(i).getBZF() + "");
            }else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            // tx3 holds the item's ID, which onClick later sends as the "id" of each row.
            if(CommentUtils.isNotEmpty(list.get(i).getID())){
                tx3.setText(list.get(i).getID() + "");
            }else {
                tx3.setText("");
                tx3.setHint("请输入标准分");
            }
            ll_table.addView(v);
        }
    }

    //查询基本信息
    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean data){
        // Adding "" turns a null getter into the text "null" and does not throw.
        bmID = data.getBMID() + "";
        String tx1 = data.getBM() + "";
        String tx2 = data.getTBR() + "";
        String tx3 = data.getTBRQ() + "";
        String tx4 = data.getMC() + "";
        String tx5 = data.getBBRQ() + "";

        String fzrShzt = "";
        // An empty status becomes "-". That value matches neither "0" nor "1", so it reaches the
        // else branch below and shows 未通过.
        if(CommentUtils.isNotEmpty(data.getFZRSH())){
            fzrShzt = data.getFZRSH() + "";
        }else {
            fzrShzt = "-";
        }
        String fgldShzt = "";
        if(CommentUtils.isNotEmpty(data.getFGLDSH())){
            fgldShzt = data.getFGLDSH() + "";
        }else {
            fgldShzt = "-";
        }
        fzrStatus = fzrShzt;
        fgldStatus = fgldShzt;

        if(CommentUtils.isNotEmpty(data.getFZSHR())){
            tv7.setText(data.getFZSHR() + "");
        }else {
            tv7.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getFZSHRQ())){
            tv8.setText(data.getFZSHRQ() + "");
        }else {
            tv8.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getFGLDSHR())){
            tv10.setText(data.getFGLDSHR() + "");
        }else {
            tv10.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getFGLDSHRQ())){
            tv11.setText(data.getFGLDSHRQ() + "");
        }else {
            tv11.setText("-");
        }

        tv1.setText(tx1);
        tv2.setText(tx2);
        tv3.setText(tx3);
        tv4.setText(tx4);
        tv5.setText(tx5);

        // "0" shows 未审核, "1" shows 已通过, and anything else shows 未通过. Only that last branch touches
        // ll_yy1, so for "0" or "1" the reason block keeps its layout visibility.
        if(fzrShzt.equals("0")){
            tv6.setText("未审核");
        }else if(fzrShzt.equals("1")){
            tv6.setText("已通过");
        }else {
            tv6.setText("未通过");
            //<-- 负责人意见 -->
            if(CommentUtils.isNotEmpty(data.getFZRSHYJ())){
                ll_yy1.setVisibility(View.VISIBLE);
                tv88.setText(data.getFZRSHYJ() + "");
            }else {
                ll_yy1.setVisibility(View.GONE);
                tv88.setText("-");
            }
        }

        // Same mapping as above, applied to the second review status and the ll_yy2 reason block.
        if(fgldShzt.equals("0")){
            tv9.setText("未审核");
        }else if(fgldShzt.equals("1")){
            tv9.setText("已通过");
        }else {

            tv9.setText("未通过");
            //<-- 分管领导意见 -->
            if(CommentUtils.isNotEmpty(data.getFGLDSHYJ())){
                ll_yy2.setVisibility(View.VISIBLE);
                tv111.setText(data.getFGLDSHYJ() + "");
            }else {
                ll_yy2.setVisibility(View.GONE);
                tv111.setText("-");
            }
        }
    }

    //查询上月数据
    private void getOldData(){
        // The table and both lists are cleared before the request, so a failed fetch leaves no
        // rows. The month in tv5 is sent as bbrq and getID() as ejid.
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map = new HashMap<>();
        map.put("bbrq",tv5.getText() + "");
        map.put("ejid",getID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan/getBySy", map, new GsonResponseHandler<SYSJBean>() {
            @Override
            public void onSuccess(int statusCode, SYSJBean bean) {
                dismissProgress();
                if(bean.isSuccess()){
                    // The rows are appended and then drawn. initTableView draws from the whole
                    // list, so the earlier clear keeps old months out.
                    listsSYSJ.addAll(bean.getData());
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

    //查询之后动态展示数据
    @SuppressLint("SetTextI18n")
    private void initTableView(){
        // Builds the same locked row layout as initListData, with the same numbering and
        // empty-field hints, but from listsSYSJ.
        if(listsSYSJ.size() > 0){
            for(int i=0; i<listsSYSJ.size(); i++){
                View v = LayoutInflater.from(mContext).inflate(
                        R.layout.layout_mbgzjhtx_tx_tab_ck, null);
                EditText tx1 = v.findViewById(R.id.tx1);
                EditText tx2 = v.findViewById(R.id.tx2);
                EditText tx3 = v.findViewById(R.id.tx3);
                TextView tv_xh = v.findViewById(R.id.tv_xh);
                int num = i + 1;
                tv_xh.setText(num + "");
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                if(CommentUtils.isNotEmpty(listsSYSJ.get(i).getMBRW())){
                    tx1.setText(listsSYSJ.get(i).getMBRW() + "");
                }else {
                    tx1.setText("");
                    tx1.setHint("请输入月度重点工作目标任务");
                }
                if(CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZF())){
                    tx2.setText(listsSYSJ.get(i).getBZF() + "");
                }else {
                    tx2.setText("");
                    tx2.setHint("请输入标准分");
                }
                if(CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())){
                    tx3.setText(listsSYSJ.get(i).getID() + "");
                }else {
                    tx3.setText("");
                    tx3.setHint("请输入标准分");
                }

                ll_table.addView(v);
            }
        }
    }

    //时间选择框
    private void showDatePickDialog() {
        // The chosen date is formatted as year and two-digit month. That text rebuilds the title
        // in tv4, goes into tv5, and triggers getOldData to reload the rows for that month.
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
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
                String time = sdf1.format(date);
                tv4.setText("示例园区" + time + "机关目标工作计划表");
                tv5.setText(time);
                getOldData();
            }
        });
        dialog.show();
    }

    //上传新数据
    private void putNewData(final String zt){
        // zt "0" means save and "1" means submit. Any other value shows no progress, but the
        // request is still sent.
        if(zt.equals("0")){
            showProgress("正在保存,请稍等...");
        }else if(zt.equals("1")){
            showProgress("正在提交,请稍等...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("BBRQ",tv5.getText() + "");
        map.put("BMID",getID() + "");
        // Both review statuses are always sent as "0", whatever the header showed.
        map.put("FGLDSH","0");
        map.put("FGLDSHR1","1");
        map.put("FGLDSHRQ1","1");
        map.put("FZRSH","0");
        map.put("FZSHR1","1");
        map.put("FZSHRQ1","1");
        map.put("id",dataBean.getID() + "");
        map.put("MC",tv4.getText() + "");
        map.put("YGID",getUserID() + "");
        map.put("ZT",zt + "");

        // Each row becomes {mbrw, bzf, id}. An empty lists sends "[]", so the data key is always
        // present.
        if(lists.size() > 0){
            JSONArray array = new JSONArray();
            for(int i=0;i<lists.size();i++){
                JSONObject object = new JSONObject();
                String tx1 = lists.get(i).name;
                String tx2 = lists.get(i).num;
                String tx3 = lists.get(i).id;
                try {
                    object.put("mbrw", tx1);
                    object.put("bzf", tx2);
                    object.put("id", tx3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }
            map.put("data", array.toString() + "");
        }else {
            JSONArray array = new JSONArray();
            map.put("data", array.toString() + "");
        }
        // On success with a non-empty msg the activity stays open. A toast appears only when msg
        // matches that exact text.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan/updateData", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                dismissProgress();
                if(bean.isSuccess()){
                    if(CommentUtils.isNotEmpty(bean.getMsg())){
                        if(bean.getMsg().equals("该月份数据已经存在")){
                            ShowToast.show("该月份数据已经存在");
                        }
                    }else {
                        if(zt.equals("0")){
                            ShowToast.show("保存成功");
                            finish();
                        }else if(zt.equals("1")){
                            ShowToast.show("提交成功");
                            // The caller's list_location extra is returned as "location" with
                            // result code 10. It is -1 if the extra was absent.
                            int location = getIntent().getIntExtra("list_location",-1);
                            Intent intent = new Intent();
                            intent.putExtra("location",location);
                            setResult(10,intent);
                            finish();
                        }
                        // These steps run after finish() has been requested. The flags tell other
                        // tabs to reload.
                        lists.clear();
                        listsSYSJ.clear();
                        ll_table.removeAllViews();
                        Contants.isRefushTab_MBGZJH1 = true;
                        Contants.isRefushTab_MBGZJH3 = true;
                        Contants.isRefushTab_MBGZJH4 = true;
                    }
                }else {
                    // A reply with isSuccess false keeps the activity open and shows a failure
                    // toast that depends on zt.
                    if(zt.equals("0")){
                        ShowToast.show("保存失败");
                    }else if(zt.equals("1")){
                        ShowToast.show("提交失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if(zt.equals("0")){
                    ShowToast.show("保存失败");
                }else if(zt.equals("1")){
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv5:
                showDatePickDialog();
                break;
            // Rows are read in child order, so the order of lists matches the order on screen. The
            // text is taken as shown, including empty fields.
            case R.id.tj:
                lists.clear();
                for(int i=0;i<ll_table.getChildCount();i++){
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
                putNewData("1");
                break;
        }
    }
}
