/*
 * Shows one performance-assessment record's per-person score breakdown in a scrollable table.
 * onCreate reads the record passed under the "data" extra and binds the views. initView builds
 * twelve columns and styles the table, and getXQData then requests the detail rows. On success the
 * callback fills lists and calls initData, which turns each row into a JXKHJGInfo1 whose fields
 * feed the columns. The no-data panel also acts as a retry button that runs the request again.
 * initView must run before getXQData, because initData hands the columns built there to the table.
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
 * The activity is its own click listener, so onClick tells the back button and the retry panel
 * apart by view id.
 */
public class D_JXKHJGXQActivity1 extends BaseActivity implements View.OnClickListener{

    Context                          mContext;
    @BindView(R.id.rl_back)          RelativeLayout rl_back;
    @BindView(R.id.tv_title)         TextView       tv_title;
    @BindView(R.id.table)            SmartTable     table;
    @BindView(R.id.ll_nodata)        LinearLayout   ll_nodata;
    /**
     * Record picked on the previous screen. Its ID keys the detail request and its FORMNAME
     * becomes the table title, so it must be set before getXQData runs.
     */
    JXKHJGBean.DataBean dataBean;

    /**
     * Raw rows from the latest successful response, replaced on each success.
     */
    List<KHXQBean1.DataBean> lists     =new ArrayList<>();
    /**
     * Display rows built from lists by initData. They are cleared at the start of each request so
     * that a retry does not append a second copy of every row.
     */
    List<JXKHJGInfo1>        listDatas =new ArrayList<>();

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
        mContext=this;
        // The cast assumes the caller stored a JXKHJGBean.DataBean under "data". If the extra is
        // missing, dataBean stays null and the request built in getXQData throws.
        dataBean=(JXKHJGBean.DataBean)getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }
    private void initView() {
        ll_nodata.setOnClickListener(this);
        // Each column's second argument is the JXKHJGInfo1 field the table reads from every row,
        // so these names must match the fields initData fills. xh is a 1-based row number made
        // locally, not a server value.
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


        // Cell text is 15sp, converted to pixels for the device density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        // The table's built-in row and column index headers are hidden, because the xh column
        // already numbers the rows.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Neighbouring rows with the same department text merge into one cell, so the grouping
        // depends on the order of rows in the response.
        column1.setAutoMerge(true);
        // Keeps the row-number column in place while the other columns scroll sideways.
        column0.setFixed(true);
        // Pinch zoom is allowed, from 0.2x up to 2x.
        table.setZoom(true, 2, 0.2f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The empty-state panel is the retry path: tapping it repeats the whole request.
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }

    /**
     * Clears both lists and shows progress, then sends the record id and the current user id. Each
     * callback dismisses progress first, so the dialog closes whatever the outcome.
     */
    private void getXQData() {
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map =new HashMap<>();
        map.put("id",""+dataBean.getID());
        map.put("userId",""+getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jixiaokhAndBonus2/getDetail", map, new GsonResponseHandler<KHXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                // On failure the table is hidden and the retry panel shown. The lists stay empty
                // because they were cleared before the request.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, KHXQBean1 response) {
                dismissProgress();
                if(response.isSuccess()){
                    // An empty result still reaches initData, which sets a table with no rows
                    // behind the hidden table view.
                    if(response.getData().size()==0){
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
                    // A response not marked as success is handled like an empty one: the retry
                    // panel is visible, the table is gone and the old rows are already cleared.
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }

            }

        });

    }

    /**
     * Builds display rows in response order. For example, the third server row gets xh "3".
     */
    private void initData() {
        for(int i=0;i<lists.size();i++){
            KHXQBean1.DataBean dataBean1= lists.get(i);
            JXKHJGInfo1 info=new JXKHJGInfo1();
            String xh=""+(i+1);
            // Every cell starts as "-" and is replaced only when CommentUtils.isNotEmpty accepts
            // the server value, so a blank remark still shows "-".
            String DNAME="-";
            String JOBS="-";
            String BZ="-";
            String TRUENAME="-";
            String DEPARTSCORE="-";
            String LEADERSSCORE="-";
            String ACTIONDESCORE="-";
            String LOVEWORKSCORE="-";
            String MESSSCORE="-";
            String FINALSCORE="-";
            String REMARK="-";
            if(CommentUtils.isNotEmpty(dataBean1.getDNAME())){
                // Concatenating with "" turns a value that is not a string into its text form.
                DNAME=""+dataBean1.getDNAME();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getJOBS())){
                JOBS=""+dataBean1.getJOBS();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getBZ())){
                BZ=""+dataBean1.getBZ();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getTRUENAME())){
                TRUENAME=""+dataBean1.getTRUENAME();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getDEPARTSCORE())){
                DEPARTSCORE=""+dataBean1.getDEPARTSCORE();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getLEADERSSCORE())){
                LEADERSSCORE=""+dataBean1.getLEADERSSCORE();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getACTIONDESCORE())){
                ACTIONDESCORE=""+dataBean1.getACTIONDESCORE();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getLOVEWORKSCORE())){
                LOVEWORKSCORE=""+dataBean1.getLOVEWORKSCORE();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getMESSSCORE())){
                MESSSCORE=""+dataBean1.getMESSSCORE();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getFINALSCORE())){
                FINALSCORE=""+dataBean1.getFINALSCORE();
            }
            if(CommentUtils.isNotEmpty(dataBean1.getREMARK())){
                REMARK=""+dataBean1.getREMARK();
            }
            info.xh=xh;
            info.DNAME=DNAME;
            info.JOBS=JOBS;
            info.BZ=BZ;
            info.TRUENAME=TRUENAME;
            info.DEPARTSCORE=DEPARTSCORE;
            info.LEADERSSCORE=LEADERSSCORE;
            info.ACTIONDESCORE=ACTIONDESCORE;
            info.LOVEWORKSCORE=LOVEWORKSCORE;
            info.MESSSCORE=MESSSCORE;
            info.FINALSCORE=FINALSCORE;
            info.REMARK=REMARK;

            listDatas.add(info);
        }
        // The passed record's FORMNAME becomes the table title, and a null name prints as the text
        // "null". All twelve columns are passed in display order.
        TableData<JXKHJGInfo1> tableData =new TableData<>(dataBean.getFORMNAME()+"",listDatas,
                column0,column1,column2,column3,column4,column5,column6,column7,column8,column9,column10,column11);
        table.setTableData(tableData);
    }
}
