/*
 * Shows one amount for whichever of two year tabs is selected. onCreate labels the tabs with the
 * year string from CommentUtils.getYear() and that number minus one. It then requests the first
 * tab's figure and wires the click handlers. Each tab click recolours the tab pair and calls
 * getData with flag 1 or 2. The reply handler parses a JSON array and hands two candidate values
 * to initData, which writes one of them with a unit suffix. Tapping the amount opens a detail
 * activity.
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
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GJScanFragment7 extends BaseFragment {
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
    String year1;
    String year2;
    String webData;
    private Context mContext;
    /**
     * Holds the flag of the most recent getData call. The reply callback reads this field when the
     * reply arrives rather than capturing the flag, so the latest tab click decides which value is
     * shown.
     */
    private int selectedFlag = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_gj5, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        title_name.setText("划拨类项目竣工验收情况");
        // initView must run before getData because it fills year1. Otherwise the query value would
        // be "" + null, the string "null".
        initView();
        getData(year1, 1);
        initClick();
        return view;
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // Parses the year string as an int, subtracts one and concatenates with "" to get a string
        // again. A non-numeric year string throws NumberFormatException here and aborts view
        // creation.
        year2 = Integer.parseInt(CommentUtils.getYear()) - 1 + "";
        tv_1.setText(year1);
        tv_2.setText(year2);
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the indicator of the first tab, hides the other, and swaps text colours so
                // only the active tab uses barMain.
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(year1, 1);
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                // Flag 2 makes initData show the key2 value instead of key1. The year sent is
                // year1, as for the first tab.
                getData(year1, 2);
            }
        });
        numTol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag extra is put as the String "2", not as an int.
                Intent intent = new Intent(mContext, GJScanSingle5Activity.class);
                intent.putExtra("title", "划拨类项目竣工验收情况");
                intent.putExtra("flag", "2");
                startActivity(intent);
            }
        });
    }

    /**
     * Flag 1 selects num1, and any other flag selects num2, each followed by the unit suffix. The
     * values arrive already as strings, so no number formatting is applied.
     */
    @SuppressLint("SetTextI18n")
    private void initData(int flag, String num1, String num2) {
        if (flag == 1) {
            numTol.setText(num1 + "万元");
        } else {
            numTol.setText(num2 + "万元");
        }

    }

    /**
     * Stores the flag first, then sends a single year query parameter. Because the handler runs
     * later, the field and not this argument decides which value appears.
     */
    private void getData(String year, int flag) {
        selectedFlag = flag;
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("year", "" + year);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/gjkb/getBigFinshed", map1, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                webData = "";
                webData = "" + response;
                try {
                    JSONArray jsonArray4 = new JSONArray(webData);
                    // Expects a JSON array of at least three objects. The third, at index 2, must
                    // hold arrays key1 and key2, and only element 0 of each is used. For example,
                    // with [{},{},{"key1":[12],"key2":[30]}], flag 1 shows 12 and flag 2 shows 30,
                    // each with the suffix.
                    JSONObject jsonObject2 = jsonArray4.getJSONObject(2);
                    JSONArray arrayData1 = jsonObject2.getJSONArray("key1");
                    JSONArray arrayData2 = jsonObject2.getJSONArray("key2");
                    // String concatenation turns any JSON value into text, so a JSON null here
                    // becomes "null".
                    String num1 = "" + arrayData1.get(0);
                    String num2 = "" + arrayData2.get(0);
                    initData(selectedFlag, num1, num2);
                } catch (JSONException e) {
                    // A short or malformed reply throws JSONException and is only logged, so
                    // numTol keeps its previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request resets the amount to zero with the unit suffix, whatever the
                // flag.
                numTol.setText("0万元");
            }
        });
    }
}
