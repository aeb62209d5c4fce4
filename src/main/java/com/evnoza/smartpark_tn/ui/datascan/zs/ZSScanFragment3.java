/*
 * Shows two amounts for one of two selectable years, plus a row that opens a detail screen.
 * onCreateView sets the year labels and requests data for the first year. Tapping a year row swaps
 * the indicator images, label colours and icons, then getData requests the list. initData picks
 * the record for that year: index 1 for the first year and index 0 for the second. mSelectedYear
 * records the latest selection, so a reply for an earlier selection is ignored.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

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
import com.evnoza.smartpark_tn.bean.QQXMBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;

public class ZSScanFragment3 extends BaseFragment{
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    @BindView(R.id.im_wz)
    ImageView im_wz;
    @BindView(R.id.im_nz)
    ImageView im_nz;
    @BindView(R.id.nz)
    TextView nz;
    @BindView(R.id.wz)
    TextView wz;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.ll_qqxm)
    LinearLayout ll_qqxm;
    private Context mContext;
    /**
     * Starts at 1 to match the getData(1) that onCreateView issues.
     */
    private int mSelectedYear = 1;
    String year1, year2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_zs_qqxm_single, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Sets year1, year2 and both labels before any data arrives.
        initView();
        getData(1);
        initClick();
        return view;
    }

    private void initClick() {
        // First year row: shows im_1, hides im_2 with INVISIBLE so the row keeps its size,
        // highlights its label and sets the down icons, then requests selection 1.
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.white));
                im_nz.setBackgroundResource(R.drawable.nz_dowm);
                im_wz.setBackgroundResource(R.drawable.wz_down);
                getData(1);
            }
        });
        // Second year row mirrors the first, using the up icons and selection 2.
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.white));
                im_nz.setBackgroundResource(R.drawable.nz_up);
                im_wz.setBackgroundResource(R.drawable.wz_up);
                getData(2);
            }
        });
        ll_qqxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail activity with the fixed extra "4" and a title, whichever year
                // is selected.
                Intent intent = new Intent(mContext, ZsScanSingle1Activity.class);
                intent.putExtra("scjd","4");
                intent.putExtra("title","前期项目");
                startActivity(intent);
            }
        });
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // Previous year is the current year as an int minus one; a non-numeric year string throws
        // NumberFormatException.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
    }

    /**
     * Maps the selection to a list position. With two records, selection 1 shows index 1 and
     * selection 2 shows index 0. With one record, selection 1 shows zeros and selection 2 shows
     * index 0. Any value other than 1 is treated like 2.
     */
    @SuppressLint("SetTextI18n")
    private void initData(QQXMBean xxxmBean, int i) {
        if(i == 1){
            if(xxxmBean.getData().size() > 1){
                nz.setText("" + xxxmBean.getData().get(1).getNZ());
                wz.setText("" + xxxmBean.getData().get(1).getWZ());
            }else{
                nz.setText("0");
                wz.setText("0");
            }

        }else{
            if(xxxmBean.getData().size() > 0){
                nz.setText("" + xxxmBean.getData().get(0).getNZ());
                wz.setText("" + xxxmBean.getData().get(0).getWZ());
            }else{
                nz.setText("0");
                wz.setText("0");
            }
        }

    }

    private void getData(final int i) {
        // Recorded before the request so the reply can check that it is still current. Tapping 2
        // then 1 leaves the field at 1, so the reply for 2 is dropped.
        mSelectedYear = i;
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zssj/getQqxmjeList", map, new GsonResponseHandler<QQXMBean>() {
            @Override
            public void onSuccess(int statusCode, QQXMBean response) {
                // A newer selection has been made, so this reply is ignored.
                if (i != mSelectedYear) return;
                // Passes 1 through for selection 1 and 2 for any other value.
                if(i == 1){
                    initData(response, 1);
                }else{
                    initData(response, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any failed request, for whichever selection, shows zero for both amounts.
                nz.setText("0");
                wz.setText("0");
            }
        });
    }
}
