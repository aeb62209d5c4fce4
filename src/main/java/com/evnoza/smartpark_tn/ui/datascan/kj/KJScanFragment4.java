/*
 * Shows two people counts, one against the current-year label and one against the previous-year
 * label, fetched with a single GET request that has no parameters. onCreateView binds the views,
 * sets both labels and then calls getData. A parsed KJ4Bean goes to initData, while a failure
 * writes zero into both fields. Both paths end with the same person unit suffix.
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
import com.evnoza.smartpark_tn.bean.KJ4Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;

public class KJScanFragment4 extends BaseFragment{
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.data2)
    TextView data2;
    /**
     * The hosting activity, captured after binding and used as the request context.
     */
    private Context mContext;
    String year1;
    String year2;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_kj4,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        year1 = CommentUtils.getYear();
        // The previous year is the current year parsed as an int minus one; a non-numeric getYear
        // throws NumberFormatException before the view is returned.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
        getData();//获取数据
        return view;
    }
    @SuppressLint("SetTextI18n")
    private void initData(KJ4Bean bean) {
        // Values that CommentUtils.isNotEmpty rejects show "0". Any other value is concatenated
        // with "" into a String, passed through subZeroAndDot and given the unit suffix.
        if (CommentUtils.isNotEmpty(bean.getThisYearNum())){     //本年科技
            data1.setText(CommentUtils.subZeroAndDot(bean.getThisYearNum()+"")+"人");
        }else {
            data1.setText("0"+"人");
        }
        if (CommentUtils.isNotEmpty(bean.getLastYearNum())){     //同期科技
            data2.setText(CommentUtils.subZeroAndDot(bean.getLastYearNum()+"")+"人");
        }else {
            data2.setText("0"+"人");
        }
    }
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/technologyDataKanban/getStudyingAbroadByHireDate", map, new GsonResponseHandler<KJ4Bean>() {
            @Override
            public void onSuccess(int statusCode, KJ4Bean bean) {
                initData(bean);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                data1.setText("0"+"人");
                data2.setText("0"+"人");
            }
        });
    }
}
