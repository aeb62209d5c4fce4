/*
 * Shows one table per selected month of how far each department's reports have got: who has and
 * has not filled them in, and who has and has not approved them at three review stages. onCreate
 * takes the starting month from CommentUtils.getYMD_Q, works out the following month into
 * year2/month2, builds the grouped columns in initView and then calls getXQData. getXQData sends
 * both months to the server and turns the nested JSON into one BBJDInfo row per report. The
 * SmartTable then shows those rows. Picking a month in the date dialog, or tapping the empty
 * layout, runs the request again. The month fields must be set before getXQData runs, because it
 * reads them to build its parameters.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BBJDActivity extends BaseActivity implements View.OnClickListener{
    Context mContext;
    /**
     * Holds the rows for the current month; getXQData clears it before each request and refills it
     * from the response.
     */
    List<BBJDInfo> listDatas = new ArrayList<>();
    /**
     * Leaf columns are bound by field name (BM, MC, TXR1 and so on) to BBJDInfo; column3 to
     * column6 are group headers that each own a "1"/"2" pair of leaf columns.
     */
    Column<String> column1,column2,column3,column3_1,column3_2,column4,column4_1,column4_2,column5,column5_1,column5_2,column6,column6_1,column6_2;
    /**
     * year2/month2 are set only when month1 is one of "01" to "12"; any other text leaves them as
     * they were.
     */
    String year1,month1,year2,month2;//选择年月，下一月年月

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_time)
    RelativeLayout ll_time;
    @BindView(R.id.et_input)
    TextView et_input;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//空布局
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail3);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        et_input.setText(CommentUtils.getYMD_Q());
        // Assumes the text is laid out as four year digits, a separator, then two month digits;
        // text shorter than seven characters throws StringIndexOutOfBoundsException here.
        this.year1 = this.et_input.getText().toString().substring(0,4);
        this.month1 = this.et_input.getText().toString().substring(5,7);
        //根据当前月份 确定下月
        switch (this.month1){
            case "01":
                this.year2 = this.year1;
                this.month2 = "02";
                break;
            case "02":
                this.year2 = this.year1;
                this.month2 = "03";
                break;
            case "03":
                this.year2 = this.year1;
                this.month2 = "04";
                break;
            case "04":
                this.year2 = this.year1;
                this.month2 = "05";
                break;
            case "05":
                this.year2 = this.year1;
                this.month2 = "06";
                break;
            case "06":
                this.year2 = this.year1;
                this.month2 = "07";
                break;
            case "07":
                this.year2 = this.year1;
                this.month2 = "08";
                break;
            case "08":
                this.year2 = this.year1;
                this.month2 = "09";
                break;
            case "09":
                this.year2 = this.year1;
                this.month2 = "10";
                break;
            case "10":
                this.year2 = this.year1;
                this.month2 = "11";
                break;
            case "11":
                this.year2 = this.year1;
                this.month2 = "12";
                break;
            case "12":
                // Only December crosses a year: the year text is parsed as an int, increased by
                // one and turned back into a string, and the month wraps to "01".
                this.year2 = ""+(Integer.parseInt(this.year1)+1);
                this.month2 = "01";
                break;
        }
        // initView must run first so the columns and formats exist before getXQData's success
        // callback builds TableData from them.
        initView();
        getXQData();
    }
    private void initView() {
        ll_nodata.setOnClickListener(this);
        //创建表头
        column1 = new Column<>("部门", "BM");
        column2 = new Column<>("名称", "MC");
        column3_1 = new Column<>("未填写", "TXR1");
        column3_2 = new Column<>("已填写", "TXR2");
        // Giving a Column child columns instead of a field name makes a two-level header: the
        // parent label spans its "未填写"/"已填写" or "未审核"/"已审核" children.
        column3 = new Column<>("填写人", column3_1,column3_2);
        column4_1 = new Column<>("未审核", "BGSSH1");
        column4_2 = new Column<>("已审核", "BGSSH2");
        column4 = new Column<>("办公室审核", column4_1,column4_2);
        column5_1 = new Column<>("未审核", "FZRSH1");
        column5_2 = new Column<>("已审核", "FZRSH2");
        column5 = new Column<>("部门负责人", column5_1,column5_2);
        column6_1 = new Column<>("未审核", "FGLDSH1");
        column6_2 = new Column<>("已审核", "FGLDSH2");
        column6 = new Column<>("分管领导", column6_1,column6_2);
        //count行格式化
        BaseCellBackgroundFormat<Column> countBgFormat = new BaseCellBackgroundFormat<Column>(){
            @Override
            public int getBackGroundColor(Column column) {
                return ContextCompat.getColor(mContext, R.color.item_value);
            }

            @Override
            public int getTextColor(Column column) {
                // Only the column whose name equals this group label gets the notDo text color;
                // every other column returns 0.
                if("办公室审核".equals(column.getColumnName())){
                    return ContextCompat.getColor(mContext, R.color.notDo);
                }
                if("办公室审核".equals(column.getColumnName())){
                    return ContextCompat.getColor(mContext, R.color.notDo);
                }
                return 0;
            }
        };
        //内容格式化
        BaseCellBackgroundFormat<CellInfo> contentBgFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Even rows get a white background from the third column onward; odd rows, and the
                // first two columns, return 0.
                if(cellInfo.row % 2 == 0){
                    if(cellInfo.col>=2)
                        return ContextCompat.getColor(mContext, R.color.white);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Odd indices from 3 upward are the second column of each pair (TXR2, BGSSH2,
                // FZRSH2, FGLDSH2 in the leaf order built above), so those cells get the notDo
                // text color.
                if ((cellInfo.col>=2)&&cellInfo.col%2==1) {
                    return ContextCompat.getColor(mContext, R.color.notDo);
                } else {
                    return 0;
                }
            }
        };
        table.getConfig().setContentCellBackgroundFormat(contentBgFormat);
        table.getConfig().setCountBgCellFormat(countBgFormat);
        // The serial-number column is set to fixed, but both sequence bars are then hidden on the
        // next two lines.
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Rows with the same BM that sit next to each other merge into one cell. This works
        // because every report of a department is added one after another.
        column1.setAutoMerge(true);
        table.setZoom(true,2,0.2f);//允许缩放，最大2倍，最小0.2倍
    }

    private void getXQData() {
        // Clearing first keeps a reload from appending to the previous month's rows.
        listDatas.clear();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // bbdate is the full picker text as shown; befordate is the computed next month, joined as
        // year-month.
        params.put("bbdate","" + this.et_input.getText());
        params.put("befordate",this.year2+"-"+this.month2);//下个月时间
        // The callback dismisses the progress indicator on both success and failure, so the
        // showProgress call above is always closed.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/getBbcx", params,new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                dismissProgress();
                try {
                    JSONObject dataJson = new JSONObject(response);
                    JSONArray list = dataJson.getJSONArray("data");
                    // An empty "data" array shows the empty layout and hides the table, then
                    // returns without building TableData.
                    if(list.length() == 0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                        return;
                    }
                    // Each element is one department, holding a "bmname" and a "list" of its
                    // reports; every report in that list becomes one table row.
                    for(int i=0;i<list.length();i++) {//部门
                        JSONObject obj = list.getJSONObject(i);
                        String BM,MC,TXR1,TXR2,BGSSH1,BGSSH2,FZRSH1,FZRSH2,FGLDSH1,FGLDSH2;
                        // A department name that CommentUtils.isNotEmpty rejects is shown as "-".
                        BM = CommentUtils.isNotEmpty(obj.get("bmname")) ? ""+obj.get("bmname"):"-";
                        // org.json's get and getJSONArray throw JSONException when a key is
                        // missing. The catch below then stops the loop, and the table is not
                        // updated for this response.
                        JSONArray list2 = obj.getJSONArray("list");
                        for(int j=0;j<list2.length();j++){//部门下的报表
                            JSONObject obj1 = list2.getJSONObject(j);
                            MC = ""+obj1.get("mc");
                            // The same rules are used for all four role arrays. A non-empty array
                            // splits the entries by sfbl. Entries where sfbl is "1" go to the "2"
                            // field, and all others, including an empty sfbl, go to the "1" field.
                            // Each name is followed by a comma.
                            if(obj1.get("listtxr") instanceof JSONArray){//填写人数组
                                JSONArray listtxr = obj1.getJSONArray("listtxr");
                                if(listtxr.length()>0){
                                    TXR1 = "";
                                    TXR2 = "";
                                    for (int k=0;k<listtxr.length();k++){
                                        JSONObject obj2 = listtxr.getJSONObject(k);
                                        // Example: entries A with sfbl "1", B with sfbl "0" and C
                                        // with no usable sfbl give TXR2 "A," and TXR1 "B,C,"
                                        // before the trailing commas are trimmed.
                                        if(CommentUtils.isNotEmpty(obj2.get("sfbl"))) {
                                            if(obj2.get("sfbl").toString().equals("1")){
                                                TXR2 += obj2.get("bmname") + ",";
                                            }else {
                                                TXR1 += obj2.get("bmname") + ",";
                                            }
                                        }else{
                                            TXR1 += obj2.get("bmname") + ",";
                                        }
                                    }
                                }else{
                                    // An empty array puts "/" in both cells, the same as when the
                                    // field is not an array at all.
                                    TXR1 = "/";
                                    TXR2 = "/";
                                }
                                // Cuts the final comma, so "B,C," becomes "B,C"; the "/"
                                // placeholder is left as it is.
                                TXR1 = CommentUtils.isNotEmpty(TXR1)&& !TXR1.equals("/") ? TXR1.substring(0,TXR1.length()-1) : TXR1;
                                TXR2 = CommentUtils.isNotEmpty(TXR2)&& !TXR2.equals("/") ? TXR2.substring(0,TXR2.length()-1) : TXR2;
                            }else {
                                // Covers a listtxr value that is not a JSONArray, for example a
                                // JSON null or a plain string.
                                TXR1 = "/";
                                TXR2 = "/";
                            }
                            // Office review: same split as the filler list, into BGSSH1 and
                            // BGSSH2.
                            if(obj1.get("listbgs") instanceof JSONArray) {//办公室人员数组
                                JSONArray listbgs = obj1.getJSONArray("listbgs");
                                if(listbgs.length()>0){
                                    BGSSH1 = "";
                                    BGSSH2 = "";
                                    for (int k=0;k<listbgs.length();k++){
                                        JSONObject obj2 = listbgs.getJSONObject(k);
                                        if(CommentUtils.isNotEmpty(obj2.get("sfbl"))) {
                                            if(obj2.get("sfbl").toString().equals("1")){
                                                BGSSH2 += obj2.get("bmname") + ",";
                                            }else {
                                                BGSSH1 += obj2.get("bmname") + ",";
                                            }
                                        }else{
                                            BGSSH1 += obj2.get("bmname") + ",";
                                        }
                                    }
                                }else{
                                    BGSSH1 = "/";
                                    BGSSH2 = "/";
                                }
                                BGSSH1 = CommentUtils.isNotEmpty(BGSSH1)&& !BGSSH1.equals("/") ? BGSSH1.substring(0,BGSSH1.length()-1) : BGSSH1;
                                BGSSH2 = CommentUtils.isNotEmpty(BGSSH2)&& !BGSSH2.equals("/") ? BGSSH2.substring(0,BGSSH2.length()-1) : BGSSH2;
                            }else {
                                BGSSH1 = "/";
                                BGSSH2 = "/";
                            }
                            // Department head review: same split, into FZRSH1 and FZRSH2.
                            if(obj1.get("listbmfzr") instanceof JSONArray) {//部门负责人数组
                                JSONArray listbmfzr = obj1.getJSONArray("listbmfzr");
                                if(listbmfzr.length()>0){
                                    FZRSH1 = "";
                                    FZRSH2 = "";
                                    for (int k=0;k<listbmfzr.length();k++){
                                        JSONObject obj2 = listbmfzr.getJSONObject(k);
                                        if(CommentUtils.isNotEmpty(obj2.get("sfbl"))) {
                                            if(obj2.get("sfbl").toString().equals("1")){
                                                FZRSH2 += obj2.get("bmname") + ",";
                                            }else {
                                                FZRSH1 += obj2.get("bmname") + ",";
                                            }
                                        }else{
                                            FZRSH1 += obj2.get("bmname") + ",";
                                        }
                                    }
                                }else{
                                    FZRSH1 = "/";
                                    FZRSH2 = "/";
                                }
                                FZRSH1 = CommentUtils.isNotEmpty(FZRSH1)&& !FZRSH1.equals("/") ? FZRSH1.substring(0,FZRSH1.length()-1) : FZRSH1;
                                FZRSH2 = CommentUtils.isNotEmpty(FZRSH2)&& !FZRSH2.equals("/") ? FZRSH2.substring(0,FZRSH2.length()-1) : FZRSH2;
                            }else {
                                FZRSH1 = "/";
                                FZRSH2 = "/";
                            }
                            // Leader review: same split, into FGLDSH1 and FGLDSH2.
                            if(obj1.get("listfgld") instanceof JSONArray) {//分管领导数组
                                JSONArray listfgld = obj1.getJSONArray("listfgld");
                                if(listfgld.length()>0){
                                    FGLDSH1 = "";
                                    FGLDSH2 = "";
                                    for (int k=0;k<listfgld.length();k++){
                                        JSONObject obj2 = listfgld.getJSONObject(k);
                                        if(CommentUtils.isNotEmpty(obj2.get("sfbl"))) {
                                            if(obj2.get("sfbl").toString().equals("1")){
                                                FGLDSH2 += obj2.get("bmname") + ",";
                                            }else {
                                                FGLDSH1 += obj2.get("bmname") + ",";
                                            }
                                        }else{
                                            FGLDSH1 += obj2.get("bmname") + ",";
                                        }
                                    }
                                }else{
                                    FGLDSH1 = "/";
                                    FGLDSH2 = "/";
                                }
                                FGLDSH1 = CommentUtils.isNotEmpty(FGLDSH1)&& !FGLDSH1.equals("/") ? FGLDSH1.substring(0,FGLDSH1.length()-1) : FGLDSH1;
                                FGLDSH2 = CommentUtils.isNotEmpty(FGLDSH2)&& !FGLDSH2.equals("/") ? FGLDSH2.substring(0,FGLDSH2.length()-1) : FGLDSH2;
                            }else {
                                FGLDSH1 = "/";
                                FGLDSH2 = "/";
                            }
                            // The row takes the department name from the outer loop and all other
                            // fields from this report, so a department with three reports gives
                            // three rows with the same BM.
                            BBJDInfo bean = new BBJDInfo();
                            bean.BM = BM;
                            bean.MC = MC;
                            bean.TXR1 = TXR1;
                            bean.TXR2 = TXR2;
                            bean.BGSSH1 = BGSSH1;
                            bean.BGSSH2 = BGSSH2;
                            bean.FZRSH1 = FZRSH1;
                            bean.FZRSH2 = FZRSH2;
                            bean.FGLDSH1 = FGLDSH1;
                            bean.FGLDSH2 = FGLDSH2;
                            listDatas.add(bean);
                        }
                    }
                    // The title is the selected month text followed by a fixed suffix. Only the
                    // top-level columns are passed in, and the child columns come in through their
                    // parents.
                    TableData<BBJDInfo> tableData = new TableData<>(et_input.getText() +  "报表情况查询一览表",listDatas,column1,column2,column3,column4,column5,column6);
                    table.setTableData(tableData);
                    ll_nodata.setVisibility(View.GONE);
                    table.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }
        });
    }
    private void showDatePickDialog() {
        final DatePickDialog dialog = new DatePickDialog(mContext);
        // The picker offers a range of years set by setYearLimt(5). Its type is year-month-day,
        // but only year and month are used when a date is confirmed.
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // Formatting as "yyyy-MM" gives exactly seven characters, so the substring calls
                // below always find the year at 0 to 4 and the month at 5 to 7.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String date1 = format.format(date);
                et_input.setText(date1);
                year1 = et_input.getText().toString().substring(0,4);
                month1 = et_input.getText().toString().substring(5,7);
                //根据当前月份 确定下月
                switch (month1){
                    case "01":
                        year2 = year1;
                        month2 = "02";
                        break;
                    case "02":
                        month2 = "03";
                        year2 = year1;
                        break;
                    case "03":
                        month2 = "04";
                        year2 = year1;
                        break;
                    case "04":
                        month2 = "05";
                        year2 = year1;
                        break;
                    case "05":
                        month2 = "06";
                        year2 = year1;
                        break;
                    case "06":
                        month2 = "07";
                        year2 = year1;
                        break;
                    case "07":
                        month2 = "08";
                        year2 = year1;
                        break;
                    case "08":
                        month2 = "09";
                        year2 = year1;
                        break;
                    case "09":
                        month2 = "10";
                        year2 = year1;
                        break;
                    case "10":
                        month2 = "11";
                        year2 = year1;
                        break;
                    case "11":
                        month2 = "12";
                        year2 = year1;
                        break;
                    case "12":
                        month2 = "01";
                        year2 = ""+(Integer.parseInt(year1)+1);
                        break;
                }
                // Reloads right after the month fields change, so the request carries the new
                // bbdate and befordate together.
                getXQData();
            }
        });
        dialog.show();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back ://返回
                finish();
                break;
            case R.id.ll_time ://切换时间
                showDatePickDialog();
                break;
            // The empty layout doubles as a retry button, running the same request again with the
            // current month.
            case R.id.ll_nodata ://空布局
                getXQData();
                break;
             default:
                 break;
        }
    }
}
