/*
 * Collects one new entry on a form and hands it back to the screen that opened this one. onCreate
 * binds the views, sets up click handling and fills the drop-down options. tv0 opens a year-only
 * picker that writes the chosen year into tv0. tv1 opens a drop-down over lists1, which sets both
 * tv1's text and type1. tv_tj reads the year, type1 and the two edit fields, packs them into a
 * KPNSBean.DataBean, returns it as the "kpxs_xz" extra with RESULT_OK and closes. Back closes
 * without calling setResult.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KPXSXZActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * The activity itself, set in onCreate; used to inflate the drop-down layout.
     */
    private Context mContext;

    /**
     * Drop-down options, with the "请选择" placeholder at index 0. An item's position in the list is
     * its index here.
     */
    List<String> lists1 = new ArrayList<>();

    /**
     * Value picked in the drop-down, kept apart from tv1's text so the placeholder maps to ""
     * instead of "请选择". It stays "" if the drop-down is never used.
     */
    private String type1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg2);
        // Runs KPXSXZActivity_ViewBinding, which looks views up in the window's decor view, so it
        // must come after setContentView or every lookup fails.
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("新增");

        tv0.setOnClickListener(this);
        tv1.setOnClickListener(this);

        tv_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);

        // Called once per onCreate; lists1 starts empty in each new instance, so entries are not
        // duplicated.
        initSelect();
    }

    /**
     * Builds 13 entries: the placeholder, then "1" through "12".
     */
    private void initSelect() {
        lists1.add("请选择");
        lists1.add("1");
        lists1.add("2");
        lists1.add("3");
        lists1.add("4");
        lists1.add("5");
        lists1.add("6");
        lists1.add("7");
        lists1.add("8");
        lists1.add("9");
        lists1.add("10");
        lists1.add("11");
        lists1.add("12");
    }


    @Override
    public void onClick(View v) {
        Intent mainIntent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv0: //选择年份
                showDatePickDialog(tv0);
                break;
            case R.id.tv1:
                showPopupWindow1();
                break;
            case R.id.tv_tj:
                // Every string field is set, either from its view's text or as "", so none is left
                // unset. The id "0" and types "1" are fixed. Example: tv2 empty and tv3 holding
                // "5" give kpnskp "" and kpnsns "5".
                KPNSBean.DataBean dataBean = new KPNSBean.DataBean();
                if (!TextUtils.isEmpty(tv0.getText())) {
                    dataBean.setKpnsnf(tv0.getText() + "");
                } else {
                    dataBean.setKpnsnf("");
                }
                dataBean.setId("0");
                dataBean.setKpnsm(type1);
                if (!TextUtils.isEmpty(tv2.getText())) {
                    dataBean.setKpnskp(tv2.getText() + "");
                } else {
                    dataBean.setKpnskp("");
                }
                if (!TextUtils.isEmpty(tv3.getText())) {
                    dataBean.setKpnsns(tv3.getText() + "");
                } else {
                    dataBean.setKpnsns("");
                }
                dataBean.setTypes("1");
                mainIntent = new Intent();
                // The launching screen receives this bean under "kpxs_xz" in its result callback,
                // since finish() follows at once.
                mainIntent.putExtra("kpxs_xz", dataBean);
                setResult(RESULT_OK, mainIntent);
                finish();
                break;
        }
    }


    /**
     * Builds a picker with Type.YEAR so only a year is chosen. The callback formats the chosen
     * millis with "yyyy" and writes the text into tv, which is final so the anonymous listener can
     * use it.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // SimpleDateFormat uses the device's default time zone, so the year shown
                        // is the local calendar year of the chosen instant.
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                        String formatTime = sf.format(date);
                        tv.setText(formatTime);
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
                .setType(Type.YEAR)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogYearMonthDay.show(getSupportFragmentManager(), "ALL");
    }


    /**
     * Turns tv1's arrow up, then shows the option list as a drop-down anchored below tv1. The
     * popup is created focusable and given a background, so a tap outside closes it as well as
     * picking an item.
     */
    private void showPopupWindow1() {
        tvSetImg(tv1, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().
                getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv1);
        // Both ways of closing, picking an item or tapping outside, pass through this listener, so
        // the arrow is always turned back down.
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists1);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv1.setText(lists1.get(position));
                // The placeholder is shown in tv1 but clears type1, so submitting after picking it
                // sends "".
                if (lists1.get(position).equals("请选择")) {
                    type1 = "";
                } else {
                    type1 = lists1.get(position);
                }
                popupWindow.dismiss();
            }
        });
    }


    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(tv1, R.drawable.arrow_down);
        }
    }


    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
     * minimum size first. The image goes in the right-hand slot, and the other three slots are
     * cleared.
     */
    private void tvSetImg(TextView tv, int id) {
        Drawable img = getResources().getDrawable(id);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv.setCompoundDrawables(null, null, img, null);
    }


}
