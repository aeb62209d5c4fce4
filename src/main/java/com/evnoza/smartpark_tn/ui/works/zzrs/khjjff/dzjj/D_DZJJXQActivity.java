/*
 * Shows a detail table of bonus payouts for the record passed in the launching intent under
 * "data". The record's id is sent as "glid" in a GET request, and each returned row becomes a
 * DZJJXQInfo with placeholder text for empty fields. The rows load into a SmartTable whose title
 * carries the month and the summed bonus amount. onCreate must call initView before getXQData,
 * because initView sets rq and the columns that initData reads when the response arrives. Tapping
 * the no-data view repeats the request, and the back bar closes the screen.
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

public class D_DZJJXQActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The second constructor argument of each column names the DZJJXQInfo field it reads, so those
     * strings must match that class's field names.
     */
    Column<String> column0, column1, column2, column3, column4,column5;
    /**
     * Must be present in the intent: its id keys the request and its bbdate supplies the month
     * text in the table title.
     */
    com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJBean.DataBean dataBean;

    Context mContext;
    /**
     * Raw rows of the latest successful response; listDatas below holds the same rows converted to
     * display strings.
     */
    List<DZJJXQBean.DataBean> lists = new ArrayList<>();
    List<DZJJXQInfo> listDatas = new ArrayList<>();
    String rq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    private void initView() {
        // The first seven characters of bbdate's string form become the month prefix of the title;
        // an empty value leaves the prefix blank.
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())){
            rq = dataBean.getBbdate().toString().substring(0, 7);
        }else {
            rq = "";
        }
        ll_nodata.setOnClickListener(this);
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");
        column2 = new Column<>("领导小组评分", "ldxzpf");
        column3 = new Column<>("奖金基数", "jjjs");
        column4 = new Column<>("奖金金额", "jjje");
        column5 = new Column<>("备注", "bz");

        // Pins the first column while scrolling, hides the row and column sequence labels, and
        // allows zooming from 0.2x up to 2x.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15f), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        column0.setFixed(true);
        table.setZoom(true, 2f, 0.2f);
    }

    private void getXQData() {
        // Both lists are emptied before every request, so a retry from the no-data view rebuilds
        // the rows instead of appending a second copy in initData.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("glid", dataBean.getId() + "");
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/zhkp2/getdzllkkjjffCb",
                map, new GsonResponseHandler<DZJJXQBean>() {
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
                        // initData runs even for an empty result, so the hidden table still gets
                        // empty data and a total of 0.00.
                        if (response.isSuccess()) {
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

    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            DZJJXQBean.DataBean bean = lists.get(i);
            DZJJXQInfo mInfo = new DZJJXQInfo();
            // Row numbers are 1-based, following response order.
            String xh = (i + 1) + "";
            // The name comes from a local DBManager lookup by userid, not from the response
            // itself.
            String name = CommentUtils.isNotEmpty(bean.getUserid()) ? DBManager.getInstance().getLxrName2(bean.getUserid() + "") : "-";
            String ldxzpf = CommentUtils.isNotEmpty(bean.getLdxzpf()) ? bean.getLdxzpf() + "" : "-";
            String jjjs = CommentUtils.isNotEmpty(bean.getJjjs()) ? bean.getJjjs() + "" : "-";
            // An empty amount becomes "0" rather than "-" because the loop below parses every jjje
            // as a double.
            String jjje = CommentUtils.isNotEmpty(bean.getJjje()) ? bean.getJjje() + "" : "0";
            String bz = CommentUtils.isNotEmpty(bean.getBz()) ? bean.getBz() + "" : "-";
            mInfo.xh = xh;
            mInfo.name = name;
            mInfo.ldxzpf = ldxzpf;
            mInfo.jjjs = jjjs;
            mInfo.jjje = jjje;
            mInfo.bz = bz;
            listDatas.add(mInfo);
        }
        // Sums all amounts, then rounds to two decimals through %.2f: rows of 100.5 and 200.25
        // give "300.75", and a sum of 0.1 + 0.2 prints as "0.30".
        double sum = 0.00;
        for (int k = 0; k < listDatas.size(); k++) {
            Double moneys = Double.parseDouble(listDatas.get(k).jjje);
            sum = sum + moneys;
        }
        BigDecimal allRead = new BigDecimal(String.format(Locale.US, "%.2f", sum));
        // The title has two lines: the month line, then the total.
        TableData<DZJJXQInfo> tableData = new TableData<>(rq+"月综合考核奖金发放表\n合计(奖金金额)："+allRead,
                listDatas,
                column0, column1, column2, column3, column4,column5);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Tapping the no-data view retries the same request.
                getXQData();
                break;
            default:
                break;
        }
    }
}
