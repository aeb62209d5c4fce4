/*
 * Displays a month-ranged, seven-column table of rows fetched from a server, filtered by two
 * groups of checkboxes, with a total of the amount column shown in tv4. Ticking or unticking a box
 * updates keyWords (checkbox1 to checkbox3) or keyWords2 (checkbox11 to checkbox44) through
 * onCheckedChanged. Tapping tv3 joins each list into a comma-separated string, stores them in
 * picIdString1 and picIdString2, and calls getData. getData posts those strings as zw and bz
 * alongside the two month fields. Ticking boxes or picking months alone sends nothing; only
 * onCreate and a tap on tv3 start a request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
 * One object handles both clicks and checkbox changes, so the two lists and the joined strings
 * stay in this instance's fields.
 */
public class JXKHNDTJXQActivity2 extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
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
     * Each column reads the TableBeans field named by its second argument, name1 to name7, which
     * onSuccess fills row by row.
     */
    Column<String> column1, column2, column3, column4, column5, column6, column7;
    List<TableBeans> tableBeansList = new ArrayList<>();
    @BindView(R.id.ll_param2)
    LinearLayout ll_param2;
    @BindView(R.id.ll_param3)
    LinearLayout ll_param3;
    private boolean isClick1, isClick2;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    /**
     * Holds the label texts of the ticked boxes in the first group, in the order they were ticked.
     * It is read only when tv3 is tapped.
     */
    List<String> keyWords = new ArrayList<>();
    /**
     * Holds the label texts of the ticked boxes in the second group, checkbox11 to checkbox44,
     * joined into bz on the next tap of tv3.
     */
    List<String> keyWords2 = new ArrayList<>();
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox11)
    CheckBox checkbox11;
    @BindView(R.id.checkbox22)
    CheckBox checkbox22;
    @BindView(R.id.checkbox33)
    CheckBox checkbox33;
    @BindView(R.id.checkbox44)
    CheckBox checkbox44;
    /**
     * Each holds the comma-joined filters from the last tap of tv3. Both start empty, so the
     * request from onCreate sends empty zw and bz values.
     */
    String picIdString2 = "";
    String picIdString1 = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jxkhbmtj3);
        // Binding must come before initView, getData or the title line touch any @BindView field,
        // because those fields are null until then.
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("menuName");
        mContext = this;
        //设置标题
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        initView();
        // The first request uses the layout's initial texts for tv1 and tv2, plus empty filters.
        getData();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkbox1:
                if (isChecked) {
                    keyWords.add(checkbox1.getText() + "");
                } else {
                    keyWords.remove(checkbox1.getText() + "");
                }
                break;
            case R.id.checkbox2:
                if (isChecked) {
                    keyWords.add(checkbox2.getText() + "");
                } else {
                    keyWords.remove(checkbox2.getText() + "");
                }
                break;
            case R.id.checkbox3:
                if (isChecked) {
                    keyWords.add(checkbox3.getText() + "");
                } else {
                    keyWords.remove(checkbox3.getText() + "");
                }
                break;
            case R.id.checkbox11:
                if (isChecked) {
                    keyWords2.add(checkbox11.getText() + "");
                } else {
                    keyWords2.remove(checkbox11.getText() + "");
                }
                break;
            case R.id.checkbox22:
                if (isChecked) {
                    keyWords2.add(checkbox22.getText() + "");
                } else {
                    keyWords2.remove(checkbox22.getText() + "");
                }
                break;
            case R.id.checkbox33:
                if (isChecked) {
                    keyWords2.add(checkbox33.getText() + "");
                } else {
                    keyWords2.remove(checkbox33.getText() + "");
                }
                break;
            case R.id.checkbox44:
                if (isChecked) {
                    keyWords2.add(checkbox44.getText() + "");
                } else {
                    keyWords2.remove(checkbox44.getText() + "");
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        ll_param2.setOnClickListener(this);
        ll_param3.setOnClickListener(this);

        // Listeners are attached after the layout is inflated, so a box already ticked in the
        // layout is not in keyWords until it is toggled.
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        checkbox3.setOnCheckedChangeListener(this);

        checkbox11.setOnCheckedChangeListener(this);
        checkbox22.setOnCheckedChangeListener(this);
        checkbox33.setOnCheckedChangeListener(this);
        checkbox44.setOnCheckedChangeListener(this);


        column1 = new Column<>("序号", "name1");
        column2 = new Column<>("部门", "name2");
        column3 = new Column<>("职务", "name3");
        column4 = new Column<>("编制", "name4");
        column5 = new Column<>("姓名", "name5");
        column6 = new Column<>("领导评分", "name6");
        column7 = new Column<>("金额", "name7");
        // Cell text is 15sp, converted to pixels for the current screen density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Department cells merge only where adjacent rows hold the same text, so the server's row
        // order decides how much merging happens.
        column2.setAutoMerge(true);
        // Fixing the sequence column keeps the row numbers in view while the table scrolls
        // sideways.
        column1.setFixed(true);
        table.setZoom(true, 2, 0.2f);
    }


    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("startDates", "" + tv1.getText());
        params.put("endDates", "" + tv2.getText());
        // zw carries the first checkbox group and bz the second, as they were last joined in
        // onClick rather than the current ticks.
        params.put("zw", "" + picIdString1);
        params.put("bz", "" + picIdString2);
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/jxkhNdtj/getJxkhList", params, new GsonResponseHandler<JXKHNDTJBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // On failure, the empty-state view replaces the table and the error message
                // appears as a toast.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
                Toast.makeText(mContext, "" + error_msg, Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JXKHNDTJBean2 response) {
                dismissProgress();
                // Clearing happens before the isSuccess check, so an unsuccessful response empties
                // the list but leaves the visibility, tv4 and the table's data as they were.
                tableBeansList.clear();
                if (response.isSuccess()) {
                    // Emptiness is judged by the cbxx list inside data: an empty list shows the
                    // no-data view, and the loop below then adds no rows.
                    if (response.getData().getCbxx().size() > 0) {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }
                    // BigDecimal keeps the sum exact, so amounts of 100.5 and 200 total exactly
                    // 300.5.
                    BigDecimal totle = BigDecimal.ZERO;
                    for (int i = 0; i < response.getData().getCbxx().size(); i++) {
                        TableBeans tableBeans = new TableBeans();
                        // Row numbers are one-based positions in cbxx, so the first item shows 1.
                        tableBeans.name1 = "" + (i + 1);
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx().get(i).getDEPARTNAME())) {
                            tableBeans.name2 = "" + response.getData().getCbxx().get(i).getDEPARTNAME();
                        } else {
                            tableBeans.name2 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx().get(i).getZW())) {
                            // Each filled text field is passed through CommentUtils.subZeroAndDot
                            // before display, and empty ones show "-".
                            tableBeans.name3 = CommentUtils.subZeroAndDot(response.getData().getCbxx().get(i).getZW() + "");
                        } else {
                            tableBeans.name3 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx().get(i).getBZ())) {
                            tableBeans.name4 = CommentUtils.subZeroAndDot(response.getData().getCbxx().get(i).getBZ() + "");
                        } else {
                            tableBeans.name4 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx().get(i).getXM())) {
                            tableBeans.name5 = CommentUtils.subZeroAndDot(response.getData().getCbxx().get(i).getXM() + "");
                        } else {
                            tableBeans.name5 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx().get(i).getLDPF())) {
                            tableBeans.name6 = CommentUtils.subZeroAndDot(response.getData().getCbxx().get(i).getLDPF() + "");
                        } else {
                            tableBeans.name6 = "-";
                        }
                        // Only rows with a non-empty JE add to the total. They add the raw value,
                        // not the display text, and rows shown as "-" add nothing.
                        if (CommentUtils.isNotEmpty(response.getData().getCbxx().get(i).getJE())) {
                            tableBeans.name7 = CommentUtils.subZeroAndDot(response.getData().getCbxx().get(i).getJE() + "");
                            totle = totle.add(new BigDecimal(response.getData().getCbxx().get(i).getJE() + ""));
                        } else {
                            tableBeans.name7 = "-";
                        }
                        tableBeansList.add(tableBeans);
                    }
                    // toPlainString keeps the total out of exponent notation before it is
                    // formatted.
                    tv4.setText("合计金额" + CommentUtils.subZeroAndDot(totle.toPlainString()));
                    // A new TableData is built on each success, so the table picks up the refilled
                    // list with the same seven column objects.
                    TableData<TableBeans> tableData = new TableData<>("绩效考核年度统计", tableBeansList, column1, column2, column3, column4, column5, column6, column7);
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
        // The ll_param2 and ll_param3 views are also routed here but match no case, so their
        // clicks do nothing.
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
                // For example, keyWords of "A" then "B" builds "A," then "A,B,", and the substring
                // drops the trailing comma to leave "A,B". With no ticks, the filter becomes
                // empty.
                if (keyWords.size() > 0) {
                    StringBuilder picIdStringBuilder = new StringBuilder();
                    for (int i = 0; i < keyWords.size(); i++) {
                        picIdStringBuilder.append(keyWords.get(i) + "");
                        picIdStringBuilder.append(",");
                        picIdString1 = picIdStringBuilder.toString();
                    }
                    picIdString1 = picIdString1.substring(0, picIdString1.length() - 1);
                } else {
                    picIdString1 = "";
                }

                // The second group is joined the same way into picIdString2, which is sent as bz.
                if (keyWords2.size() > 0) {
                    StringBuilder picIdStringBuilder = new StringBuilder();
                    for (int i = 0; i < keyWords2.size(); i++) {
                        picIdStringBuilder.append(keyWords2.get(i) + "");
                        picIdStringBuilder.append(",");
                        picIdString2 = picIdStringBuilder.toString();
                    }
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                } else {
                    picIdString2 = "";
                }

                // The request goes out only after both strings are rebuilt, so both filters
                // reflect the boxes ticked at the moment of the tap.
                getData();
                break;
        }

    }


}
