/*
 * Shows a detail table for the one record passed in the "data" extra. It requests the rows linked
 * to that record's id, turns each row into display strings, adds up the bonus amounts, and gives
 * everything to a SmartTable whose title holds the month and the total. onCreate must read the
 * extra before initView and getXQData run, because both read dataBean. Tapping the empty-state
 * view sends the request again.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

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
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DZJJXQActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back) RelativeLayout rl_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.table) SmartTable table;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;

    /**
     * The second argument of each Column is the name of a DZJJXQInfo field, and the table reads
     * that column's cells from it. The keys must stay equal to those field names.
     */
    Column<String> column0, column1, column2, column3, column4, column5;
    Context mContext;
    /**
     * lists holds the raw server rows and listDatas holds the formatted rows given to the table.
     * getXQData empties both before each request.
     */
    List<DZJJXQBean.DataBean> lists = new ArrayList<>();
    List<DZJJXQInfo> listDatas = new ArrayList<>();
    DZJJBean.DataBean dataBean;
    /**
     * Month label for the table title. It is set once in initView and used by every later rebuild.
     */
    String rq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The caller must put a DZJJBean.DataBean under "data", because initView and getXQData
        // both read from it.
        dataBean = (DZJJBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    private void initView() {
        // Keeps the first seven characters of the report date as the month label, so a non-empty
        // date must have at least seven characters. A missing date leaves the label empty.
        rq = CommentUtils.isNotEmpty(dataBean.getBbdate()) ? dataBean.getBbdate().toString().substring(0, 7) : "";
        ll_nodata.setOnClickListener(this);
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");
        column2 = new Column<>("领导小组评分", "ldxzpf");
        column3 = new Column<>("奖金基数", "jjjs");
        column4 = new Column<>("奖金金额", "jjje");
        column5 = new Column<>("备注", "bz");
        // Content text is 15sp, converted to pixels for the current screen density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(DZJJXQActivity.this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        // The table's own row and column sequence bars are hidden. column0 gives its own serial
        // numbers instead, and setFixed keeps it in view during horizontal scrolling.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        column0.setFixed(true);
        // Pinch zoom is allowed from 0.2x up to 2x.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // Emptying both lists first means a retry from the empty view replaces the old rows
        // instead of adding to them.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // The selected summary record's id is sent as glid to fetch only its detail rows.
        map.put("glid", "" + dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp/getdzllkkjjffCb", map, new GsonResponseHandler<DZJJXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DZJJXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // An empty result still reaches initData. That builds a table with no rows and
                    // a total of 0.00, which stays hidden behind the empty view.
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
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

    /**
     * Builds one DZJJXQInfo per server row, numbered from 1, with "-" for missing values. It then
     * sums the amounts and sets new table data. It adds to listDatas and relies on getXQData
     * having emptied it.
     */
    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            DZJJXQBean.DataBean dataBean = lists.get(i);
            DZJJXQInfo info = new DZJJXQInfo();
            String xh = "" + (i + 1);
            // The display name is looked up in the local database by userid, not taken from the
            // response.
            String name = CommentUtils.isNotEmpty(dataBean.getUserid()) ? DBManager.getInstance().getLxrName2("" + dataBean.getUserid()) : "-";
            String ldxzpj = CommentUtils.isNotEmpty(dataBean.getLdxzpf()) ? dataBean.getLdxzpf() + "" : "-";
            String jjjs = CommentUtils.isNotEmpty(dataBean.getJjjs()) ? dataBean.getJjjs() + "" : "-";
            // A missing amount becomes "0" instead of "-", so every row can be parsed and added in
            // the sum below.
            String jjje = CommentUtils.isNotEmpty(dataBean.getJjje()) ? dataBean.getJjje() + "" : "0";
            String bz = CommentUtils.isNotEmpty(dataBean.getBz()) ? dataBean.getBz() + "" : "-";

            info.xh = xh;
            info.name = name;
            info.ldxzpf = ldxzpj;
            info.jjjs = jjjs;
            info.jjje = jjje;
            info.bz = bz;
            listDatas.add(info);
        }

        double sum = 0d;
        for (int i = 0; i < listDatas.size(); i++) {
            sum += Double.parseDouble(listDatas.get(i).jjje);
        }

        // The title is the month label followed by the total. Example: amounts 1200, 0 and 350.5
        // sum to 1550.5, "%.2f" turns that into "1550.50", and BigDecimal keeps both decimals, so
        // the title ends in "1550.50".
        TableData<DZJJXQInfo> tableData = new TableData<>(rq + "月综合考核奖金发放表\n合计(奖金金额)：" + new BigDecimal(String.format(Locale.US, "%.2f", sum)), listDatas, column0, column1, column2, column3, column4, column5);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // The empty view also works as a retry button.
                getXQData();
                break;
        }
    }
}
