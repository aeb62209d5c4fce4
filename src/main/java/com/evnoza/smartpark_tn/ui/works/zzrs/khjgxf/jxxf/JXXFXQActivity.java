/*
 * Detail screen for one list row: it takes the bean passed by the list screen, requests that
 * record's rows by its ID, converts each row into a JXXFXQInfo of display strings and shows them
 * in a twelve-column SmartTable. initView must build the columns before the request returns,
 * because initData passes them to TableData. Tapping the no-data view repeats the request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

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

public class JXXFXQActivity extends BaseActivity implements View.OnClickListener {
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
     * lists holds the raw rows from the server and listDatas the converted table rows; getXQData
     * clears both before every request.
     */
    List<JXXFXQBean.DataBean> lists = new ArrayList<>();
    List<JXXFXQInfo> listDatas = new ArrayList<>();
    /**
     * Supplies the ID sent with the request and the BBNY value used in the table title.
     */
    JXXFBean.DataBean dataBean;

    /**
     * The second Column constructor argument is the JXXFXQInfo field that SmartTable reads for
     * that column.
     */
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
    Column<String> column10;
    Column<String> column11;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (JXXFBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);

        // "xh" matches the sequence number that initData stores in info.xh.
        column0 = new Column("序号", "xh");
        column1 = new Column("部门", "DEPARTNAME");
        column2 = new Column("职务", "JOBS");
        column3 = new Column("编制", "ATTENDANCES_REMARK");
        column4 = new Column("姓名", "TRUENAME");
        column5 = new Column("部门得分", "DEPARTSCORE");
        column6 = new Column("领导评分", "LEADERSSCORE");
        column7 = new Column("作风建设扣分", "ACTIONDESCORE");
        column8 = new Column("爱岗敬业加分", "LOVEWORKSCORE");
        column9 = new Column("细节扣分", "MESSSCORE");
        column10 = new Column("个人得分", "FINALSCORE");
        column11 = new Column("备注", "REMARK");
        // The 15sp size is converted to pixels because FontStyle takes a pixel size.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        // The table's own row and column sequence headers are hidden; column0 supplies the row
        // numbers.
        table.getConfig().setShowYSequence(false);

        column1.setAutoMerge(true);//合并竖列相同内容的单元格
        column0.setFixed(true);//固定栏
        // Enables pinch zoom with a maximum scale of 2 and a minimum of 0.2.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // Clearing here keeps a retry from the no-data view from appending the same rows to the
        // table twice.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // The ID is converted to a string and passed through subZeroAndDot before being sent as
        // jxkhId.
        params.put("jxkhId", CommentUtils.subZeroAndDot(dataBean.getID() + ""));
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jixiaokh/getRsByjxkhId", params, new GsonResponseHandler<JXXFXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JXXFXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // An empty result switches to the no-data view but still falls through to
                    // initData, which then builds an empty table.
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
        // Row numbers are one-based: the third row gets xh "3".
        for (int i = 0; i < lists.size(); i++) {
            JXXFXQBean.DataBean bean = lists.get(i);
            JXXFXQInfo info = new JXXFXQInfo();
            int position = i + 1;
            String xh = position + "";
            String DEPARTNAME;
            String JOBS;
            String ATTENDANCES_REMARK;
            String TRUENAME;
            String DEPARTSCORE;
            String LEADERSSCORE;
            String ACTIONDESCORE;
            String LOVEWORKSCORE;
            String MESSSCORE;
            String FINALSCORE;
            String REMARK;
            // Each field below follows the same rule: a non-empty value is kept as a string and
            // anything empty becomes "-".
            if (CommentUtils.isNotEmpty(bean.getDEPARTNAME())) {
                DEPARTNAME = bean.getDEPARTNAME() + "";
            } else {
                DEPARTNAME = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getJOBS())) {
                JOBS = bean.getJOBS() + "";
            } else {
                JOBS = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getATTENDANCES_REMARK())) {
                ATTENDANCES_REMARK = bean.getATTENDANCES_REMARK() + "";
            } else {
                ATTENDANCES_REMARK = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getTRUENAME())) {
                TRUENAME = bean.getTRUENAME() + "";
            } else {
                TRUENAME = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getDEPARTSCORE())) {
                DEPARTSCORE = bean.getDEPARTSCORE() + "";
            } else {
                DEPARTSCORE = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getLEADERSSCORE())) {
                LEADERSSCORE = bean.getLEADERSSCORE() + "";
            } else {
                LEADERSSCORE = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getACTIONDESCORE())) {
                ACTIONDESCORE = bean.getACTIONDESCORE() + "";
            } else {
                ACTIONDESCORE = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getLOVEWORKSCORE())) {
                LOVEWORKSCORE = bean.getLOVEWORKSCORE() + "";
            } else {
                LOVEWORKSCORE = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getMESSSCORE())) {
                MESSSCORE = bean.getMESSSCORE() + "";
            } else {
                MESSSCORE = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getFINALSCORE())) {
                FINALSCORE = bean.getFINALSCORE() + "";
            } else {
                FINALSCORE = "-";
            }
            if (CommentUtils.isNotEmpty(bean.getREMARK())) {
                REMARK = bean.getREMARK() + "";
            } else {
                REMARK = "-";
            }

            info.xh = xh;//序号
            info.DEPARTNAME = DEPARTNAME;//部门
            info.JOBS = JOBS;//职务
            info.ATTENDANCES_REMARK = ATTENDANCES_REMARK;//编制
            info.TRUENAME = TRUENAME;//姓名
            info.DEPARTSCORE = DEPARTSCORE;//部门得分
            info.LEADERSSCORE = LEADERSSCORE;//领导评分
            info.ACTIONDESCORE = ACTIONDESCORE;//作风建设扣分
            info.LOVEWORKSCORE = LOVEWORKSCORE;//爱岗敬业加分
            info.MESSSCORE = MESSSCORE;//细节扣分
            info.FINALSCORE = FINALSCORE;//个人得分
            info.REMARK = REMARK;//备注

            listDatas.add(info);
        }

        // The title is the bean's BBNY value followed by a fixed suffix; the columns are listed in
        // display order.
        TableData tableData = new TableData<>(dataBean.getBBNY() + "月绩效考核反馈表", listDatas, column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Retries the request; getXQData clears the old data before asking again.
                getXQData();
                break;
        }
    }
}
