/*
 * Shows, fills and sends a monthly staff attendance form for the user's department. Each time the
 * fragment becomes visible it checks the user's permission; on success it sets up the header,
 * loads the department name and then the people in it as editable table rows, and in parallel
 * fetches three reviewer settings into boolean flags. The Save and Submit buttons read every row
 * back into a list, check the score column and send it all in one request with "1" or "2" as the
 * status. A successful send clears the table and reloads it through the same
 * department-then-people chain.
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

public class RYKQFragment2 extends BaseFragment implements View.OnClickListener{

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
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * People returned by the department lookup; initTableView builds one table row per entry, in
     * this order.
     */
    List<SYSJBean3.DataBean> listsSYSJ=new ArrayList<>();
    /**
     * Delete buttons of the table rows, kept in step with ll_table so that index i is the button
     * of child i; rows and buttons are only added together and cleared together.
     */
    LinkedList<TextView> ListBtn_Show=new LinkedList<>();
    /**
     * Snapshot of the row inputs, rebuilt from ll_table on each Save or Submit click and then read
     * by putNewData.
     */
    List<AllDataBean> lists=new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    Context mContext;
    /**
     * Reviewer flags filled by getBMLDSH, getFGLDSH and getBGSSH; they start true, stay true when
     * their request fails, and are read only when submitting with status "2".
     */
    private boolean isBMLDSH=true,isFGLDSH=true,isBGSSH=true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.layout_rykqtx_tx, container, false);
        ButterKnife.bind(this, view);
        mContext=getActivity();
        // The no-data layout is shown when the permission check fails, so tapping it runs the
        // check again.
        ll_nodata.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the whole permission check and reload every time the tab becomes visible, not only
        // the first time.
        if(isVisibleToUser){
            getPermission();
        }
    }

    /**
     * Fills the header: user name, today's fill date, the form title and the report month. The
     * title and tv5 use the same value, the same way the date picker later sets them together.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        tv2.setText(getTrueName());
        tv3.setText(CommentUtils.getYMD());
        tv4.setText("星河园区"+CommentUtils.getYMD_Q()+"机关目标工作考勤表");
        tv5.setText(CommentUtils.getYMD_Q());
    }

    /**
     * Only attaches click handlers. It runs on every successful permission check, which just
     * replaces the same listeners.
     */
    @SuppressLint("InflateParams")
    private void initView() {
        tv5.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }
    /**
     * Removes the row whose delete button was tapped. It looks the button up by identity in
     * ListBtn_Show and removes the child at that same index from ll_table. A deleted row is no
     * longer a child of ll_table, so it is left out of the next Save or Submit.
     */
    private void del(View v) {
        if (v==null) return;
        int pos=-1;
        for(int i=0;i<ListBtn_Show.size();i++){
            if(ListBtn_Show.get(i)==v){
                pos=i;
                break;
            }
        }
        // Both removals use the same index so the two lists stay aligned for later deletions.
        ListBtn_Show.remove(pos);
        ll_table.removeViewAt(pos);
    }

    /**
     * Asks the server for the department of getID() and puts its first entry's name in tv1, or "-"
     * when the list is empty or the call fails.
     */
    private void getBM() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getID()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getDepart", params, new GsonResponseHandler<BMXQBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                tv1.setText("-");
            }

            @Override
            public void onSuccess(int statusCode, BMXQBean2 response) {
                if (response.isSuccess()){
                    if (CommentUtils.isNotEmpty(response.getData())){
                        if (response.getData().size()>0){
                            String bm=""+response.getData().get(0).getDEPARTNAME();
                            tv1.setText(bm);
                        }else {
                            tv1.setText("-");
                        }
                    }else {
                        tv1.setText("-");
                    }
                    // The people list is loaded only after the department name is set, because
                    // initTableView copies tv1 into every row. When this call fails or is
                    // unsuccessful, no rows are loaded.
                    getOldData();
                }else {
                    tv1.setText("-");
                }
            }
        });
    }

    /**
     * Loads the people of the department getID() and builds the table from them. A progress dialog
     * stays up until the reply arrives.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // Clears the rows, the buttons and both lists first, so reloading after a send or on a
        // later visit does not add the same rows twice.
        ListBtn_Show.clear();
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        params.put("departid", getID()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getUserByDepart", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                if (response.isSuccess()){
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }
    /**
     * Sends the form with status zt, "1" for save and "2" for submit. The header fields go as
     * single values, and the row columns go as four strings joined with the separator the code
     * marks. A blank cell is sent as the placeholder, so every column keeps one entry per row.
     */
    private void putNewData(@NonNull final String zt) {
        if (zt.equals("1")){
            showProgress("正在保存,请稍等...");
        }else if (zt.equals("2")){
            showProgress("正在提交,请稍等...");
        }
        Map<String, String> params = new HashMap<>();
        params.put("depate", getID()+"");//部门ID
        params.put("fillingperson", getUserID()+"");//填报人
        params.put("tbdate", tv3.getText()+"");//填报日期
        params.put("name", tv4.getText()+"");//名称
        params.put("reportdate", tv5.getText()+"");//上报日期
        params.put("zt", zt);
        // Saving sends all three review fields empty. Submitting sends "" for a flag that is true
        // and "2" for one that is false.
        if (zt.equals("1")){
            params.put("bmfzrsh", "");
            params.put("fgldsh", "");
            params.put("bgssh", "");
        }else {
            if (isBMLDSH){
                params.put("bmfzrsh", "");
            }else {
                params.put("bmfzrsh", "2");
            }
            if (isFGLDSH){
                params.put("fgldsh", "");
            }else {
                params.put("fgldsh", "2");
            }
            if (isBGSSH){
                params.put("bgssh", "");
            }else {
                params.put("bgssh", "2");
            }
        }
        // With no rows there is nothing to join, and the trimming below would get a negative end
        // index. So the code stops here and dismisses the progress dialog that was already shown.
        if (lists.size()==0){
            ShowToast.show("暂无数据,不可保存或提交");
            dismissProgress();
            return;
        }
        String ids="";
        String cqs="";
        String ags="";
        String bzs="";
        // Each value is followed by the four-character separator; a blank column cell gets the
        // placeholder followed by the separator.
        for (int i = 0; i < lists.size(); i++) {
            ids+=lists.get(i).name+"ψψψψ";//人员ID
            if (CommentUtils.isNotEmpty(lists.get(i).num3)){
                cqs+=lists.get(i).num3+"ψψψψ";
            }else {
                //空值占位
                cqs+="φφφφφψψψψ";
            }
            if (CommentUtils.isNotEmpty(lists.get(i).num4)){
                ags+=lists.get(i).num4+"ψψψψ";
            }else {
                ags+="φφφφφψψψψ";
            }
            if (CommentUtils.isNotEmpty(lists.get(i).num5)){
                bzs+=lists.get(i).num5+"ψψψψ";
            }else {
                bzs+="φφφφφψψψψ";
            }
        }
        // Drops the trailing four-character separator. For example, two IDs 7 and 9 build
        // "7ψψψψ9ψψψψ", which becomes "7ψψψψ9". A blank last cell ends as the placeholder alone.
        ids = ids.substring(0, ids.length() - 4);
        cqs = cqs.substring(0, cqs.length() - 4);
        ags = ags.substring(0, ags.length() - 4);
        bzs = bzs.substring(0, bzs.length() - 4);
        params.put("ids", ids+"");//人员ID，用“ψψψψ”隔开
        params.put("cqs", cqs+"");//出勤天数，用“ψψψψ”隔开
        params.put("ags", ags+"");//爱岗敬业
        params.put("bzs", bzs+"");//备注
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/addStaffAttendance", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("1")){
                    ShowToast.show("保存失败");
                }else if (zt.equals("2")){
                    ShowToast.show("提交失败");
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()){
                    if (zt.equals("1")){
                        ShowToast.show("保存成功");
                    }else if (zt.equals("2")){
                        ShowToast.show("提交成功");
                    }
                    // After a successful send, the table and lists are emptied and the header is
                    // reset to today's values before reloading.
                    ListBtn_Show.clear();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                    // Sets the shared static flags for the RYKQ1, RYKQ3 and RYKQ4 tabs to true.
                    Contants.isRefushTab_RYKQ1=true;
                    Contants.isRefushTab_RYKQ3=true;
                    Contants.isRefushTab_RYKQ4=true;
                    tv2.setText(getTrueName());
                    tv3.setText(CommentUtils.getYMD());
                    tv4.setText("星河园区"+CommentUtils.getYMD_Q()+"机关目标工作考勤表");
                    tv5.setText(CommentUtils.getYMD_Q());
                    // Reloads the department and then, through getBM, the people table.
                    getBM();
                }else {
                    if (CommentUtils.isNotEmpty(response.getMsg())){
                        // This one server message is shown as a different text. Any other
                        // non-empty message is shown as sent, and an empty one falls back to the
                        // save or submit failure text.
                        if (response.getMsg().equals("该月已添加过！")){
                            ShowToast.show("该月份数据已经存在");
                        }else {
                            ShowToast.show(response.getMsg());
                        }
                    }else {
                        if (zt.equals("1")){
                            ShowToast.show("保存失败");
                        }else if (zt.equals("2")){
                            ShowToast.show("提交失败");
                        }
                    }

                }
            }
        });
    }

    /**
     * Inflates one row per person and appends it to ll_table, numbering the rows from 1. Job
     * title, name and ID fall back to "-". Attendance days and score are prefilled when present
     * and otherwise left empty with a hint. The remark always starts empty.
     */
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size()>0){
            for (int i=0;i<listsSYSJ.size();i++){
                View v = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_tx_tab, null);
                EditText tx1 = (EditText) v.findViewById(R.id.tx1);
                EditText tx2 = (EditText) v.findViewById(R.id.tx2);
                EditText tx3 = (EditText) v.findViewById(R.id.tx3);
                EditText tx33 = (EditText) v.findViewById(R.id.tx33);
                EditText tx4 = (EditText) v.findViewById(R.id.tx4);
                EditText tx5 = (EditText) v.findViewById(R.id.tx5);
                EditText tx6 = (EditText) v.findViewById(R.id.tx6);
                // Every row repeats the department name already shown in tv1.
                tx1.setText(""+ tv1.getText());
                TextView tv_xh=v.findViewById(R.id.tv_xh);
                tv_xh.setText(i+1+"");//序号
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())){
                    tx2.setText(""+listsSYSJ.get(i).getZW());//职务
                }else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())){
                    tx3.setText(""+listsSYSJ.get(i).getTRUENAME());//姓名
                }else {
                    tx3.setText("-");
                }
                // tx33 holds the person ID that Save and Submit send in "ids". When the ID is
                // missing, "-" is what gets sent.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())){
                    tx33.setText(""+listsSYSJ.get(i).getID());//人员ID
                }else {
                    tx33.setText("-");
                }

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())){
                    tx4.setText(""+listsSYSJ.get(i).getCQTS());//出勤天数
                }else {
                    tx4.setText("");
                    tx4.setHint("请输入出勤天数");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())){
                    tx5.setText(""+listsSYSJ.get(i).getAGJY());//爱岗敬业
                }else {
                    tx5.setText("");//爱岗敬业
                    tx5.setHint("请输入爱岗敬业加分");
                }
                tx6.setText("");//备注
                tx6.setHint("请输入备注");

                // The row's delete button is added to ListBtn_Show right after the row is added to
                // ll_table, which keeps their indexes equal for del.
                final TextView text =(TextView) v.findViewById(R.id.tv_del);//表格删除按钮
                ll_table.addView(v);
                ListBtn_Show.add(text);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        del(arg0);
                    }
                });
            }
        }
    }

    /**
     * Lets the user pick the report month. The year range is limited to 5 and the message shows
     * year and month.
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
                // Only year and month are kept, and the result goes into both the title and the
                // report month. The fill date in tv3 stays unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                tv4.setText("星河园区"+format+"机关目标工作考勤表");
                tv5.setText(format);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv5:
                //日期
                showDatePickDialog();
                break;
            // Save: collects every remaining row into lists and sends it with status "1".
            case R.id.bc:
                //保存
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View row = ll_table.getChildAt(i);
                    EditText tx33 = (EditText) row.findViewById(R.id.tx33);
                    EditText tx4 = (EditText) row.findViewById(R.id.tx4);
                    EditText tx5 = (EditText) row.findViewById(R.id.tx5);
                    EditText tx6 = (EditText) row.findViewById(R.id.tx6);
                    // An empty score is allowed and is later sent as the placeholder. A non-empty
                    // one must parse as a number no greater than 30: "30" passes, while "31" or
                    // "abc" stops the whole save with a toast before anything is sent.
                    if (!TextUtils.isEmpty(tx5.getText())){
                        double num;
                        try {
                            num=Double.parseDouble(tx5.getText()+"");
                        } catch (NumberFormatException e) {
                            ShowToast.show("请输入爱岗敬业加分");
                            return;
                        }
                        // Anything above 30, such as 30.5, is rejected. Rows already added to
                        // lists stay there until the next click clears it.
                        if (num>30){
                            ShowToast.show("爱岗敬业加分不能超过30分!");
                            return;
                        }
                    }
                    AllDataBean bean=new AllDataBean();
                    bean.name=tx33.getText()+"";
                    bean.num3=tx4.getText()+"";
                    bean.num4=tx5.getText()+"";
                    bean.num5=tx6.getText()+"";
                    lists.add(bean);
                }
                // Only sent when every row has passed the score check.
                putNewData("1");
                break;
            // Submit: the same row collection and score check as Save, then sent with status "2"
            // so the reviewer flags decide the review fields.
            case R.id.tj:
                //提交
                lists.clear();
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View row = ll_table.getChildAt(i);
                    EditText tx33 = (EditText) row.findViewById(R.id.tx33);
                    EditText tx4 = (EditText) row.findViewById(R.id.tx4);
                    EditText tx5 = (EditText) row.findViewById(R.id.tx5);
                    EditText tx6 = (EditText) row.findViewById(R.id.tx6);
                    if (!TextUtils.isEmpty(tx5.getText())){
                        double num;
                        try {
                            num=Double.parseDouble(tx5.getText()+"");
                        } catch (NumberFormatException e) {
                            ShowToast.show("请输入爱岗敬业加分");
                            return;
                        }
                        if (num>30){
                            ShowToast.show("爱岗敬业加分不能超过30分!");
                            return;
                        }
                    }
                    AllDataBean bean=new AllDataBean();
                    bean.name=tx33.getText()+"";
                    bean.num3=tx4.getText()+"";
                    bean.num4=tx5.getText()+"";
                    bean.num5=tx6.getText()+"";
                    lists.add(bean);
                }
                putNewData("2");
                break;
            case R.id.ll_nodata:
                getPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether the current user (pid) may fill this form. Failure or an
     * unsuccessful reply hides the content and shows the retry layout. Success shows the form and
     * starts the loads.
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "1");
        params.put("pType", "1");
        params.put("pid", getUserID()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                ll_content.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()){
                    ll_content.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }else {
                    // getBM and the three reviewer lookups run as separate requests, so the flags
                    // may still hold their default true if Submit is tapped before those replies
                    // arrive.
                    ll_content.setVisibility(View.VISIBLE);
                    ll_nodata.setVisibility(View.GONE);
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
     * Reads the pType "3" settings for form type 1. Each entry's bmsj field is parsed as a JSON
     * array, and the flag ends true only when one of its objects has an id equal to getID().
     */
    private void getBMLDSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "1");
        params.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBMLDSH = true;
            }
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()){
                    // Set to false before the scan. Once a match sets it true, no later entry can
                    // clear it. The break only leaves the inner loop.
                    isBMLDSH=false;
                    for (int i = 0; i <response.getData().size(); i++) {
                        String bmsj=response.getData().get(i).getBmsj()+"";
                        try {
                            JSONArray jsonArray=new JSONArray(bmsj);
                            if(jsonArray.length()>0){
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject=jsonArray.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))){
                                        String id=jsonObject.get("id")+"";
                                        // The JSON id is turned into a string before comparing, so
                                        // a numeric id such as 12 matches when getID() equals
                                        // "12".
                                        if (id.equals(getID())){
                                            isBMLDSH=true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // An entry whose bmsj is not a valid JSON array is skipped, and the
                            // flag keeps its current value.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same scan as getBMLDSH, but over the pType "2" settings, and it sets isFGLDSH.
     */
    private void getFGLDSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "1");
        params.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isFGLDSH = true;
            }
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()){
                    isFGLDSH=false;
                    for (int i = 0; i <response.getData().size(); i++) {
                        String bmsj=response.getData().get(i).getBmsj()+"";
                        try {
                            JSONArray jsonArray=new JSONArray(bmsj);
                            if(jsonArray.length()>0){
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject=jsonArray.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))){
                                        String id=jsonObject.get("id")+"";
                                        if (id.equals(getID())){
                                            isFGLDSH=true;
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
     * Reads the pType "1" settings. The flag ends true when any entry's bgs array has an object
     * with a non-empty id, no matter which department that id is.
     */
    private void getBGSSH() {
        Map<String, String> params = new HashMap<>();
        params.put("bdType", "1");
        params.put("pType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBGSSH = true;
            }
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()){
                    isBGSSH=false;
                    for (int i = 0; i <response.getData().size(); i++) {
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getBgs())){
                            String bgs=response.getData().get(i).getBgs()+"";
                            try {
                                JSONArray jsonArray=new JSONArray(bgs);
                                if(jsonArray.length()>0){
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject jsonObject=jsonArray.getJSONObject(j);
                                        // Any single non-empty id is enough to set the flag. Its
                                        // value is not compared.
                                        if (CommentUtils.isNotEmpty(jsonObject.get("id"))){
                                            isBGSSH=true;
                                            break;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Unlike the other two lookups, a bgs value that is not valid JSON
                                // sets the flag true.
                                isBGSSH=true;
                            }
                        }
                    }
                }
            }
        });
    }
}
