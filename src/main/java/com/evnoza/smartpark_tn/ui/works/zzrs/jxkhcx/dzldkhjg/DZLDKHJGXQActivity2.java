/*
 * Shows one assessment's bonus breakdown as a zoomable table. onCreate reads the record passed
 * under the intent extra "data", sets up the six table columns, then posts that record's id and
 * the current user id to the server. On success the returned rows are kept in lists, and initData
 * turns them into display rows: user ids become contact names and blank values become "-". Those
 * rows go to the SmartTable under a title built from the record's date. A failed or empty result
 * shows the no-data panel instead, and tapping that panel repeats the request.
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

public class DZLDKHJGXQActivity2 extends BaseActivity implements View.OnClickListener {
    Context mContext;
    /**
     * The record passed from the previous screen: its id keys the request and its date text forms
     * the table title, so it must be present before getXQData runs.
     */
    DZLDKHJGBean2.DataBean dataBean;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The second argument of each column names the DZLDKHJGInfo2 field the table reads, so
     * renaming a field there means changing the matching string here.
     */
    Column<String> column0, column1, column2, column3, column4, column5;
    /**
     * Raw rows of the last successful response; initData numbers them by index, so index 0 becomes
     * row "1".
     */
    List<KHXQBean2.DataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);//引入自定义的布局
        ButterKnife.bind(this);
        mContext = this;
        // If no "data" extra was put in the intent this is null, and getXQData then fails on
        // getId().
        dataBean = (DZLDKHJGBean2.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // initView must come first so the columns exist when the response arrives and initData
        // builds the TableData from them.
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);

        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "userid");
        column2 = new Column<>("领导小组评分", "ldxzpf");
        column3 = new Column<>("奖金基数", "jjjs");
        column4 = new Column<>("奖金金额", "jjje");
        column5 = new Column<>("备注", "bz");

        // The content font is 15sp converted to this device's pixels.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(mContext, 15), getResources().getColor(R.color.item_value)));

        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);//是否显示X轴序列号
        table.getConfig().setShowYSequence(false);//是否显示Y轴序列号

        // Adjacent rows with the same name are merged into one cell, so two rows for one person
        // show the name once.
        column1.setAutoMerge(true);//合并
        column0.setFixed(true);//固定

        // Zooming is allowed between 0.2 and 2 times.
        table.setZoom(true, 2, 0.2f);//缩放
    }

    private void getXQData() {
        // Both lists are emptied before every request so a retry from the no-data panel does not
        // stack rows onto the previous result.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> parmas = new HashMap<>();
        parmas.put("id", dataBean.getId() + "");            //考核id
        parmas.put("userId", getUserID() + "");      //用户id
        String url = "http://203.0.113.10:4000/webApis/leadCheckAndBonus/getDetailedBonus";
        MyOkHttp.get().post(mContext, url, parmas, new GsonResponseHandler<KHXQBean2>() {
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
                    // A successful but empty result still reaches initData below, which then
                    // builds a table with no rows.
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    // Replaces the previous rows rather than adding to them.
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

    List<DZLDKHJGInfo2> listDatas = new ArrayList<>();

    /**
     * Builds one display row per response row in order. Any field that CommentUtils.isNotEmpty
     * rejects shows as "-". For example, a third bean with a user id but no score gives "3", the
     * looked-up name, and "-" for the score.
     */
    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            KHXQBean2.DataBean bean = lists.get(i);
            DZLDKHJGInfo2 info = new DZLDKHJGInfo2();
            String xh = "" + (i + 1);

            String userName = "-";
            if (CommentUtils.isNotEmpty(bean.getUserid())) {
                // The user id is swapped for the contact name stored in the local database.
                userName = DBManager.getInstance().getLxrName2(bean.getUserid() + "");
            }

            String ldxzpf = "-";
            if (CommentUtils.isNotEmpty(bean.getLdxzpf())) {
                ldxzpf = bean.getLdxzpf() + "";
            }

            String jjjs = "-";
            if (CommentUtils.isNotEmpty(bean.getJjjs())) {
                jjjs = bean.getJjjs() + "";
            }

            String jjje = "-";
            if (CommentUtils.isNotEmpty(bean.getJjje())) {
                jjje = bean.getJjje() + "";
            }

            String bz = "-";
            if (CommentUtils.isNotEmpty(bean.getBz())) {
                bz = bean.getBz() + "";
            }

            info.xh = xh;
            info.userid = userName;
            info.ldxzpf = ldxzpf;
            info.jjjs = jjjs;
            info.jjje = jjje;
            info.bz = bz;

            listDatas.add(info);
        }

        //创建表格
        TableData<DZLDKHJGInfo2> data = new TableData<>(dataBean.getBbdate().toString().substring(0,10)+"综合考核奖金发放表", listDatas, column0, column1, column2, column3, column4, column5);
        // The title is the first 10 characters of the record's date text followed by a fixed
        // caption, so that text must be at least 10 long or substring throws. Setting the data is
        // what makes the table render the rows.
        table.setTableData(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data panel sends the same request again.
            case R.id.ll_nodata:
                getXQData();
                break;
            default:
                break;
        }
    }
}
