/*
 * Collects a new platform entry in a local form and hands it back to the calling screen. onCreate
 * looks up the views of layout_xg1 by id and wires their clicks. tv2 opens a date picker, while
 * tv3 and tv4 open list popups that record a code in type1 or type2. tv_tj checks the name, packs
 * the inputs into a CxtparrBean and finishes with RESULT_OK. Back finishes without setting a
 * result, so the caller gets the default canceled code.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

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
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Add form for one innovation-platform entry, the twin of CXPTXGActivity: submit returns the new
 * record (id "0") to the caller under "cxpt_xz" and sends nothing to the server.
 */
public class CXPTXZActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views are looked up with findViewById in onCreate rather than bound, so they are null until
     * then.
     */
    EditText tv0;
    EditText tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;

    // Index 0 is the placeholder; from there on the position is the code.
    List<String> lists1 = Arrays.asList("请选择", "国家级别", "省级", "市级");
    /**
     * Street options; like lists1, the stored code is the position, so reordering either list
     * changes the codes sent back.
     */
    List<String> lists2 = Arrays.asList("请选择", "开发区", "郑路镇", "雕庄街道", "青龙街道", "茶山街道", "红梅街道", "天宁街道", "兰陵街道");
    /**
     * Both codes start empty and stay that way unless a non-placeholder item is picked.
     */
    private String type1 = "";
    private String type2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg1);
        ((TextView) findViewById(R.id.tv_title)).setText("新增");
        tv0 = (EditText) findViewById(R.id.tv0);
        tv1 = (EditText) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        findViewById(R.id.tv_tj).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv3:
                showPopupWindow(tv3, lists1, 1);
                break;
            case R.id.tv4:
                showPopupWindow(tv4, lists2, 2);
                break;
            case R.id.tv_tj:
                // Only the platform name is required; every other input is copied as shown,
                // whether filled or not.
                if (TextUtils.isEmpty(tv0.getText())) {
                    ShowToast.show("创新平台名称不能为空!");
                    return;
                }
                JBXXBean.DataBean.CxtparrBean bean = new JBXXBean.DataBean.CxtparrBean();
                bean.setId("0");
                bean.setPlatform("" + tv0.getText());
                bean.setResearchname("" + tv1.getText());
                // researchyear receives tv2's whole text, which after a pick has the yyyy-MM-dd
                // form.
                bean.setResearchyear("" + tv2.getText());
                bean.setResearchlevel(type1);
                bean.setStreet(type2);
                Intent intent = new Intent();
                // setResult has to come before finish, or the caller receives no data.
                intent.putExtra("cxpt_xz", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Builds a year-month-day picker whose set callback writes the chosen time into tv as a
     * yyyy-MM-dd string in the device's default time zone; the text changes only in that callback.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // The dialog is shown through the support fragment manager under the tag ALL.
        dialog.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Drop-down under tv; the picked position is the code ("" for the placeholder), kept in type1
     * for the level (which 1) and type2 for the street (which 2).
     */
    private void showPopupWindow(final TextView tv, final List<String> list, final int which) {
        // The arrow points up while the list is open; the dismiss listener turns it back down
        // however the popup closes.
        tvSetImg(tv, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSetImg(tv, R.drawable.arrow_down);
            }
        });
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                tv.setText(list.get(pos));
                // For example, tapping the fourth street item, at position 3 of lists2, stores "3"
                // in type2, while tapping the placeholder at position 0 clears the code again.
                String code = pos == 0 ? "" : "" + pos;
                // which is 1 only for the level list; any other value, here 2, goes to type2.
                if (which == 1) {
                    type1 = code;
                } else {
                    type2 = code;
                }
                popupWindow.dismiss();
            }
        });
    }

    private void tvSetImg(TextView tv, int id) {
        Drawable img = getResources().getDrawable(id);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // natural size first, or the arrow would not appear.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv.setCompoundDrawables(null, null, img, null);
    }
}
