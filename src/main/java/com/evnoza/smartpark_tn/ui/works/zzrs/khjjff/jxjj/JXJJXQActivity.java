/*
 * Shows the detail rows for one record as a zoomable table with a total in its title. onCreate
 * reads the JXJJBean.DataBean passed in the intent. initView builds the thirteen columns and the
 * month prefix rq from it, and getXQData posts its MC value and receives a JXJJXQBean. On success
 * the cbxx rows are copied into lists, and initData turns each into a JXJJXQInfo row of strings in
 * listDatas, sums JE and hands everything to the SmartTable. On failure, on an unsuccessful reply
 * or on an empty result, the table is hidden and the no-data view is shown, which repeats the
 * request when tapped.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 绩效奖金评分详情
 */

public class JXJJXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Context used for the network call and toasts; set to this activity in onCreate.
     */
    Context mContext;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.table)
    SmartTable table;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Raw rows from the last successful response; initData reads them in order.
     */
    List<JXJJXQBean.DataBean.CbxxBean> lists = new ArrayList<>();
    /**
     * Table rows built from lists; emptied only at the start of getXQData, so each request starts
     * from an empty table model.
     */
    List<JXJJXQInfo> listDatas = new ArrayList<>();

    Column<String> column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11,column12;

    /**
     * Month prefix placed before the table title; empty when the record has no BBNY.
     */
    String rq;


    JXJJBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;

        // Must be read before initView and getXQData, because both dereference dataBean.
        dataBean = (JXJJBean.DataBean) getIntent().getSerializableExtra("data");


        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // initView runs first so the columns exist before any response reaches initData.
        initView();
        getXQData();


    }

    private void initView() {
        if (CommentUtils.isNotEmpty(dataBean.getBBNY())) {

            // Takes the first seven characters of BBNY's text, so "YYYY-MM-DD hh:mm" gives
            // "YYYY-MM"; the text must be at least seven characters long or substring throws.
            rq = dataBean.getBBNY().toString().substring(0, 7);
        } else {
            rq = "";
        }

        // The no-data view doubles as a retry button, handled in onClick.
        ll_nodata.setOnClickListener(this);
        // Each Column's second argument names the JXJJXQInfo field it reads, so these strings must
        // match the field names there exactly.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("街道部门", "JDBM");
        column2 = new Column<>("职务", "ZW");
        column3 = new Column<>("编制", "BZ");
        column4 = new Column<>("姓名", "XM");
        column5 = new Column<>("出勤天数", "CQTS");
        column6 = new Column<>("部门得分", "BMDF");
        column7 = new Column<>("个人评分", "GRPF");
        column8 = new Column<>("领导评分", "LDPF");
        column9 = new Column<>("爱岗敬业加分", "AGJY");
        column10 = new Column<>("奖金基数", "JJJS");
        column11 = new Column<>("金额", "JE");
        column12 = new Column<>("备注", "REMARK");

        // Body cell text is set to 15sp, converted to pixels for this screen.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));

        //设置固定标题行
        table.getConfig().setFixedYSequence(true);


        table.getConfig().setShowXSequence(false);//设置是否显示列序号
        table.getConfig().setShowYSequence(false);//设置是否显示行序号

        // Adjacent cells with equal JDBM values are drawn as one merged cell; column0 stays pinned
        // while the table scrolls sideways.
        column1.setAutoMerge(true);//合并相同数据的列，例如名称
        column0.setFixed(true);
        // Pinch zoom is allowed between 0.2x and 2x.
        table.setZoom(true, 2, (float) 0.2);

    }

    private void getXQData() {
        // Both lists are emptied before each request, so a retry from the no-data view rebuilds
        // the rows instead of appending duplicates.
        listDatas.clear();
        lists.clear();

        showProgress("");
        Map<String, String> params = new HashMap<>();
        // Sends the record's MC as text; a null MC is sent as the string "null".
        params.put("mc", dataBean.getMC() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/jxkhJjff/getById", params, new GsonResponseHandler<JXJJXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A failure hides the table and shows the no-data view, from which the user can
                // retry.
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JXJJXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {

                    // An empty cbxx still falls through to initData, which then sets an empty
                    // table with a total of 0.00.
                    if (response.getData().getCbxx().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }


                    lists.clear();
                    lists.addAll(response.getData().getCbxx());

                    // Table data is built only after lists holds the new rows.
                    initData();

                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        // Each source row becomes one JXJJXQInfo; xh is the 1-based position, so the third row
        // gets "3".
        for (int i = 0; i < lists.size(); i++) {
            JXJJXQBean.DataBean.CbxxBean bean = lists.get(i);
            JXJJXQInfo info = new JXJJXQInfo();
            String xh = "", JDBM = "", ZW = "", BZ = "", XM = "", CQTS = "", BMDF = "", GRPF = "", LDPF = "", AGJY = "", JJJS = "", JE, REMARK;

            xh = (i + 1) + "";
            // Empty values get a placeholder instead of a blank cell; other values are turned into
            // text by appending "".
            JDBM = CommentUtils.isNotEmpty(bean.getJDBM()) ? bean.getJDBM() + "" : "-";
            ZW = CommentUtils.isNotEmpty(bean.getZW()) ? bean.getZW() + "" : "-";
            BZ = CommentUtils.isNotEmpty(bean.getBZ()) ? bean.getBZ() + "" : "-";
            XM = CommentUtils.isNotEmpty(bean.getXM()) ? bean.getXM() + "" : "-";
            CQTS = CommentUtils.isNotEmpty(bean.getCQTS()) ? bean.getCQTS() + "" : "-";
            BMDF = CommentUtils.isNotEmpty(bean.getBMDF()) ? bean.getBMDF() + "" : "-";
            GRPF = CommentUtils.isNotEmpty(bean.getGRPF()) ? bean.getGRPF() + "" : "-";
            LDPF = CommentUtils.isNotEmpty(bean.getLDPF()) ? bean.getLDPF() + "" : "-";
            AGJY = CommentUtils.isNotEmpty(bean.getAGJY()) ? bean.getAGJY() + "" : "-";
            JJJS = CommentUtils.isNotEmpty(bean.getJJJS()) ? bean.getJJJS() + "" : "-";
            JE = CommentUtils.isNotEmpty(bean.getJE()) ? bean.getJE() + "" : "-";
            REMARK = CommentUtils.isNotEmpty(bean.getREMARK()) ? bean.getREMARK() + "" : "-";

            info.xh = xh;
            info.JDBM = JDBM;
            info.ZW = ZW;
            info.BZ = BZ;
            info.XM = XM;
            info.CQTS = CQTS;
            info.BMDF = BMDF;
            info.GRPF = GRPF;
            info.LDPF = LDPF;
            info.AGJY = AGJY;
            info.JJJS = JJJS;
            info.JE = JE;
            info.REMARK = REMARK;

            listDatas.add(info);

        }

        // Total of JE over all rows. For example, JE values "100.5", "-" and "20" give 120.5,
        // which is formatted as "120.50" for the title.
        double JE = 0.00;
        for (int i = 0; i < listDatas.size(); i++) {
            // rows without a numeric amount ("-") are left out of the total
            try {
                JE += Double.parseDouble(listDatas.get(i).JE);
            } catch (NumberFormatException e) {
                // not a number, skip
            }
        }

        // The title is rq, the fixed caption and the total on a second line; the columns are
        // passed in display order.
        TableData<JXJJXQInfo> tableData = new TableData<JXJJXQInfo>(rq+"绩效考核奖金发放表" + "\n合计(奖金金额)：" + new BigDecimal(String.format(Locale.US, "%.2f", JE)), listDatas, column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11,column12);
        table.setTableData(tableData);


    }


    @Override
    public void onClick(View view) {
        // Back closes the screen; tapping the no-data view calls getXQData again.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }

}
