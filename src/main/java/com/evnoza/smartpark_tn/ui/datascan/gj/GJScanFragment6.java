/*
 * Builds the same tabs-and-total screen as GJScanFragment5, reusing its layout and endpoint. It
 * differs in reading the second element of the response array and in opening the detail activity
 * with flag "1". Creation fills the year labels, requests the current year, then wires the two
 * tabs and the number. The displayed key follows selectedNum as it stands when the response
 * arrives.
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

public class GJScanFragment6 extends BaseFragment {
    private Context mContext;
    /**
     * 1 selects key1 and any other value selects key2; starts at 1 to match the first request.
     */
    private int selectedNum = 1;
    String webData;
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as GJScanFragment5, so both bindings resolve identical view
        // IDs.
        View rootView = inflater.inflate(R.layout.sjkb_gj5, container, false);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        title_name.setText("开发类项目竣工验收情况");
        initView();
        // initView has to run first, since year1 is null until then and the request would carry
        // "null".
        getData(year1, 1);
        initClick();
        return rootView;
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // parseInt needs getYear to return an integer string; "10" gives "9".
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_1.setText(year1);
        tv_2.setText(year2);
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_1.setVisibility(View.VISIBLE);
                // Selected tab: indicator shown and text in barMain; the other tab's indicator is
                // hidden and its text is white.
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
                // Selection 2 makes the response show key2; the year parameter sent is year1.
                getData(year1, 2);
            }
        });
        numTol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GJScanSingle5Activity.class);
                intent.putExtra("title", "开发类项目竣工验收情况");
                // Flag "1" distinguishes this screen from GJScanFragment5, which starts the same
                // activity with "0".
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
        });


    }

    @SuppressLint("SetTextI18n")
    private void initData(int num, String msg1, String msg2) {
        // e.g. initData(1, "30", "20") shows "30万元", while initData(2, "30", "20") shows "20万元".
        if (num == 1) {
            numTol.setText(msg1 + "万元");
        } else {
            numTol.setText(msg2 + "万元");
        }
    }

    private void getData(final String year, final int num) {
        // The handler reads this field, not num, so if two taps' responses cross, both show the
        // key of the latest tap.
        selectedNum = num;
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("year", "" + year);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/gjkb/getBigFinshed", stringMap,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        webData = "";
                        webData = "" + response;
                        JSONArray json = null;
                        try {
                            json = new JSONArray(webData);
                            // Index 1 reads the second object of the shared response; an array
                            // with fewer than two elements throws JSONException here.
                            JSONObject json0 = json.getJSONObject(1);

                            // key1 and key2 must be arrays; only their first entries are used,
                            // converted to text with "" +, so 12.5 becomes "12.5" and a JSON null
                            // becomes "null".
                            JSONArray json01 = json0.getJSONArray("key1");
                            JSONArray json02 = json0.getJSONArray("key2");
                            String msg1 = json01.get(0) + "";
                            String msg2 = json02.get(0) + "";
                            initData(selectedNum, msg1, msg2);
                        } catch (JSONException e) {
                            // Parsing errors are only printed; the number shown stays as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On request failure the total reads zero, whichever tab is selected.
                        numTol.setText("0万元");
                    }
                });


    }
}
