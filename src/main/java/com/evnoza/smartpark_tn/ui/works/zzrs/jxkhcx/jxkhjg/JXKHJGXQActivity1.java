/*
 * Shows a detail table for one record, which is passed in as the "data" intent extra. onCreate
 * reads that record, sets up the twelve columns and the table style, and then requests the detail
 * rows by the record's ID. On success, every returned bean becomes a JXKHJGInfo1 whose field names
 * match the column keys. Empty values are replaced by placeholders, and the rows go to the
 * SmartTable titled with the record's FORMNAME. Tapping the no-data panel repeats the request. The
 * back button closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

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
 * 绩效考核考核结果
 */

public class JXKHJGXQActivity1 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    Context mContext;
    List<KHXQBean1.DataBean> lists = new ArrayList<>();
    List<JXKHJGInfo1> listDatas = new ArrayList<>();
    /**
     * getXQData and initData dereference this field, so the activity must be started with a "data"
     * extra.
     */
    JXKHJGBean.DataBean dataBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The extra must be a JXKHJGBean.DataBean or the cast fails. A missing extra leaves this
        // field null.
        dataBean = (JXKHJGBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    /**
     * Each column's second argument names the JXKHJGInfo1 field that supplies its cell values.
     */
    Column<String> column0,column1, column2, column3, column4, column5, column6,column7,column8,column9,
            column10,column11;
    private void initView() {
        ll_nodata.setOnClickListener(this);
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("部门", "DNAME");
        column2 = new Column<>("职务", "JOBS");
        column3 = new Column<>("编制", "BZ");
        column4 = new Column<>("姓名", "TRUENAME");
        column5 = new Column<>("部门得分", "DEPARTSCORE");
        column6 = new Column<>("领导评分", "LEADERSSCORE");
        column7 = new Column<>("作风建设扣分", "ACTIONDESCORE");
        column8 = new Column<>("爱岗敬业加分", "LOVEWORKSCORE");
        column9 = new Column<>("细节扣分", "MESSSCORE");
        column10 = new Column<>("个人得分", "FINALSCORE");
        column11 = new Column<>("备注", "REMARK");
        // Content text is 15sp, converted to pixels for the table.
        table.getConfig().setContentStyle(
                new FontStyle(DensityUtils.sp2px(this,15),getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        // Hides the table's own row and column index headers, since the xh column already numbers
        // the rows.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Adjacent rows with the same department are merged into one cell.
        column1.setAutoMerge(true);
        // Keeps the row-number column on screen during horizontal scrolling.
        column0.setFixed(true);
        // Zoom is limited to between 0.2x and 2x.
        table.setZoom(true, 2f, 0.2f);
    }

    private void getXQData() {
        // Both lists are emptied before the request, so a retry from the no-data panel starts from
        // no rows.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String,String> map=new HashMap<>();
        map.put("id",""+dataBean.getID());
        map.put("userId",""+getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jixiaokhAndBonus/getDetail", map, new GsonResponseHandler<KHXQBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext,error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, KHXQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Even when the data is empty, initData still runs and sets an empty table
                    // behind the no-data panel.
                    if (response.getData().size()==0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }else{
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(response.getData());
                    initData();
                }else{
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Converts each bean into a row holder. The 1-based position becomes xh, so the third bean
     * gets "3". Empty fields become "-". listDatas is cleared
     * only in getXQData, so this method relies on running once per request.
     */
    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            KHXQBean1.DataBean bean = lists.get(i);
            JXKHJGInfo1 info = new JXKHJGInfo1();
            //序号,部门,职务,编制,姓名	部门得分	领导评分	作风建设扣分　爱岗敬业加分	细节扣分	个人得分  备注
            String xh = "" + (i + 1);
            String dname = CommentUtils.isNotEmpty(bean.getDNAME())?""+bean.getDNAME():"-";
            String jobs = CommentUtils.isNotEmpty(bean.getJOBS())?""+bean.getJOBS():"-";
            String bz = CommentUtils.isNotEmpty(bean.getBZ())?""+bean.getBZ():"-";
            String truename = CommentUtils.isNotEmpty(bean.getTRUENAME())?""+bean.getTRUENAME():"-";
            String departscore = CommentUtils.isNotEmpty(bean.getDEPARTSCORE())?""+bean.getDEPARTSCORE():"-";
            String leadersscore = CommentUtils.isNotEmpty(bean.getLEADERSSCORE())?""+bean.getLEADERSSCORE():"-";
            String actiondescore =  CommentUtils.isNotEmpty(bean.getACTIONDESCORE())?""+bean.getACTIONDESCORE():"-";
            String loveworkscore = CommentUtils.isNotEmpty(bean.getLOVEWORKSCORE())?""+bean.getLOVEWORKSCORE():"-";
            String messscore = CommentUtils.isNotEmpty(bean.getMESSSCORE())?""+bean.getMESSSCORE():"-";
            String finalscore = CommentUtils.isNotEmpty(bean.getFINALSCORE())?""+bean.getFINALSCORE():"-";
            String remark = CommentUtils.isNotEmpty(bean.getREMARK())?""+bean.getREMARK():"-";
            info.xh = xh;
            info.DNAME = dname;
            info.JOBS = jobs;
            info.BZ = bz;
            info.TRUENAME = truename;
            info.DEPARTSCORE = departscore;
            info.LEADERSSCORE = leadersscore;
            info.ACTIONDESCORE = actiondescore;
            info.LOVEWORKSCORE = loveworkscore;
            info.MESSSCORE = messscore;
            info.FINALSCORE = finalscore;
            info.REMARK = remark;
            listDatas.add(info);
        }
        // The table title is the passed record's FORMNAME. Concatenating with "" turns a null name
        // into the text "null".
        TableData<JXKHJGInfo1> data = new TableData<>("" + dataBean.getFORMNAME(), listDatas, column0,column1, column2,
                column3, column4, column5, column6, column7, column8, column9,column10, column11);
        table.setTableData(data);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_nodata:
                getXQData();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
