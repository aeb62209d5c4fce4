/*
 * Shows the detail table for one list row. It takes the JXXFBean.DataBean passed under "data",
 * fetches the per-person rows for that record's ID, and shows them in a SmartTable with twelve
 * columns. initView must set up the columns before a response arrives, because initData builds the
 * TableData from those column objects. The response fills lists, then initData turns each entry
 * into a JXXFXQInfo of display strings in listDatas and gives the table a new data set. Tapping
 * the empty-state view repeats the request.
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

/**
 * 绩效考核反馈详情页面
 */
public class D_JXXFXQActivity extends BaseActivity implements View.OnClickListener {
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
     * The row chosen on the list screen; its ID selects the rows to fetch and its BBNY value
     * starts the table title.
     */
    JXXFBean.DataBean dataBean;
    /**
     * Raw server rows here and display rows in listDatas; getXQData clears both before each
     * request, so a retry does not repeat rows.
     */
    List<JXXFXQBean.DataBean> lists = new ArrayList<>();
    List<JXXFXQInfo> listDatas = new ArrayList<>();
    /**
     * Each column's second argument names the JXXFXQInfo field it shows, so these strings must
     * match the fields set in initData.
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
        // Read back from the extra that the list screen's item click writes.
        dataBean = (JXXFBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("部门", "DEPARTNAME");
        column2 = new Column<>("职务", "JOBS");
        column3 = new Column<>("编制", "ATTENDANCES_REMARK");
        column4 = new Column<>("姓名", "TRUENAME");
        column5 = new Column<>("部门得分", "DEPARTSCORE");
        column6 = new Column<>("领导评分", "LEADERSSCORE");
        column7 = new Column<>("作风建设扣分", "ACTIONDESCORE");
        column8 = new Column<>("爱岗敬业加分", "LOVEWORKSCORE");
        column9 = new Column<>("细节扣分", "MESSSCORE");
        column10 = new Column<>("个人得分", "FINALSCORE");
        column11 = new Column<>("备注", "REMARK");

        // Cell text is 15sp, converted to pixels for the table config.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        /** 固定Y轴序号 **/
        table.getConfig().setFixedYSequence(true);
        /** 隐藏X轴序号 **/
        table.getConfig().setShowXSequence(false);
        /** 隐藏Y轴序号 **/
        table.getConfig().setShowYSequence(false);
        /** 部门列相同内容合并单元格 */
        column1.setAutoMerge(true);
        // Fixing the sequence column keeps the row number on screen while the wide table scrolls
        // sideways.
        column0.setFixed(true);
        // Zoom is turned on, with a maximum of 2 and a minimum of 0.2.
        table.setZoom(true, 2, 0.2f);
    }

    /**
     * 获取详情数据
     */
    private void getXQData() {
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // Sent as jxkhId; unlike the list screen's post, this request uses get.
        map.put("jxkhId", CommentUtils.subZeroAndDot(dataBean.getID() + ""));
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jixiaokh2/getRsByjxkhId", map, new GsonResponseHandler<JXXFXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JXXFXQBean result) {
                dismissProgress();
                if (result.isSuccess()) {
                    // An empty result still reaches initData, which then builds an empty table
                    // while only the empty-state view is visible.
                    if (result.getData().size() == 0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    // lists was already cleared before the request; clearing it again makes it
                    // hold exactly this response.
                    lists.clear();
                    lists.addAll(result.getData());
                    initData();
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }
    private void initData(){
        // Each server row becomes one display row, and i + 1 gives the sequence number, so the
        // third row is numbered 3.
        for(int i = 0 ; i < lists.size() ; i++){
            JXXFXQBean.DataBean dataBean = lists.get(i);
            JXXFXQInfo info = new JXXFXQInfo();
            String _xh = (i + 1) + "";

            // Every cell starts as a dash and is replaced only when CommentUtils.isNotEmpty
            // accepts the value; appending "" turns the value into text.
            String _departName = "-";
            if(CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())){
                _departName = dataBean.getDEPARTNAME() + "";
            }
            String _jobs = "-";
            if(CommentUtils.isNotEmpty(dataBean.getJOBS())){
                _jobs = dataBean.getJOBS() + "";
            }
            String _bz = "-";
            if(CommentUtils.isNotEmpty(dataBean.getATTENDANCES_REMARK())){
                _bz = dataBean.getATTENDANCES_REMARK() + "";
            }
            String _name = "-";
            if(CommentUtils.isNotEmpty(dataBean.getTRUENAME())){
                _name = dataBean.getTRUENAME() + "";
            }
            String _departScore = "-";
            if(CommentUtils.isNotEmpty(dataBean.getDEPARTSCORE())){
                _departScore = dataBean.getDEPARTSCORE() + "";
            }
            String _ldScore = "-";
            if(CommentUtils.isNotEmpty(dataBean.getLEADERSSCORE())){
                _ldScore = dataBean.getLEADERSSCORE() + "";
            }
            String _zfjsScore = "-";
            if(CommentUtils.isNotEmpty(dataBean.getACTIONDESCORE())){
                _zfjsScore = dataBean.getACTIONDESCORE() + "";
            }
            String _ajjyScore = "-";
            if(CommentUtils.isNotEmpty(dataBean.getLOVEWORKSCORE())){
                _ajjyScore = dataBean.getLOVEWORKSCORE() + "";
            }

            String _xjscore = "-";
            if(CommentUtils.isNotEmpty(dataBean.getMESSSCORE())){
                _xjscore = dataBean.getMESSSCORE() + "";
            }
            String _grscore = "-";
            if(CommentUtils.isNotEmpty(dataBean.getFINALSCORE())){
                _grscore = dataBean.getFINALSCORE() + "";
            }
            String _bzsm = "-";
            if(CommentUtils.isNotEmpty(dataBean.getREMARK())){
                _bzsm = dataBean.getREMARK() + "";
            }
            info.xh = _xh;
            info.DEPARTNAME = _departName;
            info.JOBS = _jobs;
            info.ATTENDANCES_REMARK = _bz;
            info.TRUENAME = _name;
            info.DEPARTSCORE = _departScore;
            info.LEADERSSCORE = _ldScore;
            info.ACTIONDESCORE = _zfjsScore;
            info.LOVEWORKSCORE = _ajjyScore;
            info.MESSSCORE = _xjscore;
            info.FINALSCORE = _grscore;
            info.REMARK = _bzsm;
            listDatas.add(info);
        }
        // Inside the loop the local dataBean hides the field, but here the field is used, so the
        // title is the list row's BBNY plus a fixed suffix; the order of the columns here is their
        // order on screen.
        TableData<JXXFXQInfo> tableData = new TableData<>(dataBean.getBBNY() + "月绩效考核反馈表" , listDatas,
                column0,column1, column2,column3,column4,column5,column6,column7,column8,column9,column10,column11);
        table.setTableData(tableData);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty-state view repeats the whole request; the back button just closes
            // the screen.
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }
}
