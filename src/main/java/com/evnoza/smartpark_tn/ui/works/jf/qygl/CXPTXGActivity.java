/*
 * Edit screen for one CxtparrBean passed in the launching Intent under "data". onCreate binds the
 * views and listeners, and initView fills the form. Level and street are picked from popup lists,
 * and the choices are kept as numeric codes in type1 and type2. Submitting builds a new bean from
 * the form plus the original id and returns it with RESULT_OK, the "list_location" index and type
 * "xg". Delete posts the id to the server and, on success, returns the same index with type "sc".
 * Back finishes without calling setResult.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CXPTXGActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife fills these fields from layout_xg1 in onCreate, so they are null before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * tv0 and tv1 are typed in directly; tv2 to tv4 are plain TextViews filled by the date picker
     * and the two popups.
     */
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;


    /**
     * Popup choices, filled once by initSelect. Index 0 is the "请选择" placeholder, and every later
     * index equals the code it maps to; for example, lists1.get(2) is "省级", which is code "2".
     */
    List<String> lists1 = new ArrayList<>();
    List<String> lists2 = new ArrayList<>();
    JBXXBean.DataBean.CxtparrBean dataBean;
    private Context mContext;
    /**
     * Level and street codes as sent on submit; "" means none was chosen. They are seeded from the
     * record in initView and overwritten by popup picks.
     */
    private String type1 = "";
    private String type2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg1);
        ButterKnife.bind(this);
        mContext = this;
        // Precondition: the caller must put a CxtparrBean under "data", because initView reads it
        // without a null check.
        dataBean = (JBXXBean.DataBean.CxtparrBean) getIntent().getSerializableExtra("data");
        // The delete button is shown here, while the read-only CXPTXGActivity2, which uses the
        // same layout, hides it.
        sc.setVisibility(View.VISIBLE);
        tv_title.setText("修改");
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        sc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        initSelect();
        initView();
    }

    /**
     * Copies the record into the form. Each field is written only when CommentUtils.isNotEmpty
     * passes and is cleared otherwise.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        if (CommentUtils.isNotEmpty(dataBean.getPlatform())) {
            tv0.setText("" + dataBean.getPlatform());
            // Moves the cursor to the end of the text just set. For a non-null value, ""+x and
            // x.toString() have the same length, so the index stays in range.
            tv0.setSelection(dataBean.getPlatform().toString().length());
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getResearchname())) {
            tv1.setText("" + dataBean.getResearchname());
            tv1.setSelection(dataBean.getResearchname().toString().length());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getResearchyear())) {
            tv2.setText("" + dataBean.getResearchyear());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getResearchlevel())) {
            // Seeding type1 keeps the stored level if the user never opens the popup. A code
            // outside 1 to 3 is still kept and sent back, but tv3 is not written.
            type1 = "" + dataBean.getResearchlevel();
            String text = "" + dataBean.getResearchlevel();
            if(text.equals("1")){
                tv3.setText("国家级别");
            }else if(text.equals("2")){
                tv3.setText("省级");
            }else if(text.equals("3")){
                tv3.setText("市级");
            }
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getStreet())) {
            // As with type1, the stored street code is kept unless a popup pick replaces it. A
            // code outside 1 to 8 leaves tv4 unwritten.
            type2 = "" + dataBean.getStreet();
            String name = ""+ dataBean.getStreet();
            if(name.equals("1")) {
                tv4.setText("开发区");
            }else if(name.equals("2")){
                tv4.setText("郑路镇");
            }else if(name.equals("3")){
                tv4.setText("雕庄街道");
            }else if(name.equals("4")){
                tv4.setText("青龙街道");
            }else if(name.equals("5")){
                tv4.setText("茶山街道");
            }else if(name.equals("6")){
                tv4.setText("红梅街道");
            }else if(name.equals("7")){
                tv4.setText("天宁街道");
            }else if(name.equals("8")){
                tv4.setText("兰陵街道");
            }
        } else {
            tv4.setText("");
        }
    }

    /**
     * Label order must stay in step with the string-to-code branches in the popup handlers and the
     * code-to-label branches in initView and CXPTAdapter. In all of them, position k (counting
     * from 1) means code k.
     */
    private void initSelect() {
        lists1.add("请选择");
        lists1.add("国家级别");
        lists1.add("省级");
        lists1.add("市级");
        lists2.add("请选择");
        lists2.add("开发区");
        lists2.add("郑路镇");
        lists2.add("雕庄街道");
        lists2.add("青龙街道");
        lists2.add("茶山街道");
        lists2.add("红梅街道");
        lists2.add("天宁街道");
        lists2.add("兰陵街道");
    }

    /**
     * Dispatches by view id for the six views that onCreate gives this listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.sc:
                getDel();
                break;

            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv3:
                showPopupWindow1();
                break;
            case R.id.tv4:
                showPopupWindow2();
                break;
            case R.id.tv_tj:
                // Platform name is the only required field. When it is empty, the toast shows and
                // the screen stays open.
                if (TextUtils.isEmpty(tv0.getText())) {
                    ShowToast.show("创新平台名称不能为空!");
                    return;
                }
                // A fresh bean is built instead of changing dataBean, so the object read from the
                // Intent keeps its original values.
                JBXXBean.DataBean.CxtparrBean bean = new JBXXBean.DataBean.CxtparrBean();

                if (!TextUtils.isEmpty(tv0.getText())) {
                    bean.setPlatform(""+tv0.getText());
                }else {
                    bean.setPlatform("");
                }
                // Carrying over the original id is what ties the edited copy to the record being
                // edited.
                bean.setId(""+dataBean.getId());
                if (!TextUtils.isEmpty(tv1.getText())) {
                    bean.setResearchname(""+tv1.getText());
                }else {
                    bean.setResearchname("");
                }
                // tv2 holds either the original year text or a yyyy-MM-dd string from the picker.
                if (!TextUtils.isEmpty(tv2.getText())) {
                    bean.setResearchyear(""+tv2.getText());
                }else {
                    bean.setResearchyear("");
                }
                // Codes go back, not labels: type1 is "2" for 省级, and "" if the placeholder was
                // picked.
                bean.setResearchlevel(type1);
                bean.setStreet(type2);

                // "list_location" comes from the launching Intent and is passed back unchanged so
                // the caller can tell which row this was. It is -1 when the Intent did not supply
                // it.
                int location = getIntent().getIntExtra("list_location", -1);
                Intent intent = new Intent();
                intent.putExtra("location", location);
                intent.putExtra("cxpt_xg", bean);
                // "xg" marks an edit result. getDel returns "sc" for a delete and puts no bean
                // under "cxpt_xg".
                intent.putExtra("type", "xg");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 删除
     */
    private void getDel() {
        // "ids" holds only this record's id. The activity closes only when the server reports
        // success. Failure leaves the screen open and shows a message; non-success responses leave
        // it open with no message.
        Map<String, String> map = new HashMap<>();
        map.put("ids", "" + dataBean.getId());
        // The response reaches onSuccess as a BaseBean, and its isSuccess flag decides whether the
        // screen closes.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/delYfjg", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    intent.putExtra("type", "sc");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }
        });
    }

    /**
     * Opens a year-month-day wheel picker and writes the chosen day into tv as yyyy-MM-dd. Only
     * tv2 uses it here.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The millisecond value is formatted in the device's default time zone and
                        // locale, which are the SimpleDateFormat defaults.
                        java.util.Date date = new java.util.Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv.setText(sdf.format(date));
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
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogYearMonthDay.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Turns tv3's arrow back down whenever the level popup closes, whether by a pick or by a tap
     * outside.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv3, R.drawable.arrow_down);

        }
    }

    /**
     * Turns tv3's arrow up, then drops a list of lists1 below tv3. Picking a row sets the label
     * and type1 and closes the popup, which fires PopupDismissListener1.
     */
    private void showPopupWindow1() {
        tvSetImg(tv3, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The last argument makes the window focusable. With the background drawable set, a tap
        // outside or Back dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_popup_view);//设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAsDropDown(tv3);
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView pop_rcl = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        pop_rcl.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter typeAdapter = new ChooseSearchTypeAdapter(lists1);
        pop_rcl.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The picked label is shown, even the placeholder, and the code is found by
                // matching the same strings: pos 3 gives "市级" and type1 "3".
                tv3.setText(lists1.get(pos));
              String name = "" + lists1.get(pos);
                if (name.equals("请选择")) {
                    type1 = "";
                }else  if (name.equals("国家级别")) {
                    type1 = "1";
                }else  if (name.equals("省级")) {
                    type1 = "2";
                }else  if (name.equals("市级")) {
                    type1 = "3";
                }
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Same as PopupDismissListener1, but for tv4 and the street popup.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(tv4, R.drawable.arrow_down);
        }
    }

    /**
     * Street counterpart of showPopupWindow1, using lists2, tv4 and type2.
     */
    private void showPopupWindow2() {
        tvSetImg(tv4, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_popup_view);//设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAsDropDown(tv4);
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView pop_rcl = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        pop_rcl.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter typeAdapter = new ChooseSearchTypeAdapter(lists2);
        pop_rcl.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                tv4.setText(lists2.get(pos));
                // Example: pos 5 is "茶山街道", which gives type2 "5". Pos 0 clears type2 while tv4
                // shows "请选择".
                String name = "" + lists2.get(pos);
                if (name.equals("请选择")) {
                    type2 = "";
                }else  if (name.equals("开发区")) {
                    type2 = "1";
                }else  if (name.equals("郑路镇")) {
                    type2 = "2";
                }else  if (name.equals("雕庄街道")) {
                    type2 = "3";
                }else  if (name.equals("青龙街道")) {
                    type2 = "4";
                }else  if (name.equals("茶山街道")) {
                    type2 = "5";
                }else  if (name.equals("红梅街道")) {
                    type2 = "6";
                }else  if (name.equals("天宁街道")) {
                    type2 = "7";
                }else  if (name.equals("兰陵街道")) {
                    type2 = "8";
                }
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Puts the drawable on the right of tv and removes any left, top or bottom compound drawable.
     */
    private void tvSetImg(TextView tv, int resourceId) {
        Drawable drawable = getResources().getDrawable(resourceId);
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to its
        // minimum size first. Without this the icon has zero size and does not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }
}
