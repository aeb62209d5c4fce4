/*
 * Shows one summary record in detail as a wide table of every department's monthly evaluation
 * scores. The record arrives as an intent extra, and its bbdate supplies the year and month for
 * the table title and the previous month for one column group. initView derives those dates and
 * builds the nested column headers. getXQData then fetches all department rows for that
 * year-month. initData turns each kept row into a ZHKPHZXQInfo of display strings and hands the
 * rows to the table. The no-data view retries the fetch.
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

public class D_ZHKPHZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    Context mContext;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * lists holds the raw server rows; listDatas holds the converted table rows built from them.
     */
    List<ZHKPHZXQBean.DataBean> lists = new ArrayList<>();

    ZHKPHZBean.DataBean dataBean;
    @BindView(R.id.table)
    SmartTable table;
    /**
     * year and month come from the record's bbdate; year2 and month2 are the previous month and
     * stay empty when bbdate is empty.
     */
    String year = "";
    String month = "";
    String year2 = "";
    String month2 = "";

    Column<String> column0;

    Column<String> column1;
    Column<String> column2;
    Column<String> column3;

    Column<String> column2_1;
    Column<String> column2_2;

    Column<String> column3_1;
    Column<String> column3_2;
    Column<String> column3_3;
    Column<String> column3_4;
    Column<String> column3_5;
    Column<String> column3_6;
    Column<String> column3_7;
    Column<String> column3_7_1;
    Column<String> column3_7_2;
    Column<String> column3_8;
    Column<String> column3_9;
    Column<String> column3_10;

    List<ZHKPHZXQInfo> listDatas = new ArrayList<>();


    /**
     * 初始化页面
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The list screen stores the tapped record under "data".
        dataBean = (ZHKPHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    /**
     * 设置控件
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);

        // Assumes bbdate has a four-digit year at positions 0–3 and a two-digit month at 5–6;
        // shorter text would throw on substring.
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            year = dataBean.getBbdate().toString().substring(0, 4);
            month = dataBean.getBbdate().toString().substring(5, 7);
        } else {
            year = "-";
            month = "-";
        }
        // 计算上一个月的年份和月份
        if (!month.equals("-")) {
            // Parses the two-digit month, for example "07" gives 7; the zero test only applies to
            // "00", which parses to 0 either way.
            int months = Integer.parseInt(month.substring(0, 2)) == 0 ? Integer.parseInt(month.substring(1, 2)) : Integer.parseInt(month.substring(0, 2));

            months = months - 1;
            // Crossing the year boundary: month 1 becomes month 12 of year minus one, while month
            // 7 becomes month 6 of the same year.
            if (months == 0) {
                months = 12;
                year2 = "" + (Integer.parseInt(year) - 1);

            } else {

                year2 = "" + year;

            }
            // month2 has no leading zero, so the header reads e.g. "6月" while the title keeps
            // "07".
            month2 = "" + months;

        }


        // The second Column argument names the ZHKPHZXQInfo field read for each cell. Columns
        // built from other Columns become grouped headers spanning their children.
        column0 = new Column<>("序号", "xh");

        column1 = new Column<>("部门名称", "departName");
        column2_1 = new Column<>("领导小组评分", "ldxzpf");
        column2_2 = new Column<>("工作权重", "gzqz");
        // This group holds the previous-month values; with an empty bbdate its header becomes just
        // "年月".
        column2 = new Column<>(year2+"年"+month2+"月", column2_1, column2_2);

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
        // The current-month group, which nests the two bonus sub-columns under column3_7.
        column3 = new Column<>("月度目标考评情况", column3_1, column3_2, column3_3, column3_4, column3_5, column3_6, column3_7, column3_8, column3_9, column3_10);


        // Cell text is 15sp in the item_value color.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);//Y轴的序号是否固定
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Keeps the serial-number column pinned while the table scrolls horizontally.
        column0.setFixed(true);
        table.setZoom(true, 2, 0.2f);//设置是否能够缩放，最大缩放，和最小缩放比例

    }

    /**
     * 获取详情数据
     */
    private void getXQData() {
        // Clearing both lists makes a retry rebuild the table instead of appending duplicate rows.
        listDatas.clear();
        lists.clear();
        if (!CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            ll_nodata.setVisibility(View.VISIBLE);
            table.setVisibility(View.GONE);
            return;
        }
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // Sends only the year-month prefix of bbdate with an empty department id, so all
        // departments for that month come back; bbdate must be at least seven characters here.
        params.put("bbdate", "" + dataBean.getBbdate().toString().substring(0, 7));
        params.put("bmid", "");
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/zhkp2/getZhkpByBbdate",
                params,
                new GsonResponseHandler<ZHKPHZXQBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowUtil.showToast(mContext, error_msg);
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, ZHKPHZXQBean response) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            // An empty result still reaches initData, so the table gets its title
                            // with no rows behind the no-data view.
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
            // Rows whose department name is empty or contains "检测" are left out; the serial number
            // counts the rows shown.
            if (CommentUtils.isNotEmpty(lists.get(i).getDepartName())&&!lists.get(i).getDepartName().toString().contains("检测")){

                ZHKPHZXQBean.DataBean bean = lists.get(i);
                ZHKPHZXQInfo info = new ZHKPHZXQInfo();
                String ID = "" + (listDatas.size() + 1);
                String departName = "";
                String ldxzpf = "";
                String gzqz = "";
                String bzf = "";
                String zpqzf = "";
                String zpqz = "";
                String ldxzpf2 = "";
                String gzqz2 = "";
                String nxjs = "";
                String jfzdrwwc = "";
                String jfcxzykh = "";
                String kfnr = "";
                String kpdf = "";
                String bz = "";

                if (CommentUtils.isNotEmpty(bean.getDepartName())) {
                    departName = "" + bean.getDepartName();
                } else {
                    departName = "-";
                }

                // map1 fills the previous-month leader score and weight; without map1 both show
                // "-".
                if (CommentUtils.isNotEmpty(bean.getMap1())) {

                    if (CommentUtils.isNotEmpty(bean.getMap1().getLdxzpf())) {
                        ldxzpf = "" + bean.getMap1().getLdxzpf();
                    } else {
                        ldxzpf = "-";
                    }

                    if (CommentUtils.isNotEmpty(bean.getMap1().getGzqz())) {
                        gzqz = "" + bean.getMap1().getGzqz();
                    } else {
                        gzqz = "-";
                    }
                } else {

                    ldxzpf = "-";

                    gzqz = "-";
                }

                // gdata fills the self-score, self-weight and bonus-reason columns; without gdata
                // all three show "-".
                if (CommentUtils.isNotEmpty(bean.getGdata())) {


                    if (CommentUtils.isNotEmpty(bean.getGdata().getBzf())) {
                        bzf = "" + bean.getGdata().getBzf();
                    } else {
                        bzf = "-";
                    }

                    if (CommentUtils.isNotEmpty(bean.getGdata().getZpqzf())) {
                        zpqzf = "" + bean.getGdata().getZpqzf();
                    } else {
                        zpqzf = "-";
                    }

                    if (CommentUtils.isNotEmpty(bean.getGdata().getZpqz())) {
                        zpqz = "" + bean.getGdata().getZpqz();
                    } else {
                        zpqz = "-";
                    }

                } else {

                    bzf = "-";

                    zpqzf = "-";

                    zpqz = "-";
                }
                // Top-level fields of the row fill the current-month leader score, weight,
                // efficiency, bonus, deduction, score and remark columns, each "-" when empty.
                if (CommentUtils.isNotEmpty(bean.getLdxzpf())) {
                    ldxzpf2 = "" + bean.getLdxzpf();
                } else {
                    ldxzpf2 = "-";
                }

                if (CommentUtils.isNotEmpty(bean.getGzqz())) {
                    gzqz2 = "" + bean.getGzqz();
                } else {
                    gzqz2 = "-";
                }

                if (CommentUtils.isNotEmpty(bean.getNxjs())) {
                    nxjs = "" + bean.getNxjs();
                } else {
                    nxjs = "-";
                }
                if (CommentUtils.isNotEmpty(bean.getJfzdrwwc())) {
                    jfzdrwwc = "" + bean.getJfzdrwwc();
                } else {
                    jfzdrwwc = "-";
                }
                if (CommentUtils.isNotEmpty(bean.getJfcxzykh())) {
                    jfcxzykh = "" + bean.getJfcxzykh();
                } else {
                    jfcxzykh = "-";
                }
                if (CommentUtils.isNotEmpty(bean.getKfnr())) {
                    kfnr = "" + bean.getKfnr();
                } else {
                    kfnr = "-";
                }
                if (CommentUtils.isNotEmpty(bean.getKpdf())) {
                    kpdf = "" + bean.getKpdf();
                } else {
                    kpdf = "-";
                }
                if (CommentUtils.isNotEmpty(bean.getBz())) {
                    bz = "" + bean.getBz();
                } else {
                    bz = "-";
                }

                // These field names match the keys given to the Column constructors in initView.
                info.xh = ID;
                info.departName = departName;
                info.ldxzpf = ldxzpf;
                info.gzqz = gzqz;
                info.bzf = bzf;
                info.zpqzf = zpqzf;
                info.zpqz = zpqz;
                info.ldxzpf2 = ldxzpf2;
                info.gzqz2 = gzqz2;
                info.nxjs = nxjs;
                info.jfzdrwwc = jfzdrwwc;
                info.jfcxzykh = jfcxzykh;
                info.kfnr = kfnr;
                info.kpdf = kpdf;
                info.bz = bz;
                listDatas.add(info);
            }
        }
        // The title uses the record's own year and month, unlike the previous-month header on
        // column2.
        TableData<ZHKPHZXQInfo> tableData = new TableData<>(year + "年" + month + "月示范园区\n机关部门绩效评估和综合考评汇总表", listDatas, column0, column1, column2, column3);
        table.setTableData(tableData);
    }


    /**
     * 初始化界面点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Retries the whole fetch; getXQData clears both lists first.
                getXQData();
                break;
        }
    }
}
