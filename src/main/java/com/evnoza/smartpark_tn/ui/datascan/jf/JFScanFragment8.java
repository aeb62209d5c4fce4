/*
 * Shows one server figure for this year and last year, and opens a per-town detail screen when its
 * panel is tapped. onCreateView binds the views first. Then initView sets the two year strings and
 * the click handler. Only after that does getData post the request, so the year labels are ready
 * when the response arrives. The success handler puts the larger value in tv_1 and the smaller in
 * tv_2, each with its year and unit. On failure both fields show zero.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.JF1Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;
import java.util.Map;

public class JFScanFragment8 extends BaseFragment {
    @BindView(R.id.ll_1)
    FrameLayout ll_1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    private Context mContext;
    /**
     * These are the current year from CommentUtils.getYear and the year before it, as strings.
     * Both stay null until initView runs.
     */
    String year1, year2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_jf8, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // This must come after initView, because the response handler builds its labels from year1
        // and year2.
        getData(year1, 1);
        return view;
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // The year is parsed as an integer, so getYear must return only digits; a year string of n
        // gives n-1.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);

        //各镇、街道规模以上工业 总产值
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heading, the flag and the endpoint go to the detail screen as string extras
                // under the keys title, flag and url.
                Intent intent = new Intent(mContext, JFScanSingle2Activity.class);
                String title = "各镇、街道规模以上工业-总产值";
                intent.putExtra("title", title);
                intent.putExtra("flag", "工业总产值");
                intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQrowthValue");
                startActivity(intent);
            }
        });
    }

    private void getData(String year1, int con) {
        Map<String, String> map = new HashMap<>();
        // These are fixed form fields; the request does not change with the year or the selection.
        map.put("dataDictionaryId", "47");
        map.put("name", "工业总产值");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQrowthValue", map, new GsonResponseHandler<JF1Bean>() {
            @Override
            public void onSuccess(int statusCode, JF1Bean bean) {
                // The defaults cover a missing year block or empty fields: a missing value counts
                // as "0" and a missing unit as empty text.
                String sucValue1 = "0", sucValue2 = "0", unit1 = "", unit2 = "";
                if (bean.getThisYearData() != null) {
                    if (CommentUtils.isNotEmpty(bean.getThisYearData().getAccumulative())) {
                        sucValue1 = bean.getThisYearData().getAccumulative() + "";
                    }
                    if (CommentUtils.isNotEmpty(bean.getThisYearData().getUnit())) {
                        unit1 = bean.getThisYearData().getUnit() + "";
                    }
                }
                if (bean.getLastYearData() != null) {
                    if (CommentUtils.isNotEmpty(bean.getLastYearData().getAccumulative())) {
                        sucValue2 = bean.getLastYearData().getAccumulative() + "";
                    }
                    if (CommentUtils.isNotEmpty(bean.getLastYearData().getUnit())) {
                        unit2 = bean.getLastYearData().getUnit() + "";
                    }
                }

                // Both values must parse as numbers. For example, this year 12.5 and last year 10
                // puts this year's line in tv_1. On a tie the else branch runs, so last year's
                // line goes to tv_1.
                if (Double.parseDouble(sucValue1) > Double.parseDouble(sucValue2)) {
                    tv_1.setText(year1 + "\n" + sucValue1 + unit1);
                    tv_2.setText(year2 + "\n" + sucValue2 + unit2);
                } else {
                    tv_2.setText(year1 + "\n" + sucValue1 + unit1);
                    tv_1.setText(year2 + "\n" + sucValue2 + unit2);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both years show as zero with a fixed unit, this year in tv_1.
                tv_1.setText(year1 + "年" + "\n" + "0亿元");
                tv_2.setText(year2 + "年" + "\n" + "0亿元");
            }
        });

    }
}
