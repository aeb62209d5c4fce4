/*
 * Shows the detail table for one record chosen on a list screen. The record arrives in the intent,
 * and its report year-month yields four month labels for the column titles. The screen then
 * requests that record's detail rows by id and month, turns each returned bean into a
 * DZLDKHHZXQInfo with dashes for empty values, and hands the rows to the SmartTable. The
 * empty-data view also works as a retry button that repeats the request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DZLDKHHZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.table)
    SmartTable table;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Columns in display order 0 to 6. Each is bound by field name to a DZLDKHHZXQInfo property,
     * so the second constructor argument must match a field there.
     */
    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;

    Column<String> column66;
    Column<String> column666;

    /**
     * The record selected on the list screen. Its report year-month and id drive both the column
     * titles and the detail request, so it must be non-null before initView runs.
     */
    DZLDKHHZBean.DataBean dataBean;

    Context mContext;

    /**
     * lists holds the beans of the latest successful response and listDatas the rows built from
     * them. Both are cleared at the start of every request, so a retry does not duplicate rows.
     */
    List<DZLDKHHZXQBean.DataBean> lists = new ArrayList<>();
    List<DZLDKHHZXQInfo> listDatas = new ArrayList<>();

    String year="";
    String month="";
    /**
     * Labels for the three months before the report month and for the report month itself, oldest
     * first. They stay empty when the month is unknown, so the column titles keep only their fixed
     * suffix.
     */
    String month1="";
    String month2="";
    String month3="";
    String month4="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext=this;
        // Read before initView, which dereferences it, and before getXQData, which sends its
        // fields.
        dataBean= (DZLDKHHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);
        // Columns must exist before the response arrives, because initData passes them to
        // TableData.
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);

        if (CommentUtils.isNotEmpty(dataBean.getReportYearMonth())){
            // Assumes a yyyy-MM value: for 2023-02 the first four characters give 2023 and
            // characters 5 to 6 give 02. A value shorter than seven characters makes substring
            // throw.
            year = dataBean.getReportYearMonth().toString().substring(0, 4);
            month = dataBean.getReportYearMonth().toString().substring(5, 7);
        }else {
            year="-";
            month="-";
        }

        // Maps the report month to a four-month window that ends on it and wraps back across the
        // year boundary; for 02 the labels become 11, 12, 1 and 2. Only the two-digit strings 01
        // to 12 match, and any other value leaves all four labels empty.
        if (!month.equals("-")){
            if (month.equals("01")){
                month1="10";
                month2="11";
                month3="12";
                month4="1";
            }else if (month.equals("02")){
                month1="11";
                month2="12";
                month3="1";
                month4="2";
            }else if (month.equals("03")){
                month1="12";
                month2="1";
                month3="2";
                month4="3";
            }else if (month.equals("04")){
                month1="1";
                month2="2";
                month3="3";
                month4="4";
            }else if (month.equals("05")){
                month1="2";
                month2="3";
                month3="4";
                month4="5";
            }else if (month.equals("06")){
                month1="3";
                month2="4";
                month3="5";
                month4="6";
            }else if (month.equals("07")){
                month1="4";
                month2="5";
                month3="6";
                month4="7";
            }else if (month.equals("08")){
                month1="5";
                month2="6";
                month3="7";
                month4="8";
            }else if (month.equals("09")){
                month1="6";
                month2="7";
                month3="8";
                month4="9";
            }else if (month.equals("10")){
                month1="7";
                month2="8";
                month3="9";
                month4="10";
            }else if (month.equals("11")){
                month1="8";
                month2="9";
                month3="10";
                month4="11";
            }else if (month.equals("12")){
                month1="9";
                month2="10";
                month3="11";
                month4="12";
            }
        }

        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");

        column66 = new Column<>("姓名A","score1", new IDrawFormat<String>() {
            @Override
            public int measureWidth(Column<String> column, int position, TableConfig config) {
                return 10;
            }

            @Override
            public int measureHeight(Column<String> column, int position, TableConfig config) {
                return 10;
            }

            @Override
            public void draw(Canvas c, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
                Paint paint = config.getPaint();
                paint.setColor(getResources().getColor(R.color.blue));
                c.drawRect(rect.left + 5, rect.top + 5, rect.right - 5, rect.bottom - 5, paint);
            }
        });

        column666 = new Column<>("姓名B","score1");

        // The fourth month column reads currentScore, so the report month's own score comes from
        // that field rather than a fourth score field.
        column2 = new Column<>(month1+"月评分", "score1");
        column3 = new Column<>(month2+"月评分", "score2");
        column4 = new Column<>(month3+"月评分", "score3");
        column5 = new Column<>(month4+"月评分", "currentScore");
        column6 = new Column<>("备注", "notes");

        // Content text is 15sp converted to pixels, and the index headers are hidden. Column 0 is
        // fixed so the serial numbers stay visible while scrolling sideways, and zoom is allowed
        // between 0.2 and 2 times.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);

        column0.setFixed(true);
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // Clearing both lists lets the retry path reuse this method without stale rows. The table
        // keeps showing its last data until initData replaces it.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String,String> map=new HashMap<>();
        map.put("reportYearMonth",""+dataBean.getReportYearMonth());
        map.put("id",""+dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/leadCheckGather/getDetailed", map, new GsonResponseHandler<DZLDKHHZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext,error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHHZXQBean response) {
                dismissProgress();
                // Visibility depends only on the row count. initData still runs for an empty
                // response, which gives the table a title and no rows.
                if (response.isSuccess()){
                    if (response.getData().size()==0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(response.getData());
                    initData();
                }else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        // Builds one display row per bean. xh is the 1-based position, so the third bean gets 3,
        // and any empty value becomes a dash.
        for (int i = 0; i < lists.size(); i++) {
            // This local hides the field of the same name only inside the loop, so the table title
            // below still uses the record from the intent.
            DZLDKHHZXQBean.DataBean dataBean=lists.get(i);
            DZLDKHHZXQInfo info=new DZLDKHHZXQInfo();

            String xh=(i+1)+"";
            String name="-";
            if (CommentUtils.isNotEmpty(dataBean.getName())){
                name=""+dataBean.getName();
            }
            String score1="-";
            if (CommentUtils.isNotEmpty(dataBean.getScore1())){
                score1=""+dataBean.getScore1();
            }
            String score2="-";
            if (CommentUtils.isNotEmpty(dataBean.getScore2())){
                score2=""+dataBean.getScore2();
            }
            String score3="-";
            if (CommentUtils.isNotEmpty(dataBean.getScore3())){
                score3=""+dataBean.getScore3();
            }
            String currentScore="-";
            if (CommentUtils.isNotEmpty(dataBean.getCurrentScore())){
                currentScore=""+dataBean.getCurrentScore();
            }
            String notes="-";
            if (CommentUtils.isNotEmpty(dataBean.getNotes())){
                notes=""+dataBean.getNotes();
            }

            info.xh=xh;
            info.name=name;
            info.score1=score1;
            info.score2=score2;
            info.score3=score3;
            info.currentScore=currentScore;
            info.notes=notes;
            listDatas.add(info);
        }

        TableData<DZLDKHHZXQInfo> tableData = new TableData<>(dataBean.getReportYearMonth() + "党政领导综合考核汇总表", listDatas, column0, column1, column2, column3,column4,column5,column6);

        // Setting a new TableData replaces whatever the table showed before, which is how a retry
        // refreshes the view.
        table.setTableData(tableData);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            // The empty view acts as a retry control and reloads the same record.
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }
}
