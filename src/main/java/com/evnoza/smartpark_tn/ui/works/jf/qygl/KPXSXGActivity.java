/*
 * Edit screen for one KPNSBean.DataBean passed in the "data" extra. It fills a year field, a
 * choice from 1 to 12 and two editable fields from the bean, and lets the user change them. It
 * then returns either the edited record or a deletion to the screen that started it. Submitting
 * builds a new bean with the same id and returns it with type "xg". Deleting first calls the
 * server and, on success, returns type "sc". Both results copy the "list_location" extra back as
 * "location", or -1 when that extra was absent.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KPXSXGActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sc)
    TextView sc;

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

    private Context mContext;

    /**
     * Choices for the tv1 popup: a placeholder at index 0, then "1" to "12", thirteen entries in
     * all, filled once by initSelect.
     */
    List<String> lists1 = new ArrayList<>();

    /**
     * The tv1 value that is sent on submit. It is kept apart from the text because choosing the
     * placeholder shows it in tv1 but stores an empty string here.
     */
    private String type1="";
    /**
     * Record from the "data" extra; it gives the initial values and the id used by both submit and
     * delete.
     */
    KPNSBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg2);
        ButterKnife.bind(this);
        mContext = this;
        // The caller must supply this extra, because initView and both actions read from dataBean
        // with no null check.
        dataBean= (KPNSBean.DataBean) getIntent().getSerializableExtra("data");
        // The delete button is shown here; KPXSXGActivity2 uses the same layout and hides it.
        sc.setVisibility(View.VISIBLE);
        tv_title.setText("修改");
        tv0.setOnClickListener(this);
        tv1.setOnClickListener(this);
        sc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        rl_back.setOnClickListener(this);

        // initSelect only fills lists1, and both calls finish before any click can open the popup.
        initSelect();
        initView();

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Each field is shown through subZeroAndDot, and an empty value becomes blank text.
        if (CommentUtils.isNotEmpty(dataBean.getKpnsnf())){
          tv0.setText(CommentUtils.subZeroAndDot(dataBean.getKpnsnf()+ ""));
        }else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getKpnsm())) {

            tv1.setText(CommentUtils.subZeroAndDot(dataBean.getKpnsm()+ ""));
            // type1 starts from the same value as tv1, so a submit that never opens the popup
            // sends that value back unchanged.
            type1=CommentUtils.subZeroAndDot(dataBean.getKpnsm()+ "");

        }else {
            tv1.setText("");
            type1="";
        }
        if (CommentUtils.isNotEmpty(dataBean.getKpnskp())) {
            tv2.setText(CommentUtils.subZeroAndDot(dataBean.getKpnskp() + ""));
            // The cursor length comes from the text as shown, after subZeroAndDot, so it never
            // runs past the end of the text.
            tv2.setSelection(tv2.getText().length());
        }else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getKpnsns())) {
            tv3.setText(CommentUtils.subZeroAndDot(dataBean.getKpnsns() + ""));
            tv3.setSelection(tv3.getText().length());
        }else {
            tv3.setText("");
        }
    }

    /**
     * Called once from onCreate; a second call would append all thirteen entries again.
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
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;

            // tv0 opens a year-only picker, and tv1 opens the drop-down list of lists1.
            case R.id.tv0:
                showDatePickDialog(tv0);
                break;
            case R.id.tv1:
                showPopupWindow1();
                break;
            case R.id.sc:
                getDel();

                break;
            case R.id.tv_tj:

                // A fresh bean is built instead of editing dataBean, so only the fields set below
                // reach the caller.
                KPNSBean.DataBean kpxsxgbean = new KPNSBean.DataBean();
                // tv0 holds either the first value or a year from the picker; empty text is stored
                // as an empty string.
                if (!TextUtils.isEmpty(tv0.getText())){
                    kpxsxgbean.setKpnsnf(tv0.getText()+"");
                }else {
                    kpxsxgbean.setKpnsnf("");
                }


                // The id is copied as plain text here, while getDel passes it through
                // subZeroAndDot first.
                kpxsxgbean.setId(dataBean.getId() + "");
                // type1 is sent rather than tv1's text, so a placeholder choice arrives as an
                // empty string.
                kpxsxgbean.setKpnsm(type1 );
                if (!TextUtils.isEmpty(tv2.getText())){
                    kpxsxgbean.setKpnskp(tv2.getText() + "");
                }else {
                    kpxsxgbean.setKpnskp("");
                }
                if (!TextUtils.isEmpty(tv3.getText())){
                    kpxsxgbean.setKpnsns(tv3.getText() + "");
                }else {
                    kpxsxgbean.setKpnsns("");
                }

                // Every edited bean is marked with types "1".
                kpxsxgbean.setTypes("1");

                // Falls back to -1 when the caller gave no "list_location", and the value is
                // passed back unchanged.
                int location = getIntent().getIntExtra("list_location", -1);
                Intent intent = new Intent();
                intent.putExtra("location", location);
                intent.putExtra("kpxs_xg", kpxsxgbean);
                // Marks the result as an edit; getDel returns "sc" in the same extra instead.
                intent.putExtra("type", "xg");
                setResult(Activity.RESULT_OK, intent);

                finish();

                break;

        }

    }

    /**
     * Deletes on the server and only then closes with a "sc" result. If the call fails, the
     * screen stays open and shows a message; a response that is not a success leaves it open with
     * no message.
     */
    private void getDel() {
        Map<String, String> parms = new HashMap();
        // The id goes through subZeroAndDot, as the shown numbers do.
        parms.put("id", CommentUtils.subZeroAndDot(dataBean.getId() + ""));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/delKfqqygl_zib", parms, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    // Read from the same intent as on submit, so both result kinds carry the same
                    // location.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    intent.putExtra("type", "sc");
                    setResult(Activity.RESULT_OK, intent);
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
     * Opens a cyclic wheel limited to years by Type.YEAR, and writes the chosen year into the
     * given view.
     */
    private void showDatePickDialog(TextView textView) {
        TimePickerDialog.Builder timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picker gives milliseconds since the epoch; the "yyyy" pattern keeps
                        // only the year, in the device's default time zone.
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                        textView.setText(sdf.format(date));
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
                .setWheelItemTextSize(12);
        // "ALL" is the tag under which the dialog fragment is added to the support fragment
        // manager.
        timePickerDialog.build().show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Shows lists1 as a drop-down under tv1 and turns tv1's arrow up. The dismiss listener turns
     * it back down, so the arrow follows the popup however it closes.
     */
    private void showPopupWindow1() {
        tvSetImg(tv1, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The final true makes the popup focusable, so with a background set, a touch outside or
        // the back key dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv1);
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView rv_choose_pop = contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
        final ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the placeholder: tv1 shows it, but type1 becomes empty. Any other
                // position stores its own text, so position 3 stores "3".
                tv1.setText(lists1.get(position));
                if (lists1.get(position).equals("请选择")) {
                    type1 = "";
                } else {
                    type1 = lists1.get(position);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height and placed at the right of the view.
     */
    private void tvSetImg(TextView editText, int resourceId) {
        Drawable drawable = getResources().getDrawable(resourceId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Restores the down arrow each time the popup closes, whether after a choice or a touch
     * outside.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(tv1, R.drawable.arrow_down);
        }
    }
}
