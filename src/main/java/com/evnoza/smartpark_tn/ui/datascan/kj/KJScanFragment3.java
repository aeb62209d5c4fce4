/*
 * Shows three counts, read from the first element of a per-year list, for either the current year
 * or the previous one, and uses two tappable year tabs to switch between them. onCreateView binds
 * the views, writes both year labels in initView, wires the tab listeners in initClick and loads
 * year 1. Each tab click restyles both tabs and the three indicator images, then calls getData
 * with 1 or 2. getData records that choice in mSelectedYear and fetches the whole KJ3Bean each
 * time. Its callback hands the bean to initData, which picks the thisYearNum or lastYearNum list
 * by the number. mSelectedYear is the only state shared between clicks and callbacks.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.evnoza.smartpark_tn.bean.KJ3Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;

public class KJScanFragment3 extends BaseFragment {
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    @BindView(R.id.nz)
    TextView nz;
    @BindView(R.id.wz)
    TextView wz;
    @BindView(R.id.wz2)
    TextView wz2;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.im_nz)
    ImageView im_nz;
    @BindView(R.id.im_wz)
    ImageView im_wz;
    @BindView(R.id.im_wz2)
    ImageView im_wz2;
    private Context mContext;
    String year1;
    String year2;
    /**
     * Number of the year most recently requested: 1 for the current year, 2 for the previous one.
     * It starts at 1, matching the first load in onCreateView.
     */
    private int mSelectedYear = 1;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_kj3,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();//数据初始化
        initClick();//点击事件
        getData(1);//获取数据
        return view;
    }

    private void initClick() {
        // First tab: shows its marker image, hides the other one, colours its label barMain and
        // the other white, switches the three indicators to the up drawables, then requests year
        // 1.
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.white));
                im_nz.setBackgroundResource(R.drawable.nz_up);
                im_wz.setBackgroundResource(R.drawable.wz_up);
                im_wz2.setBackgroundResource(R.drawable.wz2_up);
                getData(1);
            }
        });
        // Mirror of the first tab, using the down drawables and year 2. Both handlers set the full
        // state rather than toggling it, so tapping the same tab again gives the same look and
        // simply refetches.
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.white));
                im_nz.setBackgroundResource(R.drawable.nz_dowm);
                im_wz.setBackgroundResource(R.drawable.wz_down);
                im_wz2.setBackgroundResource(R.drawable.wz2_down);
                getData(2);
            }
        });
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // The previous year is the current year parsed as an int minus one; a non-numeric getYear
        // throws NumberFormatException here.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
    }

    @SuppressLint("SetTextI18n")
    private void initData(KJ3Bean bean,int i) {
        if (i == 1){//1：本年，其他：去年
            if (bean.getThisYearNum().size() > 0){
                if (CommentUtils.isNotEmpty(bean.getThisYearNum().get(0).getNATIONALLEVEL())){
                    // Appending "" turns the level value into a String before subZeroAndDot
                    // formats it; the same pattern is used for every level below.
                    nz.setText(CommentUtils.subZeroAndDot(bean.getThisYearNum().get(0).getNATIONALLEVEL()+""));
                }else {
                    nz.setText("0");
                }
                if (CommentUtils.isNotEmpty(bean.getThisYearNum().get(0).getPROVINCELEVEL())){
                    wz.setText(CommentUtils.subZeroAndDot(bean.getThisYearNum().get(0).getPROVINCELEVEL()+""));
                }else {
                    wz.setText("0");
                }
                if (CommentUtils.isNotEmpty(bean.getThisYearNum().get(0).getCITYLEVEL())){
                    wz2.setText(CommentUtils.subZeroAndDot(bean.getThisYearNum().get(0).getCITYLEVEL()+""));
                }else {
                    wz2.setText("0");
                }
            }else {
                nz.setText("0");
                wz.setText("0");
                wz2.setText("0");
            }
        }else {
            if (bean.getLastYearNum().size() > 0){
                if (CommentUtils.isNotEmpty(bean.getLastYearNum().get(0).getNATIONALLEVEL())){
                    nz.setText(CommentUtils.subZeroAndDot(bean.getLastYearNum().get(0).getNATIONALLEVEL()+""));
                }else {
                    nz.setText("0");
                }
                if (CommentUtils.isNotEmpty(bean.getLastYearNum().get(0).getPROVINCELEVEL())){
                    wz.setText(CommentUtils.subZeroAndDot(bean.getLastYearNum().get(0).getPROVINCELEVEL()+""));
                }else {
                    wz.setText("0");
                }
                if (CommentUtils.isNotEmpty(bean.getLastYearNum().get(0).getCITYLEVEL())){
                    wz2.setText(CommentUtils.subZeroAndDot(bean.getLastYearNum().get(0).getCITYLEVEL()+""));
                }else {
                    wz2.setText("0");
                }
            }else {
                nz.setText("0");
                wz.setText("0");
                wz2.setText("0");
            }
        }

    }

    /**
     * Public and expects 1 or 2; any value other than 1 is rendered from last year's list by
     * initData.
     */
    public void getData(final int num){
        HashMap<String, String> map = new HashMap<>();
        // Set before the request goes out, so a reply to an earlier tap that is still in flight
        // sees the newer value and is dropped.
        mSelectedYear = num;
        // Responses can arrive out of order after quick taps; only a reply whose num matches the
        // currently selected year is rendered.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/technologyDataKanban/getResearchAgencyCountByResearchYear", map, new GsonResponseHandler<KJ3Bean>() {
            @Override
            public void onSuccess(int statusCode, KJ3Bean bean) {
                if (num != mSelectedYear){
                    return;
                }
                // Maps 1 to 1 and everything else to 2, which initData treats like any other non-1
                // value.
                if (num == 1){
                    initData(bean,1);
                }else {
                    initData(bean,2);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (num != mSelectedYear){
                    return;
                }
                // A failure for the selected year shows the same zeros as an empty list, with no
                // unit suffix, matching initData's fallbacks.
                nz.setText("0");
                wz.setText("0");
                wz2.setText("0");
            }
        });
    }
}
