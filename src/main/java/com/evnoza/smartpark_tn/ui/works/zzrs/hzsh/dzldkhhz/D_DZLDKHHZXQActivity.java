/*
 * Shows one leadership assessment summary record, passed in as the intent extra "data", as a
 * detail table. onCreate binds the views and reads the record. initView works out four month
 * headers from the record's reportYearMonth and builds the SmartTable columns and settings.
 * getXQData then requests the detail rows by report year-month and id. On success the rows are
 * stored in lists, and initData turns each one into a DZLDKHHZXQInfo and hands the table a
 * seven-column TableData. Tapping the no-data view sends the request again, and the back button
 * finishes the activity.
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

/**
 * 党政领导考核汇总详情页面
 */
public class D_DZLDKHHZXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    Context mContext;

    /**
     * This record comes from the intent. initView and getXQData call its getters without a null
     * check, so the "data" extra must be present.
     */
    DZLDKHHZBean.DataBean dataBean;
    /**
     * Holds the raw response rows. initData turns them into listDatas, which is what the table
     * actually shows.
     */
    List<DZLDKHHZXQBean.DataBean> lists = new ArrayList<>();
    /**
     * The headers of column2 to column5 join month1 to month4, so these columns are only built
     * after those strings are set.
     */
    Column<String> column0, column1, column2,
            column3, column4, column5,column6, column66, column666;
    List<DZLDKHHZXQInfo> listDatas = new ArrayList<>();

    /**
     * year and month are cut from reportYearMonth. month1 to month4 are the header labels for the
     * three months before the report month and the report month itself.
     */
    String year = "", month = "", month1 = "", month2 = "", month3 = "", month4 = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        // Must run before any bound view is used.
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (DZLDKHHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // initView has to finish first because the success callback calls initData, which uses the
        // columns built in initView.
        initView();

        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);

        // Takes characters 0–3 as the year and 5–6 as the month, so the value needs at least seven
        // characters.
        if (CommentUtils.isNotEmpty(dataBean.getReportYearMonth())) {
            year = dataBean.getReportYearMonth().toString().substring(0, 4);
            month = dataBean.getReportYearMonth().toString().substring(5, 7);
        } else {
            // With no year-month, the month mapping is skipped and month1 to month4 stay empty, so
            // the four score headers read just "月评分".
            year = "-";
            month = "-";
        }
        if (!month.equals("-")) {
            // 表头显示报表月份及其前三个月
            if (month.equals("01")) {
                month1 = "10";
                month2 = "11";
                month3 = "12";
                month4 = "1";
            } else if (month.equals("02")) {
                month1 = "11";
                month2 = "12";
                month3 = "1";
                month4 = "2";
            } else if (month.equals("03")) {
                month1 = "12";
                month2 = "1";
                month3 = "2";
                month4 = "3";
            } else if (month.equals("04")) {
                month1 = "1";
                month2 = "2";
                month3 = "3";
                month4 = "4";
            } else if (month.equals("05")) {
                month1 = "2";
                month2 = "3";
                month3 = "4";
                month4 = "5";
            } else if (month.equals("06")) {
                month1 = "3";
                month2 = "4";
                month3 = "5";
                month4 = "6";
            } else if (month.equals("07")) {
                month1 = "4";
                month2 = "5";
                month3 = "6";
                month4 = "7";
            } else if (month.equals("08")) {
                month1 = "5";
                month2 = "6";
                month3 = "7";
                month4 = "8";
            } else if (month.equals("09")) {
                month1 = "6";
                month2 = "7";
                month3 = "8";
                month4 = "9";
            } else if (month.equals("10")) {
                month1 = "7";
                month2 = "8";
                month3 = "9";
                month4 = "10";
            } else if (month.equals("11")) {
                month1 = "8";
                month2 = "9";
                month3 = "10";
                month4 = "11";
            } else if (month.equals("12")) {
                month1 = "9";
                month2 = "10";
                month3 = "11";
                month4 = "12";
            }
        }

        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");
        // 自定义画图接口
        column66 = new Column<>("姓名A", "score1", new IDrawFormat<String>() {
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
                c.drawRect(rect.left + 5, rect.top + 5, rect.right - 5,
                        rect.bottom - 5, paint);
            }
        });
        column666 = new Column<>("姓名B", "score1");

        // The headers run oldest to newest. The second argument names the DZLDKHHZXQInfo field
        // each column reads, so score1–score3 belong to the earlier months and currentScore to the
        // report month.
        column2 = new Column<>(month1 + "月评分", "score1");
        column3 = new Column<>(month2 + "月评分", "score2");
        column4 = new Column<>(month3 + "月评分", "score3");
        column5 = new Column<>(month4 + "月评分", "currentScore");
        column6 = new Column<>("备注", "notes");
        // Content text is 15sp, converted to pixels for the current screen density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));

        table.getConfig().setFixedYSequence(true);
        // The built-in sequence headers are hidden; the 序号 column shows row numbers instead.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);

        // 固定第一列
        column0.setFixed(true);

        // Turns on pinch zoom with a maximum scale of 2 and a minimum of 0.2.
        table.setZoom(true, 2, 0.2f);
    }

    /**
     * Both lists are cleared before each request, so a retry from the no-data view does not add a
     * second copy of the rows.
     */
    private void getXQData() {
        listDatas.clear();
        lists.clear();
        // Both callbacks dismiss this progress dialog.
        showProgress("");

        Map<String, String> map = new HashMap<>();
        // 报表年月
        map.put("reportYearMonth", "" + dataBean.getReportYearMonth());
        // ID
        map.put("id", "" + dataBean.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/leadCheckGather2/getDetailed", map, new GsonResponseHandler<DZLDKHHZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The no-data view doubles as a retry button, because its click calls this method
                // again.
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);

                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHHZXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // An empty result still runs initData, which builds an empty table behind the
                    // hidden view.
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
                    // A response that is not a success shows no toast, only the no-data view.
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds one table row per response row. xh is the 1-based position, and any empty field is
     * shown as "-". For example, the third row with no notes gets xh "3" and notes "-". listDatas
     * is not cleared here; getXQData clears it before each request.
     */
    private void initData() {
        DZLDKHHZXQInfo info;
        String xh, name, score1, score2, score3, currentScore, notes;
        for (int i = 0; i < lists.size(); i++) {
            DZLDKHHZXQBean.DataBean bean = lists.get(i);
            info = new DZLDKHHZXQInfo();
            xh = (i + 1) + "";
            name = CommentUtils.isNotEmpty(bean.getName()) ? bean.getName() + "" : "-";
            score1 = CommentUtils.isNotEmpty(bean.getScore1()) ? bean.getScore1() + "" : "-";
            score2 = CommentUtils.isNotEmpty(bean.getScore2()) ? bean.getScore2() + "" : "-";
            score3 = CommentUtils.isNotEmpty(bean.getScore3()) ? bean.getScore3() + "" : "-";
            currentScore = CommentUtils.isNotEmpty(bean.getCurrentScore()) ? bean.getCurrentScore() + "" : "-";
            notes = CommentUtils.isNotEmpty(bean.getNotes()) ? bean.getNotes() + "" : "-";
            info.xh = xh;
            info.name = name;
            info.score1 = score1;
            info.score2 = score2;
            info.score3 = score3;
            info.currentScore = currentScore;
            info.notes = notes;
            listDatas.add(info);
        }

        // The table title is the report year-month followed by a fixed suffix. Only these seven
        // columns appear in the table.
        TableData<DZLDKHHZXQInfo> tableData = new TableData<>(dataBean.getReportYearMonth() + "党政领导综合考核汇总表",
                listDatas, column0, column1, column2, column3, column4, column5, column6);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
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
