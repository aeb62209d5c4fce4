/*
 * Shows a list of indicator rows for one chosen year and month, fetched from a web API, and opens
 * a detail screen for a tapped row. onCreate seeds the year and month from CommentUtils and fills
 * the two picker option lists in initView. It then wires the adapter to jjzbTabBeanList and calls
 * postData. Tapping tv1 or tv2 opens a drop-down of years or months. Picking one updates
 * yearParams or monthParams and the label, then calls postData again, which replaces the rows and
 * switches between the RecyclerView and the ll_nodata placeholder.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JJZBTabActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    String menuName;


    /**
     * Rows shown by jjzbTabAdapter. The item click handler indexes into this field, so it must
     * stay the same list the adapter holds; postData keeps this true by passing each new list to
     * setNewData right after reassigning it.
     */
    List<JJZBTabBean1.DataBean> jjzbTabBeanList = new ArrayList<>();
    //年份弹窗的选项
    List<String> lists_type1 = new ArrayList<>();
    //月份弹窗的选项
    List<String> lists_type2 = new ArrayList<>();

    JJZBTabAdapter jjzbTabAdapter;

    /**
     * Query values sent as year and month. They hold bare numbers without the 年 or 月 suffix that
     * the labels show, so the label 2016年 gives yearParams 2016.
     */
    private String yearParams = "";
    private String monthParams = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjzb_tab);
        ButterKnife.bind(this);
        mContext = this;
        // Title text passed in by the launching screen; initView shows it in tv_title.
        menuName = getIntent().getStringExtra("menuName");
        yearParams = CommentUtils.getCurrentYear();
        monthParams = CommentUtils.getCurrentMonth();
        // The labels show the suffixed form, while yearParams and monthParams keep the bare values
        // used as query parameters.
        tv1.setText(yearParams + "年");
        tv2.setText(monthParams + "月");
        // initView must run before postData, because postData calls notifyDataSetChanged on
        // jjzbTabAdapter, which initView creates.
        initView();
        //加载数据
        postData();
    }

    private void initView() {
        // Fixed year choices for the first drop-down; a pick strips the 年 suffix to get
        // yearParams.
        lists_type1.add("2015年");
        lists_type1.add("2016年");
        lists_type1.add("2017年");
        lists_type1.add("2018年");
        lists_type1.add("2019年");
        lists_type1.add("2020年");
        lists_type1.add("2021年");
        lists_type1.add("2022年");


        // Month choices 1月 to 12月; stripping 月 gives 1 to 12 with no leading zero.
        lists_type2.add("1月");
        lists_type2.add("2月");
        lists_type2.add("3月");
        lists_type2.add("4月");
        lists_type2.add("5月");
        lists_type2.add("6月");
        lists_type2.add("7月");
        lists_type2.add("8月");
        lists_type2.add("9月");
        lists_type2.add("10月");
        lists_type2.add("11月");
        lists_type2.add("12月");

        tv_title.setText(menuName);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        // The adapter starts on the same list object that the click handler reads, so positions
        // line up even before the first response arrives.
        jjzbTabAdapter = new JJZBTabAdapter(jjzbTabBeanList);
        recyclerView.setAdapter(jjzbTabAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        jjzbTabAdapter.setNewData(jjzbTabBeanList);
        //item的点击事件
        jjzbTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the month-by-month screen for the tapped row, passing its name, dictionary
                // id and unit as strings under the keys title, id and unit, which
                // JJZBTabXQ1Activity reads.
                Intent intent = new Intent(mContext, JJZBTabXQ1Activity.class);
                intent.putExtra("title", "" + jjzbTabBeanList.get(position).getDATADICTIONARYNAME());
                intent.putExtra("id", "" + jjzbTabBeanList.get(position).getDATADICTIONARYID());
                intent.putExtra("unit", "" + jjzbTabBeanList.get(position).getUNIT());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One dispatcher handles the back button and both picker labels; initView registers it.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv1:
                //显示PopupWindow
                showPopupWindow1();
                break;
            case R.id.tv2:
                //显示PopupWindow
                showPopupWindow2();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh year drop-down under tv1 on each tap. The arrow on tv1 points up while the
     * popup is open, and PopupDismissListener1 turns it back down.
     */
    private void showPopupWindow1() {
        tvSetImg(tv1, R.drawable.arrow_up);
        //利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable; together with the background drawable, this
        // lets a tap outside close it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //显示PopupWindow
        popupWindow.showAsDropDown(tv1);
        //监听弹窗消失的事件
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        // The list lives inside the inflated choose_pop layout, so it is looked up on that view
        // and not on the activity.
        RecyclerView rv_choose_pop = view.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A pick of 2016年 shows 2016年 in the label and sets yearParams to 2016. dismiss
                // fires the listener that restores the down arrow, and postData then reloads for
                // the new year.
                tv1.setText(lists_type1.get(position));
                yearParams = lists_type1.get(position).replace("年", "");
                popupWindow.dismiss();
                //加载数据
                postData();
            }
        });
    }

    /**
     * Restores the down arrow on tv1 whenever the year popup closes, whether by a pick or by a tap
     * outside.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv1, R.drawable.arrow_down);
        }
    }

    /**
     * Same flow as showPopupWindow1, but anchored to tv2 and driving monthParams from lists_type2.
     */
    private void showPopupWindow2() {
        tvSetImg(tv2, R.drawable.arrow_up);
        //利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //显示PopupWindow
        popupWindow.showAsDropDown(tv2);
        //监听弹窗消失的事件
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView rv_choose_pop = view.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type2);
        rv_choose_pop.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A pick of 10月 sets monthParams to 10 before the reload.
                tv2.setText(lists_type2.get(position));
                monthParams = lists_type2.get(position).replace("月", "");
                popupWindow.dismiss();
                //加载数据
                postData();
            }
        });
    }

    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(tv2, R.drawable.arrow_down);
        }
    }

    /**
     * Puts the drawable on the right of tv and clears the other three sides. setBounds is needed
     * because setCompoundDrawables draws with the drawable's own bounds, which are empty until
     * set.
     */
    private void tvSetImg(TextView tv, int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }


    private void postData() {
        // Clearing first empties the shown list while the request runs, so an empty result or a
        // failure leaves no rows from the previous period.
        jjzbTabBeanList.clear();
        jjzbTabAdapter.notifyDataSetChanged();
        showProgress("正在加载，请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("month", monthParams + "");
        map.put("year", yearParams + "");
        // getUserID comes from BaseActivity; appending it to an empty string turns it into
        // parameter text.
        map.put("userid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getJfData", map, new GsonResponseHandler<JJZBTabBean1>() {
            @Override
            public void onSuccess(int statusCode, JJZBTabBean1 response) {
                dismissProgress();
                // Only a successful response with at least one row shows the list. An empty
                // result, a response flagged unsuccessful, or onFailure all show ll_nodata
                // instead.
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        ll_nodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The field and the adapter now both point at the response list, so click
                        // positions match what is drawn.
                        jjzbTabBeanList = response.getData();
                        jjzbTabAdapter.setNewData(jjzbTabBeanList);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is dismissed on every path before the views are switched.
                dismissProgress();
                ll_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private void postData2() {
        showProgress("正在加载，请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("month", monthParams + "");
        map.put("year", yearParams + "");
        map.put("userid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getJfData", map, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }
        });
    }
}
