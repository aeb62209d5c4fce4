/*
 * Shows a detail table of bonus rows for the record passed in the "data" intent extra. onCreate
 * binds the views and sets up six SmartTable columns. getXQData then posts the record id and user
 * id. On success, initData turns each KHXQBean2.DataBean into a DZLDKHJGInfo2 row and hands the
 * rows to the table. The two lists are shared state: lists holds the raw response rows and
 * listDatas the display rows. The no-data panel and the table swap visibility by outcome, and
 * tapping the panel reloads.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_DZLDKHJGXQActivity2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;

    List<KHXQBean2.DataBean> lists = new ArrayList<>();
    List<DZLDKHJGInfo2> listDatas = new ArrayList<>();

    Context mContext;
    /**
     * Record chosen on the previous screen; its id drives the request and its getBbdate builds the
     * table title, so the extra must be present before getXQData runs.
     */
    DZLDKHJGBean2.DataBean dataBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (DZLDKHJGBean2.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // initView must run first, because initData reads the columns it creates.
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        // Each column's second argument is the field name read from DZLDKHJGInfo2 rows, so it must
        // match the fields initData fills: xh, userid, ldxzpf, jjjs, jjje and bz.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "userid");
        column2 = new Column<>("领导小组评分", "ldxzpf");
        column3 = new Column<>("奖金基数", "jjjs");
        column4 = new Column<>("奖金金额", "jjje");
        column5 = new Column<>("备注", "bz");

        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(D_DZLDKHJGXQActivity2.this, 15),
                getResources().getColor(R.color.item_value)));

        table.getConfig().setFixedYSequence(true);

        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);

        // Adjacent rows with the same name text merge into one cell, and the sequence column stays
        // in place while the rest scroll sideways.
        column1.setAutoMerge(true);
        column0.setFixed(true);

        // Zoom is enabled, between 0.2x and 2x.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // initData only appends, so these clears stop a retry from the no-data panel from
        // duplicating rows.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", dataBean.getId() + "");
        params.put("userId", getUserID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/leadCheckAndBonus2/getDetailedBonus", params, new GsonResponseHandler<KHXQBean2>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, KHXQBean2 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // When success is true, getData must not be null; an empty list still reaches
                    // initData, which gives the hidden table an empty row list.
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
            KHXQBean2.DataBean dataBean = lists.get(i);
            DZLDKHJGInfo2 dInfo = new DZLDKHJGInfo2();
            // The sequence number is 1-based: index 0 becomes "1".
            String xh = (i + 1) + "";
            // Any value that CommentUtils.isNotEmpty rejects is shown as "-"; a present user id is
            // replaced by the name DBManager.getLxrName2 returns for it.
            String userid = CommentUtils.isNotEmpty(dataBean.getUserid()) ? DBManager.getInstance()
                    .getLxrName2(dataBean.getUserid() + "") : "-";
            String ldxzpf = CommentUtils.isNotEmpty(dataBean.getLdxzpf()) ? "" + dataBean.getLdxzpf() : "-";
            String jjjs = CommentUtils.isNotEmpty(dataBean.getJjjs()) ? "" + dataBean.getJjjs() : "-";
            String jjje = CommentUtils.isNotEmpty(dataBean.getJjje()) ? "" + dataBean.getJjje() : "-";

            String bz = CommentUtils.isNotEmpty(dataBean.getBz()) ? "" + dataBean.getBz() : "-";

            dInfo.xh = xh;
            dInfo.userid = userid;
            dInfo.ldxzpf = ldxzpf;
            dInfo.jjjs = jjjs;
            dInfo.jjje = jjje;
            dInfo.bz = bz;

            listDatas.add(dInfo);
        }
        // This dataBean is the field, not the loop's row. The title takes the first 10 characters
        // of its getBbdate text, so a "yyyy-MM-dd HH:mm:ss" value yields its "yyyy-MM-dd" part;
        // the text needs at least 10 characters, or substring throws.
        TableData<DZLDKHJGInfo2> tableData = new TableData<DZLDKHJGInfo2>(dataBean.getBbdate().toString().substring(0, 10) + "综合考核奖金发放表", listDatas
                , column0, column1, column2, column3, column4, column5);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata:
                getXQData();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
