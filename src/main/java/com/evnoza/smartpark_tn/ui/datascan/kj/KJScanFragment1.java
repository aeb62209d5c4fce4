/*
 * Shows two yearly counts, one for the current year and one for the previous year. onCreateView
 * binds the views, writes both year labels, then starts a GET request. initData formats the result
 * into the two count fields, and a failed request shows zero for both. The labels are tv1 and tv3,
 * and the counts go into tv2 and tv4.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.KJ1Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;

public class KJScanFragment1 extends BaseFragment {

    private Context mContext;
    String year1, year2;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_kj1, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        year1 = CommentUtils.getYear();
        // year2 is year1 minus one as a number; parseInt throws if getYear returns non-digits.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);

        tv1.setText(year1);
        tv3.setText(year2);
        // The request starts only after the views are bound, because its callbacks write to tv2
        // and tv4.
        getData();
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void initData(KJ1Bean bean) {
        if (CommentUtils.isNotEmpty(bean.getThisYearNum())) {
            tv2.setText(CommentUtils.subZeroAndDot(String.valueOf(bean.getThisYearNum())) + "个");
        } else {
            tv2.setText("0个");
        }
        if (CommentUtils.isNotEmpty(bean.getLastYearNum())) {
            tv4.setText(CommentUtils.subZeroAndDot(String.valueOf(bean.getLastYearNum())) + "个");
        } else {
            tv4.setText("0个");
        }
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/technologyDataKanban/getPatentByYear", params, new GsonResponseHandler<KJ1Bean>() {
            @Override
            public void onSuccess(int statusCode, KJ1Bean bean) {
                initData(bean);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both counts read 0, the same as an empty result.
                tv2.setText("0个");
                tv4.setText("0个");
            }
        });
    }


}
