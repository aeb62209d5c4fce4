/*
 * Shows one bonus-sheet record as a scrollable table. onCreate binds the views, reads the record
 * passed in the "data" extra, sets up the table columns in initView and then calls getXQData,
 * which posts the record's MC to the server. On success the returned cbxx rows are copied into
 * lists. initData then turns each row into a JXJJXQInfo of display strings, sums the JE column
 * into the title and hands the result to the SmartTable. A failure or an empty result shows
 * ll_nodata instead, and tapping it repeats the request.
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

public class D_JXJJXQActivity extends BaseActivity implements View.OnClickListener {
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
     * Record chosen on the list screen. It is required, because initView and getXQData dereference
     * it without a null check.
     */
    JXJJBean.DataBean dataBean;
    /**
     * Period shown as the table title prefix. initView sets it once and initData reads it.
     */
    String rq;
    /**
     * Raw rows from the last successful response. initData reads them to build listDatas.
     */
    List<JXJJXQBean.DataBean.CbxxBean> lists = new ArrayList<>();
    /**
     * Display rows that the table binds to, one per entry of lists, all values already converted
     * to strings.
     */
    List<JXJJXQInfo> listDatas = new ArrayList<>();
    /**
     * Each header caption comes first, and the second argument names the JXJJXQInfo field the
     * column reads. Renaming a field there means changing the string here too.
     */
    Column<String> columnXh;
    Column<String> columnJdbm;
    Column<String> columnZw;
    Column<String> columnBz;
    Column<String> columnXm;
    Column<String> columnCqts;
    Column<String> columnBmdf;
    Column<String> columnGrpf;
    Column<String> columnLdpf;
    Column<String> columnAgjy;
    Column<String> columnJjjs;
    Column<String> columnJe;
    Column<String> columnRemark;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        // Must run before initView, because the @BindView fields stay null until binding.
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (JXJJBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }


    private void initView() {
        // The first seven characters of BBNY become the title prefix, so a non-empty BBNY must
        // have at least seven characters. An empty one gives an empty prefix.
        if (CommentUtils.isNotEmpty(dataBean.getBBNY())) {
            rq = dataBean.getBBNY().toString().substring(0, 7);
        } else {
            rq = "";
        }
        // Tapping the no-data view retries the request through onClick.
        ll_nodata.setOnClickListener(this);
        columnXh = new Column<String>("序号", "xh");
        columnJdbm = new Column<String>("街道部门", "JDBM");
        columnZw = new Column<String>("职务", "ZW");
        columnBz = new Column<String>("编制", "BZ");
        columnXm = new Column<String>("姓名", "XM");
        columnCqts = new Column<String>("出勤天数", "CQTS");
        columnBmdf = new Column<String>("部门得分", "BMDF");
        columnGrpf = new Column<String>("个人评分", "GRPF");
        columnLdpf = new Column<String>("领导评分", "LDPF");
        columnAgjy = new Column<String>("爱岗敬业加分", "AGJY");
        columnJjjs = new Column<String>("奖金基数", "JJJS");
        columnJe = new Column<String>("金额", "JE");
        columnRemark = new Column<String>("备注", "REMARK");
        // Cell text is 15sp, converted to pixels for the current screen density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), this.getResources().getColor(R.color.item_value)));// 表格里面的内容样式
        // Headers stay in place during vertical scrolling. The library's own row and column index
        // strips are hidden because the xh column already numbers the rows.
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Only neighbouring rows with the same department are drawn as one merged cell. Merging
        // therefore depends on the server sending each department's rows next to each other.
        columnJdbm.setAutoMerge(true);
        // The serial column stays put when the table is scrolled sideways.
        columnXh.setFixed(true);
        // Pinch zoom is allowed between 0.2x and 2x.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // Both lists are emptied before every request, so a retry from the no-data view does not
        // duplicate rows.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // MC is the only key sent. Concatenating with "" turns a null MC into the text "null"
        // instead of throwing.
        map.put("mc", dataBean.getMC() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jxkhJjff2/getById", map, new GsonResponseHandler<JXJJXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JXJJXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Visibility is decided first. initData still runs on an empty list and sets a
                    // table with no rows and a total of 0.00.
                    if (response.getData().getCbxx().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(response.getData().getCbxx());
                    // initData appends to listDatas and relies on the clear at the start of
                    // getXQData.
                    initData();
                } else {
                    // A response flagged unsuccessful hides the table and leaves its previous data
                    // in place.
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds one display row per server row. Every column defaults to "-" when the server value is
     * empty.
     */
    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            JXJJXQBean.DataBean.CbxxBean bean = lists.get(i);
            JXJJXQInfo info = new JXJJXQInfo();
            // Serial numbers start at 1 and follow the response order.
            String xh = (i + 1) + "";
            String JDBM = "-";
            String ZW = "-";
            String BZ = "-";
            String XM = "-";
            String CQTS = "-";
            String BMDF = "-";
            String GRPF = "-";
            String LDPF = "-";
            String AGJY = "-";
            String JJJS = "-";
            String JE = "-";
            String REMARK = "-";

            if (CommentUtils.isNotEmpty(bean.getJDBM())) {
                JDBM = "" + bean.getJDBM();
            }
            if (CommentUtils.isNotEmpty(bean.getZW())) {
                ZW = "" + bean.getZW();
            }
            if (CommentUtils.isNotEmpty(bean.getBZ())) {
                BZ = "" + bean.getBZ();
            }
            if (CommentUtils.isNotEmpty(bean.getXM())) {
                XM = "" + bean.getXM();
            }
            if (CommentUtils.isNotEmpty(bean.getCQTS())) {
                CQTS = "" + bean.getCQTS();
            }
            if (CommentUtils.isNotEmpty(bean.getBMDF())) {
                BMDF = "" + bean.getBMDF();
            }
            if (CommentUtils.isNotEmpty(bean.getGRPF())) {
                GRPF = "" + bean.getGRPF();
            }
            if (CommentUtils.isNotEmpty(bean.getLDPF())) {
                LDPF = "" + bean.getLDPF();
            }
            if (CommentUtils.isNotEmpty(bean.getAGJY())) {
                AGJY = "" + bean.getAGJY();
            }
            if (CommentUtils.isNotEmpty(bean.getJJJS())) {
                JJJS = "" + bean.getJJJS();
            }
            if (CommentUtils.isNotEmpty(bean.getJE())) {
                JE = "" + bean.getJE();
            }
            if (CommentUtils.isNotEmpty(bean.getREMARK())) {
                REMARK = "" + bean.getREMARK();
            }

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

        // JE values are summed as doubles and "-" rows are skipped. Any other JE text must parse
        // as a number, or parseDouble throws.
        double sumje = 0;
        for (int i = 0; i < listDatas.size(); i++) {
            // 金额为空时显示"-"，不计入合计
            if (!"-".equals(listDatas.get(i).JE)) {
                sumje += Double.parseDouble(listDatas.get(i).JE);
            }
        }
        // The sum is rounded to two decimals for display. For example, 1200 + 350.5 gives 1550.5,
        // which is shown as "1550.50".
        BigDecimal bigDecimal3 = new BigDecimal(String.format(Locale.US, "%.2f", sumje));
        // The title has two lines: the period followed by the sheet name, then the total. Columns
        // appear in the table in argument order.
        TableData<JXJJXQInfo> tableData = new TableData<>(rq + "绩效考核奖金发放表" + "\n" + "合计(奖金金额)：" + bigDecimal3, listDatas, columnXh, columnJdbm, columnZw, columnBz, columnXm, columnCqts, columnBmdf, columnGrpf, columnLdpf, columnAgjy, columnJjjs, columnJe, columnRemark);
        table.setTableData(tableData);
    }


    @Override
    public void onClick(View v) {
        // Back closes the screen, and the no-data view reloads the data.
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
