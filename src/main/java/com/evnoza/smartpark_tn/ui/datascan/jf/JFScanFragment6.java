/*
 * Shows one headline total for the series with dictionary id 43 under a two-tab year switcher: the
 * current year from CommentUtils.getYear() and the year before it. onCreateView binds the views,
 * sets the title, fills the tab labels, asks for tab 1's figure, then wires the clicks. Each tab
 * click restyles both tabs and calls getData, which records the tab code in selectedCode and posts
 * one request whose reply holds both years; initData shows the one matching the code. Tapping the
 * total opens JFScanSingle1Activity for the same series.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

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
import com.evnoza.smartpark_tn.bean.JF1Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;
import java.util.Map;

//高新技术产业产值
public class JFScanFragment6 extends BaseFragment {

    /**
     * year1 is the current year as text and year2 the year before it, both filled by initView.
     */
    String year1, year2;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.num)
    TextView numTol;

    /**
     * Holds the host activity from onCreateView; used for colors, the request and the detail
     * Intent.
     */
    private Context mContext;
    // The tab code most recently requested; a reply always shows the total for this tab.
    private int selectedCode = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the sjkb_jf5 layout, so its view ids match the bound fields.
        View inflate = inflater.inflate(R.layout.sjkb_jf5, container, false);
        // Must run before initView and initClick, which dereference the bound views.
        ButterKnife.bind(this, inflate);
        mContext = getActivity();

        title_name.setText("高新技术产业产值");
        initView();
        // The first request uses code 1, so the total starts with the current-year figure.
        getData(year1, 1);
        initClick();
        return inflate;
    }


    private void initView() {
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException if getYear returns non-numeric text,
        // aborting view creation.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);

        tv_1.setText(year1);
        tv_2.setText(year2);

    }

    private void initClick() {
        // First tab: show its indicator, color its label barMain, reset the other label to white,
        // reload with code 1.
        ll_1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(year1, 1);
            }
        });

        ll_2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                // Code 2 makes the reply show the last-year total.
                getData(year1, 2);
            }
        });

        numTol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JFScanSingle1Activity.class);
                intent.putExtra("title", "高新技术产业产值");
                // The flag equals the dictionaryId sent by getData, so the detail screen loads the
                // same series from the same endpoint.
                intent.putExtra("flag", "43");
                intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz");
                startActivity(intent);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void initData(int code, String flag1, String flag2) {
        if (code == 1) {
            numTol.setText(flag1);
        } else {
            numTol.setText(flag2);
        }
    }

    //请求数据
    private void getData(String name, int code) {
        // Recorded before the post; every reply contains both years, so whichever reply arrives
        // renders the tab selected last.
        selectedCode = code;
        Map<String, String> map = new HashMap<>();
        map.put("dataDictionaryId", "43");
        // Gson parses the body into JF1Bean, whose two year blocks each carry an accumulative
        // total and a unit.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz", map, new GsonResponseHandler<JF1Bean>() {
            @Override
            public void onSuccess(int statusCode, JF1Bean response) {
                // Fallbacks for a null block or empty field: number "0", unit empty.
                String thisNum = "0";//当年总数
                String lastNum = "0";//去年总数
                String unit1 = "";//当年总数单位
                String unit2 = "";//去年总数单位
                if (response.getThisYearData() != null) {
                    // Number and unit are checked apart, so "8.4" with no unit shows "8.4", and a
                    // null current-year block shows "0".
                    if (CommentUtils.isNotEmpty(response.getThisYearData().getAccumulative())) {
                        thisNum = "" + response.getThisYearData().getAccumulative();
                    }
                    if (CommentUtils.isNotEmpty(response.getThisYearData().getUnit())) {
                        unit1 = "" + response.getThisYearData().getUnit();
                    }
                }
                if (response.getLastYearData() != null) {
                    if (CommentUtils.isNotEmpty(response.getLastYearData().getAccumulative())) {
                        lastNum = "" + response.getLastYearData().getAccumulative();
                    }
                    if (CommentUtils.isNotEmpty(response.getLastYearData().getUnit())) {
                        unit2 = "" + response.getLastYearData().getUnit();
                    }
                }
                // Passes selectedCode rather than the request's own code, so the display follows
                // the latest click.
                initData(selectedCode, thisNum + unit1, lastNum + unit2);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any failure shows a fixed zero-amount text, independent of the selected tab.
                numTol.setText("0万元");
            }
        });
    }
}
