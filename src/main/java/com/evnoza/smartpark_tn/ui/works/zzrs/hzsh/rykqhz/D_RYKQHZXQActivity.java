/*
 * Shows one month's staff attendance summary as a zoomable SmartTable. onCreate reads the summary
 * row passed under the "data" extra. initView derives the year and month from that row's
 * REPORTDATE and defines ten columns, and getXQData fetches the detail rows for that month. On
 * success, initData turns each returned row into an RYKQHZXQInfo, with "-" for empty fields, and
 * hands the list to the table. On failure or an unsuccessful response the no-data panel is shown
 * instead, and tapping it repeats the request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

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
 * 人员考勤汇总详情
 */
public class D_RYKQHZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    Context mContext;

    /**
     * Summary row received from the launching screen; initView and getXQData read it without a
     * null check, so the "data" extra must be present.
     */
    RYKQHZBean.DataBean dataBean;
    /**
     * Raw rows from the last successful response; the list is replaced as a whole before each
     * initData call.
     */
    List<RYKQHZXQBean.DataBean> lists = new ArrayList<>();
    /**
     * Table rows built from lists; getXQData clears it first, so a retry does not append a second
     * copy.
     */
    List<RYKQHZXQInfo> listDatas = new ArrayList<>();
    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    Column<String> column7;
    Column<String> column8;
    Column<String> column9;
    /**
     * Year and month text used in the table title; both are "-" when the summary row has no report
     * date.
     */
    String year = "";
    String month="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean=(RYKQHZBean.DataBean)getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        // initView must run first because it creates the columns and the year and month text that
        // initData uses when the response arrives.
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        // REPORTDATE is read as text shaped like yyyy-MM...: characters 0-3 give the year and 5-6
        // the month, so yyyy-MM-dd yields "yyyy" and "MM". A non-empty value shorter than seven
        // characters makes substring throw.
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())){
            year=dataBean.getREPORTDATE().toString().substring(0,4);
            month=dataBean.getREPORTDATE().toString().substring(5,7);
        }else {
            year="-";
            month="-";
        }
        // The second argument of each Column is the RYKQHZXQInfo field name whose value SmartTable
        // shows in that column, so renaming a field there means changing the matching string here.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("部门", "ss");
        column2 = new Column<>("职务", "JOBS");
        column3 = new Column<>("编制", "BIZ");
        column4 = new Column<>("姓名", "TRUENAME");
        column5 = new Column<>("出勤天数", "CQTS");
        column6 = new Column<>("爱岗敬业", "AGJY");
        column7 = new Column<>("分管领导评分", "LDPF");
        column8 = new Column<>("考核小组评分", "XZPF");
        column9 = new Column<>("备注", "BZ");
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15f), getResources().getColor(R.color.item_value)));
        // Hides the table's own lettered header row and numbered side column, since the first
        // column already carries a 1-based row number.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Adjacent rows with the same department merge into one cell, and the row-number column
        // stays in place while the rest scrolls sideways.
        column1.setAutoMerge(true);
        column0.setFixed(true);
        // Pinch zoom is enabled, with 2 as the largest and 0.2 as the smallest scale.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // Both lists are emptied before the request so that a retry from the no-data panel starts
        // from nothing.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // The month filter is the first seven characters of REPORTDATE (yyyy-MM); with no report
        // date an empty string is sent.
        map.put("reportdate",""+(CommentUtils.isNotEmpty(dataBean.getREPORTDATE()) ? dataBean.getREPORTDATE().toString().substring(0,7) : ""));
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqCollect2/getHzxx3", map, new GsonResponseHandler<RYKQHZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                // Any network failure leaves only the no-data panel visible, and that panel
                // doubles as the retry button.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, RYKQHZXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // An empty but successful response still goes through initData, which then
                    // sets an empty table behind the no-data panel.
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
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            RYKQHZXQBean.DataBean DataBean = lists.get(i);
            RYKQHZXQInfo info = new RYKQHZXQInfo();

            // Row numbers are 1-based, so the third returned row gets "3".
            String xh = (i + 1) + "";
            String ss = "-";
            // Every column follows the same rule: the value is used as text when
            // CommentUtils.isNotEmpty accepts it, and otherwise the cell shows "-".
            if (CommentUtils.isNotEmpty(DataBean.getSs())) ss = DataBean.getSs() + "";

            String JOBS = "-";
            if (CommentUtils.isNotEmpty(DataBean.getJOBS())) JOBS = DataBean.getJOBS() + "";

            String BIZ = "-";
            if (CommentUtils.isNotEmpty(DataBean.getBIZ())) BIZ = DataBean.getBIZ() + "";

            String TRUENAME = "-";
            if (CommentUtils.isNotEmpty(DataBean.getTRUENAME())) TRUENAME = DataBean.getTRUENAME() + "";

            String CQTS = "-";
            if (CommentUtils.isNotEmpty(DataBean.getCQTS())) CQTS = DataBean.getCQTS() + "";

            String AGJY = "-";
            if (CommentUtils.isNotEmpty(DataBean.getAGJY())) AGJY = DataBean.getAGJY() + "";

            String LDPF = "-";
            if (CommentUtils.isNotEmpty(DataBean.getLDPF())) LDPF = DataBean.getLDPF() + "";

            String XZPF = "-";
            if (CommentUtils.isNotEmpty(DataBean.getXZPF())) XZPF = DataBean.getXZPF() + "";

            String BZ = "-";
            if (CommentUtils.isNotEmpty(DataBean.getBZ())) BZ = DataBean.getBZ() + "";

            info.xh = xh;
            info.ss = ss;
            info.JOBS = JOBS;
            info.BIZ = BIZ;
            info.TRUENAME = TRUENAME;
            info.CQTS = CQTS;
            info.AGJY = AGJY;
            info.LDPF = LDPF;
            info.XZPF = XZPF;
            info.BZ = BZ;
            listDatas.add(info);
        }
        // The title combines the derived year and month, so with no report date it begins with
        // "-年-月". Columns are passed in display order.
        TableData<RYKQHZXQInfo> tableData = new TableData<>(year+"年" + month + "月示例园区机关工作人员考勤汇总", listDatas, column0, column1, column2, column3, column4, column5, column6, column7, column8, column9);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; tapping the no-data panel reloads the month's rows.
        switch (v.getId()) {
            case R.id.rl_back:
                D_RYKQHZXQActivity.this.finish();
                break;
            case R.id.ll_nodata:
                getXQData();
                break;

        }
    }
}
