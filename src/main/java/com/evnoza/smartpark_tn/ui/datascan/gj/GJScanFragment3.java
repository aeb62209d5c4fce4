/*
 * Shows figures on new major project investment for two years in plain text views instead of a
 * chart. getData sends one request, and its onSuccess fills listYear1 and listYear2 from the
 * reply's arrays keyed by the year1 and year2 strings. It then calls initData with the type that
 * selectedType holds at that moment. initData puts entries 0 and 1 of the chosen year into nz and
 * wz and shows each year's total from entry 2. Any reply that cannot be used, and any failed
 * request, leaves zeros or the previous values. A separate row opens a detail screen.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：新增重大项目数据统计
 */

public class GJScanFragment3 extends BaseFragment {

    /**
     * These fields are null until ButterKnife.bind fills them in onCreateView.
     */
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.nz)
    TextView nz;
    @BindView(R.id.wz)
    TextView wz;
    @BindView(R.id.bottom1)
    TextView bottom1;
    @BindView(R.id.bottom2)
    TextView bottom2;
    @BindView(R.id.ll_qqxm)
    LinearLayout ll_qqxm;
    @BindView(R.id.im_nz)
    ImageView im_nz;
    @BindView(R.id.im_wz)
    ImageView im_wz;
    private Context mContext;
    /**
     * Set by each getData call and read when its reply arrives, so the type of the latest tap
     * decides which year fills nz and wz.
     */
    private int selectedType = 1;
    String year1;
    String year2;
    /**
     * The entries are stored as strings; initData expects exactly three per year: nz, wz and the
     * year's total.
     */
    List<Object> listYear1 = new ArrayList<>();
    List<Object> listYear2 = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_gj3, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        // initView sets year1 and year2, which getData and the reply parsing read, so it must run
        // first.
        initView();
        initClick();
        getData(year1,1);

        // The ll_qqxm row opens the detail screen whatever year is selected.
        ll_qqxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GJScanSingle3Activity.class);
                intent.putExtra("title", "新建项目投资情况");
                startActivity(intent);
            }
        });

        return view;
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.white));
                // Both tabs reset the im_nz and im_wz backgrounds to their "up" drawables.
                im_nz.setBackgroundResource(R.drawable.nz_up);
                im_wz.setBackgroundResource(R.drawable.wz_up);

                getData(year1,1);
            }
        });

        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.white));

                im_nz.setBackgroundResource(R.drawable.nz_up);
                im_wz.setBackgroundResource(R.drawable.wz_up);
                // Type 2 tells initData to show listYear2's values in nz and wz.
                getData(year1,2);
            }
        });
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException if getYear returns non-numeric text.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
    }

    @SuppressLint("SetTextI18n")
    private void initData(int type) {
        if (type==1) {
            // Any list size other than 3 is treated as no data, and every view gets zeros.
            if (listYear1.size() == 3) {
                nz.setText("" + listYear1.get(0));
                wz.setText("" + listYear1.get(1));
                // The other year's total is still shown if its list is complete. Example: reply
                // {year1:[5,3,120], year2:[4]} with type 1 gives nz "5", wz "3", bottom1 "…合计
                // 120万元" and bottom2 "…合计 0万元".
                bottom1.setText(year1 + "合计 " + listYear1.get(2) + "万元");
                bottom2.setText(year2 + "合计 " + (listYear2.size() == 3 ? listYear2.get(2) : "0") + "万元");
            }else {
                nz.setText("0");
                wz.setText("0");
                bottom1.setText(year1 + "合计 0万元");
                bottom2.setText(year2 + "合计 0万元");
            }
        }else if (type==2) {
            if (listYear2.size() == 3) {
                nz.setText("" + listYear2.get(0));
                wz.setText("" + listYear2.get(1));
                // This branch mirrors type 1: year2 fills nz and wz, and year1 adds only its
                // total, or "0" if its list is incomplete.
                bottom1.setText(year1 + "合计 " + (listYear1.size() == 3 ? listYear1.get(2) : "0") + "万元");
                bottom2.setText(year2 + "合计 " + listYear2.get(2) + "万元");
            }else {
                nz.setText("0");
                wz.setText("0");
                bottom1.setText(year1 + "合计 0万元");
                bottom2.setText(year2 + "合计 0万元");
            }
        }
    }

    public void getData(final String year, final int type) {
        selectedType = type;
        Map<String, String> map = new HashMap<>();
        map.put("year", year);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/gjkb/getSumNewBigInvest"
                , map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // Both lists are cleared first, so a year that is missing from the reply
                        // ends up empty and shows zeros.
                        listYear1.clear();
                        listYear2.clear();
                        String data = response.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Keys are looked up by the exact year strings; arrays of any length
                            // are copied, and initData checks their size.
                            if (jsonObject.has(year1)){
                                JSONArray jsonArray = jsonObject.getJSONArray(year1);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each element is turned into text, so numbers show as their
                                    // JSON text, for example 120 or 1.5.
                                    listYear1.add(jsonArray.get(i) + "");
                                }
                            }
                            if (jsonObject.has(year2)){
                                JSONArray jsonArray = jsonObject.getJSONArray(year2);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    listYear2.add(jsonArray.get(i) + "");
                                }
                            }

                            // Uses the field, not the type argument, so a tap made while this
                            // request was in flight decides the layout.
                            initData(selectedType);
                        } catch (JSONException e) {
                            // On a parse error the lists may be partly filled, and the views keep
                            // their previous text.
                            e.printStackTrace();
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed request zeroes every figure no matter which tab is selected.
                        nz.setText("0");
                        wz.setText("0");
                        bottom1.setText(year1 + "合计 0万元");
                        bottom2.setText(year2 + "合计 0万元");
                    }
                });
    }
}
