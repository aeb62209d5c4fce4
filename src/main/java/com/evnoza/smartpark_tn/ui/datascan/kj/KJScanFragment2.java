/*
 * Shows two counts side by side, one under the current-year label and one under the previous-year
 * label. onCreateView binds the views, writes both labels and then starts a single GET request
 * with an empty parameter map. On success the parsed KJ1Bean goes to initData; on failure both
 * count fields show zero with the same unit suffix. The labels come from CommentUtils.getYear on
 * the device, independently of the response.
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

public class KJScanFragment2 extends BaseFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * The hosting activity, captured after binding and handed to MyOkHttp as the request context.
     */
    private Context mContext;
    String year1;
    String year2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_kj2,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        year1 = CommentUtils.getYear();
        // The previous year is the current year parsed as an int minus one; a non-numeric getYear
        // makes Integer.parseInt throw NumberFormatException before the view is returned.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv1.setText(year1);
        tv3.setText(year2);
        // Called last so that every view the callbacks write to is already bound.
        getData();//获取数据
        return view;
    }
    @SuppressLint("SetTextI18n")
    private void initData(KJ1Bean bean) {
        // Each count falls back to "0" on its own when CommentUtils.isNotEmpty rejects it, so both
        // fields end with the same unit suffix whether or not data arrived.
        if (CommentUtils.isNotEmpty(bean.getThisYearNum())){     //本年数量
            tv2.setText(CommentUtils.subZeroAndDot(String.valueOf(bean.getThisYearNum()))+"个");
        }else {
            tv2.setText("0"+"个");
        }
        if (CommentUtils.isNotEmpty(bean.getLastYearNum())){     //同期数量
            tv4.setText(CommentUtils.subZeroAndDot(String.valueOf(bean.getLastYearNum()))+"个");
        }else {
            tv4.setText("0"+"个");
        }
    }
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/technologyDataKanban/getHightechEnterprisesByHighYear", map, new GsonResponseHandler<KJ1Bean>() {
            @Override
            public void onSuccess(int statusCode, KJ1Bean bean) {
                initData(bean);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                tv2.setText("0"+"个");
                tv4.setText("0"+"个");
            }
        });
    }
}
