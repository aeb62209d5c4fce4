/*
 * Shows a detail table, per department and per item, of who has and has not completed each of four
 * review stages for one month. The month comes from et_input. The month after it is held in
 * year2/month2, and both are sent to one GET request. getXQData flattens the nested JSON reply
 * into BBJDInfo rows, and the Column objects built in initView read those rows by field name.
 * initView must run before getXQData, because the reply handler hands the columns to the table. A
 * new pick in the date dialog recomputes the following month and reloads.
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

/**
 * Handles its own clicks for back, retry on the no-data view and opening the month picker, all
 * routed through onClick.
 */
public class D_BBJDActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rl_back) RelativeLayout rl_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.et_input) TextView et_input;
    @BindView(R.id.ll_time) RelativeLayout ll_time;
    @BindView(R.id.table) SmartTable table;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;

    /**
     * Holds the activity itself, so the anonymous formatters and callbacks can use it as a Context
     * for colors, toasts and the request.
     */
    Context mContext;
    /**
     * year1/month1 are the shown month split from et_input, and year2/month2 are the calendar
     * month after it, kept as strings ready for the request.
     */
    String year1,month1,year2,month2;

    /**
     * Leaf columns bind to BBJDInfo fields by the name given as their second argument; the
     * grouping columns only carry a header over two leaves.
     */
    Column<String> column1,column2,column3,column3_1,column3_2,column4,column4_1,column4_2,
            column5,column5_1,column5_2,column6,column6_1,column6_2;
    /**
     * Reused across loads; getXQData clears it before each request so rows from a previous month
     * are not kept.
     */
    List<BBJDInfo> listDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail3);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        // Everything below reads characters 0–3 and 5–6 of this text as year and month, so it must
        // be at least seven characters in a yyyy-MM layout or substring throws.
        et_input.setText(CommentUtils.getYMD_Q());
        year1 = "" + et_input.getText().toString().substring(0, 4);
        month1 = "" + et_input.getText().toString().substring(5, 7);
        // Derives the following month. "05" gives month2 "06" in the same year, and only "12"
        // rolls over to month "01" of year1 plus one. A month1 that matches no case leaves
        // year2/month2 untouched, which is null on this first run.
        switch (month1){
            case "01":
                year2 = year1;
                month2 = "02";
                break;
            case "02":
                year2 = year1;
                month2 = "03";
                break;
            case "03":
                year2 = year1;
                month2 = "04";
                break;
            case "04":
                year2 = year1;
                month2 = "05";
                break;
            case "05":
                year2 = year1;
                month2 = "06";
                break;
            case "06":
                year2 = year1;
                month2 = "07";
                break;
            case "07":
                year2 = year1;
                month2 = "08";
                break;
            case "08":
                year2 = year1;
                month2 = "09";
                break;
            case "09":
                year2 = year1;
                month2 = "10";
                break;
            case "10":
                year2 = year1;
                month2 = "11";
                break;
            case "11":
                year2 = year1;
                month2 = "12";
                break;
            case "12":
                year2 = "" + (Integer.parseInt(year1) + 1);
                month2 = "01";
                break;
        }
        // Order matters, because the request callback builds TableData from the columns that
        // initView creates.
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);

        // The second argument of each leaf column must equal a field name that getXQData assigns
        // on BBJDInfo, or that column shows nothing.
        column1 = new Column<>("部门","BM");
        column2 = new Column<>("名称","MC");
        column3_1 = new Column<>("未填写","TXR1");
        column3_2 = new Column<>("已填写","TXR2");
        // A parent column built from two children becomes a two-level header. After column1 and
        // column2, the leaves sit at indexes 2–9 in the order TXR1, TXR2, BGSSH1, BGSSH2, FZRSH1,
        // FZRSH2, FGLDSH1, FGLDSH2, which the content formatter relies on.
        column3 = new Column<String>("填写人",column3_1,column3_2);
        column4_1 = new Column<>("未审核","BGSSH1");
        column4_2 = new Column<>("已审核","BGSSH2");
        column4 = new Column<String>("办公室审核",column4_1,column4_2);
        column5_1 = new Column<>("未审核","FZRSH1");
        column5_2 = new Column<>("已审核","FZRSH2");
        column5 = new Column<String>("部门负责人",column5_1,column5_2);
        column6_1 = new Column<>("未审核","FGLDSH1");
        column6_2 = new Column<>("已审核","FGLDSH2");
        column6 = new Column<String>("分管领导",column6_1,column6_2);


        // Applied through setCountBgCellFormat: every such cell gets the item_value background,
        // and a text color is chosen only for the column whose name matches below. Returning 0
        // keeps the table's default color.
        BaseCellBackgroundFormat<Column> countBgFormat = new BaseCellBackgroundFormat<Column>() {
            @Override
            public int getBackGroundColor(Column column) {
                return ContextCompat.getColor(mContext, R.color.item_value);
            }

            @Override
            public int getTextColor(Column column) {
                if ("办公室审核".equals(column.getColumnName())){
                    return ContextCompat.getColor(mContext, R.color.notDo);
                }
                if ("办公室审核".equals(column.getColumnName())){
                    return ContextCompat.getColor(mContext, R.color.notDo);
                }
                return 0;
            }
        };
        // Colors data cells by position. A return of 0 means no override, so the configured
        // default is used.
        BaseCellBackgroundFormat<CellInfo> contentBgFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Stripes the status columns: even rows from column index 2 onward get a white
                // background, while the BM and MC columns at indexes 0 and 1 keep the default.
                if (cellInfo.row % 2==0 && cellInfo.col!=0 && cellInfo.col!=1){
                    return ContextCompat.getColor(mContext, R.color.white);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Odd indexes from 2 upward are the second leaf of each group (TXR2, BGSSH2,
                // FZRSH2, FGLDSH2, the sfbl "1" bucket). For example, index 3 is colored and index
                // 2 is not.
                if (cellInfo.col >= 2 && cellInfo.col%2 == 1){
                    return ContextCompat.getColor(mContext, R.color.notDo);
                }
                return 0;
            }
        };
        table.getConfig().setContentCellBackgroundFormat(contentBgFormat);
        table.getConfig().setCountBgCellFormat(countBgFormat);
        // Keeps the row sequence fixed and hides both sequence bars, so only the data columns and
        // their headers are drawn.
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Every row repeats its department's BM value, so merging consecutive equal cells turns
        // them into one cell per department block.
        column1.setAutoMerge(true);
        // Enables pinch zoom between 0.2x and 2x.
        table.setZoom(true,2,0.2f);
    }

    //详情
    private void getXQData(){
        listDatas.clear();
        // Must be paired with dismissProgress, which both onSuccess and onFailure call first.
        showProgress("");
        Map<String,String> map = new HashMap<>();
        // bbdate is the shown yyyy-MM text, and befordate is the following month computed into
        // year2/month2.
        map.put("bbdate",et_input.getText() + "");
        map.put("befordate",year2 + "-" + month2);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/getBbcx", map, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a "data" array, or a later missing key, throws
                    // JSONException. It is caught at the bottom and only printed, so the table is
                    // not replaced.
                    JSONArray array = jsonObject.getJSONArray("data");
                    // An empty array hides the table and shows the no-data view, which can be
                    // tapped to retry.
                    if (array.length()==0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }else {
                        for (int i=0; i<array.length();i++){
                            JSONObject object = array.getJSONObject(i);
                            // BM falls back to "-" when bmname fails CommentUtils.isNotEmpty, and
                            // it is copied into every row built from this department's list.
                            String BM = CommentUtils.isNotEmpty(object.get("bmname")) ? ("" + object.get("bmname")) : "-";
                            JSONArray listArray = object.getJSONArray("list");
                            // Each entry of the department's "list" becomes exactly one table row,
                            // so row count is the sum of all list lengths.
                            for (int j=0;j<listArray.length();j++){

                                String jxKhId = "" + (i+1);
                                JSONObject jsonObject2 = listArray.getJSONObject(j);
                                String MC = "" + jsonObject2.get("mc");
                                // "/" means no data for this stage. It stays when listtxr is not a
                                // JSONArray (for example a JSON null) or is an empty array.
                                String TXR1 = "/", TXR2 = "/";
                                if (jsonObject2.get("listtxr") instanceof JSONArray){
                                    JSONArray array2 = jsonObject2.getJSONArray("listtxr");
                                    if (array2.length()>0){
                                        TXR1 = "";
                                        TXR2 = "";
                                        // Splits the entries into two comma-joined name lists.
                                        // sfbl equal to "1" goes to TXR2, and any other or empty
                                        // sfbl goes to TXR1. Entries {A,sfbl 1}, {B,sfbl 0} and
                                        // {C, no sfbl} give TXR2 "A," and TXR1 "B,C,".
                                        for (int k=0;k<array2.length();k++){
                                            JSONObject obj = array2.getJSONObject(k);
                                            if (CommentUtils.isNotEmpty(obj.get("sfbl"))){
                                                if (obj.get("sfbl").toString().equals("1")){
                                                    TXR2 += obj.get("bmname") + ",";
                                                }else {
                                                    TXR1 += obj.get("bmname") + ",";
                                                }
                                            }else {
                                                TXR1 += obj.get("bmname") + ",";
                                            }
                                        }
                                    }
                                    // Strips the single trailing comma left by the join, turning
                                    // "B,C," into "B,C"; the "/" placeholder is left as it is.
                                    if (CommentUtils.isNotEmpty(TXR1) && !TXR1.equals("/")){
                                        TXR1 = TXR1.substring(0,TXR1.length()-1);
                                    }
                                    if (CommentUtils.isNotEmpty(TXR2) && !TXR2.equals("/")){
                                        TXR2 = TXR2.substring(0,TXR2.length()-1);
                                    }
                                }

                                // Same bucketing as the TXR pair, applied to listbgs, with sfbl
                                // "1" going to BGSSH2.
                                String BGSSH1 = "/", BGSSH2 = "/";
                                if (jsonObject2.get("listbgs") instanceof JSONArray){
                                    JSONArray array3 = jsonObject2.getJSONArray("listbgs");
                                    if (array3.length()>0){
                                        BGSSH1 = "";
                                        BGSSH2 = "";
                                        for (int k=0;k<array3.length();k++){
                                            JSONObject obj = array3.getJSONObject(k);
                                            if (CommentUtils.isNotEmpty(obj.get("sfbl"))){
                                                if (obj.get("sfbl").toString().equals("1")){
                                                    BGSSH2 += obj.get("bmname") + ",";
                                                }else {
                                                    BGSSH1 += obj.get("bmname") + ",";
                                                }
                                            }else {
                                                BGSSH1 += obj.get("bmname") + ",";
                                            }
                                        }
                                    }
                                    if (CommentUtils.isNotEmpty(BGSSH1) && !BGSSH1.equals("/")){
                                        BGSSH1 = BGSSH1.substring(0,BGSSH1.length()-1);
                                    }
                                    if (CommentUtils.isNotEmpty(BGSSH2) && !BGSSH2.equals("/")){
                                        BGSSH2 = BGSSH2.substring(0,BGSSH2.length()-1);
                                    }
                                }

                                // Same bucketing applied to listbmfzr, with sfbl "1" going to
                                // FZRSH2.
                                String FZRSH1 = "/", FZRSH2 = "/";
                                if (jsonObject2.get("listbmfzr") instanceof JSONArray){
                                    JSONArray array4 = jsonObject2.getJSONArray("listbmfzr");
                                    if (array4.length()>0){
                                        FZRSH1 = "";
                                        FZRSH2 = "";
                                        for (int k=0;k<array4.length();k++){
                                            JSONObject obj = array4.getJSONObject(k);
                                            if (CommentUtils.isNotEmpty(obj.get("sfbl"))){
                                                if (obj.get("sfbl").toString().equals("1")){
                                                    FZRSH2 += obj.get("bmname") + ",";
                                                }else {
                                                    FZRSH1 += obj.get("bmname") + ",";
                                                }
                                            }else {
                                                FZRSH1 += obj.get("bmname") + ",";
                                            }
                                        }
                                    }
                                    if (CommentUtils.isNotEmpty(FZRSH1) && !FZRSH1.equals("/")){
                                        FZRSH1 = FZRSH1.substring(0,FZRSH1.length()-1);
                                    }
                                    if (CommentUtils.isNotEmpty(FZRSH2) && !FZRSH2.equals("/")){
                                        FZRSH2 = FZRSH2.substring(0,FZRSH2.length()-1);
                                    }
                                }

                                // Same bucketing applied to listfgld, with sfbl "1" going to
                                // FGLDSH2.
                                String FGLDSH1 = "/", FGLDSH2 = "/";
                                if (jsonObject2.get("listfgld") instanceof JSONArray){
                                    JSONArray array5 = jsonObject2.getJSONArray("listfgld");
                                    if (array5.length()>0){
                                        FGLDSH1 = "";
                                        FGLDSH2 = "";
                                        for (int k=0;k<array5.length();k++){
                                            JSONObject obj = array5.getJSONObject(k);
                                            if (CommentUtils.isNotEmpty(obj.get("sfbl"))){
                                                if (obj.get("sfbl").toString().equals("1")){
                                                    FGLDSH2 += obj.get("bmname") + ",";
                                                }else {
                                                    FGLDSH1 += obj.get("bmname") + ",";
                                                }
                                            }else {
                                                FGLDSH1 += obj.get("bmname") + ",";
                                            }
                                        }
                                    }
                                    if (CommentUtils.isNotEmpty(FGLDSH1) && !FGLDSH1.equals("/")){
                                        FGLDSH1 = FGLDSH1.substring(0,FGLDSH1.length()-1);
                                    }
                                    if (CommentUtils.isNotEmpty(FGLDSH2) && !FGLDSH2.equals("/")){
                                        FGLDSH2 = FGLDSH2.substring(0,FGLDSH2.length()-1);
                                    }
                                }

                                // Field names here must match the keys given to the leaf columns
                                // in initView, which read them by name.
                                BBJDInfo info = new BBJDInfo();
                                info.BM = BM;
                                info.MC = MC;
                                info.TXR1 = TXR1;
                                info.TXR2 = TXR2;
                                info.BGSSH1 = BGSSH1;
                                info.BGSSH2 = BGSSH2;
                                info.FZRSH1 = FZRSH1;
                                info.FZRSH2 = FZRSH2;
                                info.FGLDSH1 = FGLDSH1;
                                info.FGLDSH2 = FGLDSH2;
                                listDatas.add(info);
                            }
                        }

                        // The caption is the chosen month text followed by a fixed suffix. Columns
                        // are listed in display order, with the grouped columns placing their two
                        // leaves side by side.
                        TableData<BBJDInfo> tableData = new TableData<>(
                                et_input.getText() + "报表情况查询一览表",listDatas,column1,column2,column3,column4,column5,column6
                        );
                        table.setTableData(tableData);
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any request failure shows the handler's message and switches to the retryable
                // no-data view.
                dismissProgress();
                ShowUtil.showToast(mContext,error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }
        });
    }

    //选择年月对话框
    private void showDatePickDialog() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        // Allows picking within a 5-year span.
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        // The wheel offers year, month and day, but only year and month survive, because onSure
        // formats the date as yyyy-MM.
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // Writing back in yyyy-MM keeps et_input in the layout that the substring indexes
                // below and the bbdate parameter expect.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String time = format.format(date);
                et_input.setText(time);
                year1 = "" + et_input.getText().toString().substring(0, 4);
                month1 = "" + et_input.getText().toString().substring(5, 7);
                // Same following-month rule as in onCreate: "12" gives month "01" of year1 plus
                // one, and every other month gives the next number in the same year.
                switch (month1){
                    case "01":
                        year2 = year1;
                        month2 = "02";
                        break;
                    case "02":
                        month2 = "03";year2 = year1;
                        break;
                    case "03":
                        month2 = "04";year2 = year1;
                        break;
                    case "04":
                        month2 = "05";year2 = year1;
                        break;
                    case "05":
                        month2 = "06";year2 = year1;
                        break;
                    case "06":
                        month2 = "07";year2 = year1;
                        break;
                    case "07":
                        month2 = "08";year2 = year1;
                        break;
                    case "08":
                        month2 = "09";year2 = year1;
                        break;
                    case "09":
                        month2 = "10";year2 = year1;
                        break;
                    case "10":
                        month2 = "11";year2 = year1;
                        break;
                    case "11":
                        month2 = "12";year2 = year1;
                        break;
                    case "12":
                        month2 = "01";year2 = (Integer.parseInt(year1)+1) + "";
                        break;
                }
                // Reloads with the new bbdate/befordate; getXQData clears the old rows first.
                getXQData();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data view reissues the same request for the current month.
            case R.id.ll_nodata:
                getXQData();
                break;
            case R.id.ll_time:
                showDatePickDialog();
                break;
        }
    }
}
