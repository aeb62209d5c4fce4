/*
 * Shows the department scores for one reporting month in a SmartTable. onCreate reads the
 * ZHKPHZBean.DataBean passed under the extra "data". initView takes the year and month from its
 * bbdate, builds the nested column headers and styles the table. getXQData then requests every row
 * for that month. On success, initData turns each kept row into a ZHKPHZXQInfo of display strings
 * and gives them to the table; on failure, or on an empty or unsuccessful reply, the no-data panel
 * replaces the table, and tapping the panel repeats the request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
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

/**
 * Handles clicks from both rl_back and ll_nodata through onClick.
 */
public class ZHKPHZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Raw rows from the last successful reply; emptied before each request and refilled in
     * onSuccess.
     */
    List<ZHKPHZXQBean.DataBean> lists = new ArrayList<>();
    /**
     * Display rows given to the table; initData only appends, so this list must be empty before it
     * runs, which getXQData ensures.
     */
    List<ZHKPHZXQInfo> listDatas = new ArrayList<>();
    /**
     * Header tree: column2 groups column2_1 and column2_2 under the previous-month heading,
     * column3 groups column3_1 to column3_10, and column3_7 groups column3_7_1 and column3_7_2.
     */
    Column<String> column0,column1,column2,column2_1,column2_2;
    Column<String> column3,column3_1,column3_2,column3_3,column3_4,column3_5,column3_6,column3_7,column3_8,column3_9,column3_10;
    Column<String> column3_7_1,column3_7_2;
    /**
     * year and month label the table title; year2 and month2 hold the month before and label
     * column2, staying empty when bbdate is empty.
     */
    String year = "",month = "",year2 = "",month2 = "";
    /**
     * Record passed in by the caller; its bbdate selects the month fetched, and the extra must be
     * present because initView and getXQData call methods on it.
     */
    ZHKPHZBean.DataBean dataBean;
    Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (ZHKPHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // initView must run first: it creates the columns and sets year and month, which initData
        // uses when it builds the table data.
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        // bbdate is read as text with a four-digit year at characters 0-3 and a two-digit month at
        // 5-6, so it must be at least seven characters long.
        if(CommentUtils.isNotEmpty(dataBean.getBbdate())){
            year = dataBean.getBbdate().toString().substring(0, 4);
            month = dataBean.getBbdate().toString().substring(5, 7);
        }else{
            year = "-";
            month = "-";
        }

        // Previous month (and year, when rolling back from January)
        if (!month.equals("-")) {
            // Parses the two-digit month to a number, e.g. "03" gives 3.
            int newmonth = Integer.parseInt(month.substring(0, 2)) == 0 ? Integer.parseInt(month.substring(1, 2)) : Integer.parseInt(month.substring(0, 2));
            newmonth = newmonth - 1;
            // January rolls back to December of the year before: month "01" gives newmonth 0,
            // which becomes 12 with year2 = year - 1, while month "03" gives month2 "2" and year2
            // = year.
            if (newmonth == 0) {
                newmonth = 12;
                year2 = (Integer.parseInt(year) - 1) + "";
            } else {
                year2 = year;
            }
            // month2 has no leading zero, unlike month, so column2 reads e.g. 2月 while the title
            // reads 03月.
            month2 = newmonth + "";
        }

        // The second argument of each leaf column names the ZHKPHZXQInfo field that fills it, so
        // renaming a field there means changing the string here too.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("部门名称", "departName");
        column2_1 = new Column<>("领导小组评分", "ldxzpf");
        column2_2 = new Column<>("工作权重", "gzqz");
        // If bbdate was empty, year2 and month2 are empty and this header shows only 年 and 月.
        column2 = new Column<>(year2 + "年" + month2 + "月", column2_1, column2_2);

        column3_1 = new Column<>("自评分", "bzf");
        column3_2 = new Column<>("自评权重", "zpqzf");
        column3_3 = new Column<>("加分理由", "zpqz");
        column3_4 = new Column<>("领导小组评分", "ldxzpf2");
        column3_5 = new Column<>("工作权重", "gzqz2");
        column3_6 = new Column<>("效能建设", "nxjs");
        column3_7_1 = new Column<>("重点任务完成情况分值", "jfzdrwwc");
        column3_7_2 = new Column<>("创先争优考核分值", "jfcxzykh");
        column3_7 = new Column<>("加分", column3_7_1, column3_7_2);
        column3_8 = new Column<>("扣分", "kfnr");
        column3_9 = new Column<>("考评得分", "kpdf");
        column3_10 = new Column<>("备注", "bz");

        // The top-level columns are column0, column1, column2 and column3, in the order initData
        // passes them to TableData; child columns appear only through these groups.
        column3 = new Column<>("月度目标考评情况", column3_1,column3_2,column3_3,column3_4,column3_5,column3_6,column3_7,column3_8,column3_9,column3_10);

        // Cell text is 15sp converted to pixels, in the item_value colour.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        // Hides the library's own row and column sequence bars; rows are numbered by the xh column
        // instead.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Keeps the serial-number column in place when the wide table is scrolled sideways.
        column0.setFixed(true);
        // Turns on pinch zoom, limited to between 0.2x and 2x.
        table.setZoom(true, 2, 0.2f);
    }

    /**
     * Fetches every department row for the record's month. onClick calls it again as a retry from
     * the no-data panel.
     */
    private void getXQData() {
        // Both lists are emptied before the request, so a retry does not add a second copy of the
        // rows.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // Sends the first seven characters of bbdate (year, separator, month), or an empty string
        // if bbdate is empty; bmid is always sent empty.
        map.put("bbdate","" + (CommentUtils.isNotEmpty(dataBean.getBbdate()) ? dataBean.getBbdate().toString().substring(0, 7) : ""));
        map.put("bmid","");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhkpByBbdate", map, new GsonResponseHandler<ZHKPHZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                // The error text is shown as a toast, and the no-data panel, which is also the
                // retry control, takes the table's place.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, ZHKPHZXQBean response) {
                dismissProgress();
                // An empty data list still passes through initData, so the table gets a title and
                // no rows while staying hidden.
                if(response.isSuccess()){
                    if(response.getData().size() == 0){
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
                    // A reply flagged unsuccessful leaves the previous table data in place but
                    // hidden.
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Converts each kept response row into a ZHKPHZXQInfo of strings, with "-" for any empty
     * value, and installs the table data with its title.
     */
    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            // Rows whose department name is empty or contains 检测 are skipped entirely.
            if(CommentUtils.isNotEmpty(lists.get(i).getDepartName())&&!lists.get(i).getDepartName().toString().contains("检测")){
                // This local hides the dataBean field; inside the loop, dataBean is the current
                // response row.
                ZHKPHZXQBean.DataBean dataBean = lists.get(i);
                ZHKPHZXQInfo bean = new ZHKPHZXQInfo();
                String xh = "",departName = "" ,ldxzpf = "",gzqz = "",bzf = "",zpqzf = "",zpqz = "",ldxzpf2 = "",
                        gzqz2 = "",nxjs = "",jfzdrwwc = "",jfcxzykh = "",kfnr = "",kpdf = "",bz="";

                // Serial numbers count only kept rows: if the second of three rows is skipped, the
                // other two get 1 and 2.
                xh = (listDatas.size()+1) + "";
                if(CommentUtils.isNotEmpty(dataBean.getDepartName())){
                    departName += dataBean.getDepartName();
                }else {
                    departName = "-";
                }

                // map1 supplies the two previous-month cells under column2; if map1 or either
                // value is empty, that cell shows "-".
                if(CommentUtils.isNotEmpty(dataBean.getMap1())){
                    if(CommentUtils.isNotEmpty(dataBean.getMap1().getLdxzpf())){
                        ldxzpf += dataBean.getMap1().getLdxzpf();
                    }else {
                        ldxzpf = "-";
                    }

                    if(CommentUtils.isNotEmpty(dataBean.getMap1().getGzqz())){
                        gzqz += dataBean.getMap1().getGzqz();
                    }else {
                        gzqz = "-";
                    }
                }else {
                    ldxzpf = "-";
                    gzqz = "-";
                }

                // gdata supplies the self-score, self-weight and bonus-reason cells; an empty
                // gdata gives "-" in all three.
                if(CommentUtils.isNotEmpty(dataBean.getGdata())){
                    if(CommentUtils.isNotEmpty(dataBean.getGdata().getBzf())){
                        bzf = "" + dataBean.getGdata().getBzf();
                    }else {
                        bzf = "-";
                    }
                    if(CommentUtils.isNotEmpty(dataBean.getGdata().getZpqzf())){
                        zpqzf = "" + dataBean.getGdata().getZpqzf();
                    }else {
                        zpqzf = "-";
                    }
                    if(CommentUtils.isNotEmpty(dataBean.getGdata().getZpqz())){
                        zpqz = "" + dataBean.getGdata().getZpqz();
                    }else {
                        zpqz = "-";
                    }
                }else {
                    bzf = "-";
                    zpqzf = "-";
                    zpqz = "-";
                }

                // The remaining values come straight from the row, each falling back to "-" when
                // empty.
                if(CommentUtils.isNotEmpty(dataBean.getLdxzpf())){
                    ldxzpf2 = "" + dataBean.getLdxzpf();
                }else {
                    ldxzpf2 = "-";
                }
                if(CommentUtils.isNotEmpty(dataBean.getGzqz())){
                    gzqz2 = "" + dataBean.getGzqz();
                }else {
                    gzqz2 = "-";
                }
                if(CommentUtils.isNotEmpty(dataBean.getNxjs())){
                    nxjs = "" + dataBean.getNxjs();
                }else {
                    nxjs = "-";
                }

                if(CommentUtils.isNotEmpty(dataBean.getJfzdrwwc())){
                    jfzdrwwc = "" + dataBean.getJfzdrwwc();
                }else {
                    jfzdrwwc = "-";
                }
                if(CommentUtils.isNotEmpty(dataBean.getJfcxzykh())){
                    jfcxzykh = "" + dataBean.getJfcxzykh();
                }else {
                    jfcxzykh = "-";
                }
                if(CommentUtils.isNotEmpty(dataBean.getKfnr())){
                    kfnr = "" + dataBean.getKfnr();
                }else {
                    kfnr = "-";
                }
                if(CommentUtils.isNotEmpty(dataBean.getKpdf())){
                    kpdf = "" + dataBean.getKpdf();
                }else {
                    kpdf = "-";
                }

                if(CommentUtils.isNotEmpty(dataBean.getBz())){
                    bz = "" + dataBean.getBz();
                }else {
                    bz = "-";
                }
                // Each field set here must match a field name given to a Column in initView, or
                // its value does not appear.
                bean.xh = xh;
                bean.departName = departName;
                bean.ldxzpf = ldxzpf;
                bean.gzqz = gzqz;

                bean.bzf = bzf;
                bean.zpqzf = zpqzf;
                bean.zpqz = zpqz;
                bean.ldxzpf2 = ldxzpf2;
                bean.gzqz2 = gzqz2;
                bean.nxjs = nxjs;
                bean.jfzdrwwc = jfzdrwwc;
                bean.jfcxzykh = jfcxzykh;
                bean.kfnr = kfnr;
                bean.kpdf = kpdf;
                bean.bz = bz;

                listDatas.add(bean);
            }

        }
        // The title uses the record's own year and month with the leading zero, which may be "-";
        // column2 shows the month before. The line break splits the title over two lines.
        TableData<ZHKPHZXQInfo> tableData = new TableData<>(year + "年" + month
                + "月" + "示范经济开发区\n机关部门绩效评估和综合考评汇总表",
                listDatas , column0 ,column1,column2,column3);

        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        // rl_back closes the screen; ll_nodata repeats the request, which empties both lists
        // first.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }
}
