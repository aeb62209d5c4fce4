/*
 * Displays a month-ranged, four-column table of rows fetched from a server, with a total of the
 * amount column shown in tv4. onCreate binds the views, then initView wires the clickable fields
 * and builds the SmartTable columns, then getData posts the texts of tv1 and tv2 and fills the
 * table from the response. Tapping tv1 or tv2 opens a year-month picker that only writes text into
 * that field. Nothing is fetched until tv3 is tapped, which calls getData again with whatever the
 * two fields then hold.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.TableBeans;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener itself, so a single onClick switch serves the back button and
 * the three text views.
 */
public class JXKHNDTJXQActivity extends BaseActivity implements View.OnClickListener {
    Context mContext;
    String menuName;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.table)
    SmartTable table;
    /**
     * The second argument of each column names the TableBeans field it reads, so name1 to name4
     * must stay in step with the fields filled in onSuccess.
     */
    Column<String> column1, column2, column3, column4 ;
    /**
     * Reused across requests: it is cleared at the start of each success callback and refilled row
     * by row.
     */
    List<TableBeans> tableBeansList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jxkhbmtj2);
        // Binding must come before initView, getData or the title line touch any @BindView field,
        // because those fields are null until then.
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("menuName");
        mContext = this;
        //设置标题
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        initView();
        // The first request goes out with whatever text tv1 and tv2 hold from the layout, since no
        // month has been picked yet.
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        column1 = new Column<>("序号", "name1");
        column2 = new Column<>("姓名", "name2");
        column3 = new Column<>("党工委会议评分", "name3");
        column4 = new Column<>("金额", "name4");
        // Cell text is 15sp, converted to pixels for the current screen density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this,15),getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Fixing the sequence column keeps the row numbers in view while the table scrolls
        // sideways.
        column1.setFixed(true);
        // Zoom is enabled, with limits of 2 and 0.2.
        table.setZoom(true,2,0.2f);
    }


    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns the CharSequence returned by getText into a String for the
        // parameter map.
        params.put("startDates",""+tv1.getText());
        params.put("endDates",""+tv2.getText());
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/dzldNdtj/getNdtjList", params, new GsonResponseHandler<JXKHNDTJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // On failure, the empty-state view replaces the table and the error message
                // appears as a toast.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JXKHNDTJBean response) {
                dismissProgress();
                // Clearing happens before the isSuccess check, so an unsuccessful response empties
                // the list but leaves the visibility, tv4 and the table's data as they were.
                tableBeansList.clear();
                if (response.isSuccess()) {
                    if (response.getData().size()>0){
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }
                    // BigDecimal keeps the sum of the decimal amounts exact, so amounts of 100.5
                    // and 200 total exactly 300.5.
                    BigDecimal totle = BigDecimal.ZERO;
                    for (int i = 0; i < response.getData().size(); i++) {
                        TableBeans tableBeans = new TableBeans();
                        // Row numbers are one-based positions in the response, so the third item
                        // shows 3.
                        tableBeans.name1 = "" + (i + 1);
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getNAME())){
                            tableBeans.name2 = ""+response.getData().get(i).getNAME();
                        }else {
                            tableBeans.name2 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getMEETING())){
                            tableBeans.name3 = CommentUtils.subZeroAndDot(response.getData().get(i).getMEETING()+"");
                        }else {
                            tableBeans.name3 = "-";
                        }

                        // Only rows with a non-empty JJJE add to the total. They add the raw
                        // value, not the display text, and rows shown as "-" add nothing.
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getJJJE())){
                            tableBeans.name4 = CommentUtils.subZeroAndDot(response.getData().get(i).getJJJE()+"");
                            totle = totle.add(new BigDecimal(response.getData().get(i).getJJJE()+""));
                        }else {
                            tableBeans.name4 = "-";
                        }
                        tableBeansList.add(tableBeans);
                    }
                    // toPlainString keeps the total out of exponent notation before it is
                    // formatted.
                    tv4.setText("合计金额"+CommentUtils.subZeroAndDot(totle.toPlainString()));
                    // A new TableData is built on each success, so the table picks up the refilled
                    // list with the same column objects.
                    TableData<TableBeans> tableData = new TableData<>("绩效考核(党政领导)", tableBeansList,  column1, column2, column3, column4);
                    table.setTableData(tableData);
                }
            }
        });
    }

    /**
     * Builds a year-month wheel dialog for the given text view. The chosen time is only written
     * into that view, and no request is sent.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogYearMonth = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // The yyyy-MM pattern keeps just the four-digit year and two-digit month
                        // of the picked instant, in the device's default time zone.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                        String dateString = formatter.format(date);
                        tv.setText(dateString);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogYearMonth.show(getSupportFragmentManager(), "ALL");
    }

    @Override
    public void onClick(View view) {
        // tv3 acts as the query button. Any other view reaching this listener falls through the
        // switch and nothing happens.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv1:
                showDatePickDialog(tv1);
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv3:
                getData();
                break;
        }

    }
}
