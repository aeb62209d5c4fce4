/*
 * Shows one assessment result's bonus details as a zoomable table. onCreate binds the views, reads
 * the serialized record passed in the intent under "data", sets up the columns and requests the
 * detail rows. The response callback fills lists, and initData turns each record into a display
 * row in listDatas and hands the rows to the SmartTable. The placeholder view and the table are
 * toggled so that one of them shows. Tapping the placeholder repeats the request, and the back bar
 * finishes the activity.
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

public class JXKHJGXQActivity2 extends BaseActivity implements View.OnClickListener {

    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.table)
    SmartTable table;

    /**
     * Raw records from the last successful response; the whole list is replaced on each success.
     */
    List<KHXQBean2.DataBean> lists = new ArrayList<>();
    /**
     * Display rows built from lists, one per record, in the same order; initData appends to it, so
     * it must be emptied before each rebuild.
     */
    List<JXKHJGInfo2> listDatas = new ArrayList<>();
    /**
     * Record received from the intent; its ID is sent as the request key and its MC value becomes
     * the table title.
     */
    JXKHJGBean2.DataBean dataBean;

    /**
     * Built once in initView and reused each time the table is rebuilt.
     */
    Column<String> column0,column1, column2, column3,column4
            ,column5,column6,column7,column8
            , column9,column10;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        // Binding must run before any view field is touched below, or those fields are still null.
        ButterKnife.bind(this);
        mContext = this;

        // Read before getXQData, which dereferences it for the request parameters.
        dataBean = (JXKHJGBean2.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Columns are created here so they exist by the time the response callback reaches
        // initData.
        initView();
        getXQData();
    }



    private void initView() {
        ll_nodata.setOnClickListener(this);
        // Each column's second argument names the JXKHJGInfo2 field that SmartTable reads for that
        // column, matching the fields assigned in initData; renaming only one side leaves the
        // column without data.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("街道部门", "JDBM");
        column2 = new Column<>("职务", "ZW");
        column3 = new Column<>("编制", "BZ");
        column4 = new Column<>("姓名", "XM");
        column5 = new Column<>("部门得分", "BMDF");
        column6 = new Column<>("个人得分", "GRPF");
        column7 = new Column<>("奖金基数", "JJJS");
        column8 = new Column<>("公式", "GS");
        column9 = new Column<>("金额", "JE");
        column10 = new Column<>("备注", "REMARK");

        // Body text is 15sp, converted to pixels for the current screen density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));

        // Hides the table's built-in row and column index headers; the row number comes from the
        // xh column instead.
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Adjacent rows with the same department value are merged into one cell.
        column1.setAutoMerge(true);

        // Keeps the row-number column in place while the rest scrolls sideways.
        column0.setFixed(true);

        // Enables pinch zoom between 0.2x and 2x.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData(){
        // Both lists are emptied before the request so a retry from the placeholder does not
        // append a second copy of the rows.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // The record's ID is sent as "glid"; both values are turned into strings by concatenation.
        params.put("glid", dataBean.getID() + "");
        params.put("userId", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jixiaokhAndBonus/getDetailedBonus", params, new GsonResponseHandler<KHXQBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                // On a failed request the placeholder replaces the table, so the user can tap it
                // to retry.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, KHXQBean2 khxqBean) {
                dismissProgress();
                if (khxqBean.isSuccess()) {
                    // An empty list still goes through initData, which builds a table with no rows
                    // while the placeholder is shown.
                    if(khxqBean.getData().size() == 0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(khxqBean.getData());
                    initData();
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds one display row per record, with xh as the 1-based position: the third record (i = 2)
     * gets "3". Any field that CommentUtils.isNotEmpty rejects is shown as "-". Other fields
     * become text by concatenation, so a Double 85.0 appears as "85.0".
     */
    private void initData(){

        for (int i=0;i<lists.size();i++){
            KHXQBean2.DataBean item = lists.get(i);
            JXKHJGInfo2 jxkhjgInfo = new JXKHJGInfo2();
            String xh = ""+(i+1);
            String JDBM = "-";
            String ZW = "-";
            String BZ = "-";
            String XM = "-";
            String BMDF = "-";
            String GRPF = "-";
            String JJJS = "-";
            String GS = "-";
            String JE = "-";
            String REMARK = "-";

            if(CommentUtils.isNotEmpty(item.getJDBM())){
                JDBM = item.getJDBM()+"";
            }
            if(CommentUtils.isNotEmpty(item.getZW())){
                ZW = item.getZW()+"";
            }
            if(CommentUtils.isNotEmpty(item.getBZ())){
                BZ = item.getBZ()+"";
            }
            if(CommentUtils.isNotEmpty(item.getXM())){
                XM = item.getXM()+"";
            }
            if(CommentUtils.isNotEmpty(item.getBMDF())){
                BMDF = item.getBMDF()+"";
            }
            if(CommentUtils.isNotEmpty(item.getGRPF())){
                GRPF = item.getGRPF()+"";
            }
            if(CommentUtils.isNotEmpty(item.getJJJS())){
                JJJS = item.getJJJS()+"";
            }
            if(CommentUtils.isNotEmpty(item.getGS())){
                GS = item.getGS()+"";
            }
            if(CommentUtils.isNotEmpty(item.getJE())){
                JE = item.getJE()+"";
            }
            if(CommentUtils.isNotEmpty(item.getREMARK())){
                REMARK = item.getREMARK()+"";
            }

            jxkhjgInfo.xh = xh;
            jxkhjgInfo.JDBM = JDBM;
            jxkhjgInfo.ZW = ZW;
            jxkhjgInfo.BZ = BZ;
            jxkhjgInfo.XM = XM;
            jxkhjgInfo.BMDF = BMDF;
            jxkhjgInfo.GRPF = GRPF;
            jxkhjgInfo.JJJS = JJJS;
            jxkhjgInfo.GS = GS;
            jxkhjgInfo.JE = JE;
            jxkhjgInfo.REMARK = REMARK;
            listDatas.add(jxkhjgInfo);
        }
        double total = 0;
        for (int i=0;i<listDatas.size();i++){
            try {
                total += Double.parseDouble(listDatas.get(i).JE);
            } catch (NumberFormatException e) {
                // amount is "-" or not a number; skip it
            }
        }

        // The title is the record's MC value as text; the columns are passed in display order.
        TableData<JXKHJGInfo2> tableData = new TableData<>("" + dataBean.getMC(), listDatas,
                column0, column1, column2, column3, column4,
                column5, column6, column7, column8,
                column9,column10);
        table.setTableData(tableData);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The placeholder doubles as a retry button.
            case R.id.ll_nodata:
                getXQData();
                break;
            default:
                break;
        }
    }

}
