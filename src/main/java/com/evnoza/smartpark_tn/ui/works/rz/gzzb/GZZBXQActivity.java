/*
 * Shows the detail of one weekly report. The header fields come from the bean passed in by the
 * list screen, and the report's entries are fetched by its id and rendered as row views. onCreate
 * must read the "data" extra before initView and getNetData, because both use it. Reply entries at
 * indexes 0 to 6 become WeekView rows in the upper container, and any later entries become
 * WeekView2 rows in the lower one.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzzb;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.WeekView;
import com.evnoza.smartpark_tn.views.WeekView2;

import java.util.HashMap;
import java.util.Map;

public class GZZBXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Receives the WeekView rows built from reply entries 0 to 6.
     */
    @BindView(R.id.layout_houseType)
    LinearLayout layoutHouseType;
    /**
     * Receives the WeekView2 rows built from reply entries at index 7 and above.
     */
    @BindView(R.id.layout_houseType2)
    LinearLayout layoutHouseType2;
    Context mContext;
    /**
     * The report passed by GZZBActivity under the "data" extra; initView and getNetData call its
     * getters without a null check, so the extra must be present.
     */
    GZZBBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_detail);
        ButterKnife.bind(this);
        mContext = this;
        data = (GZZBBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getNetData();
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Each header field shows "-" when null or empty, and every entry field in the reply
        // follows the same rule.
        if (data.getDates() != null && !data.getDates().equals("")) {
            tv1.setText("" + data.getDates());
        } else {
            tv1.setText("-");
        }
        if (data.getYears() != null && !data.getYears().equals("")) {
            tv2.setText("" + data.getYears());
        } else {
            tv2.setText("-");
        }
        if (data.getWeekly() != null && !data.getWeekly().equals("")) {
            tv3.setText("" + data.getWeekly());
        } else {
            tv3.setText("-");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Posts only the report id and appends the reply's rows to the two containers. It runs once,
     * from onCreate.
     */
    private void getNetData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns the id into text whatever its type, so an int 12 becomes
        // "12".
        map.put("id", "" + data.getIds());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/weekly/getWeeklyById", map, new GsonResponseHandler<GZZBXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Only a toast is shown and the containers are left unchanged; concatenating with
                // "" turns a null message into "null".
                ShowUtil.showToast(mContext, "" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, GZZBXQBean response) {
                dismissProgress();
                // A reply without the success flag only closes the progress indicator.
                if (response.isSuccess()) {
                    // the first seven entries go into the upper layout, the rest into the lower one
                    for (int i = 0; i < 7; i++) {
                        // The entry's index is passed as the first view argument, so the third
                        // entry gets "2". Indexes 0 to 6 are read without a size check, so the
                        // reply must hold at least seven entries.
                        String time = "" + i;
                        String ht, bz, ks, js, bz2;
                        // Working condition, completion, start time, end time and note map to the
                        // remaining five view arguments in that order.
                        if (response.getData().get(i).getWorkingcondition() != null && !response.getData().get(i).getWorkingcondition().equals("")) {
                            ht = "" + response.getData().get(i).getWorkingcondition();
                        } else {
                            ht = "-";
                        }
                        if (response.getData().get(i).getComplention() != null && !response.getData().get(i).getComplention().equals("")) {
                            bz = "" + response.getData().get(i).getComplention();
                        } else {
                            bz = "-";
                        }
                        if (response.getData().get(i).getStarttime() != null && !response.getData().get(i).getStarttime().equals("")) {
                            ks = "" + response.getData().get(i).getStarttime();
                        } else {
                            ks = "-";
                        }
                        if (response.getData().get(i).getEndtime() != null && !response.getData().get(i).getEndtime().equals("")) {
                            js = "" + response.getData().get(i).getEndtime();
                        } else {
                            js = "-";
                        }
                        if (response.getData().get(i).getNote() != null && !response.getData().get(i).getNote().equals("")) {
                            bz2 = "" + response.getData().get(i).getNote();
                        } else {
                            bz2 = "-";
                        }
                        WeekView weekView = new WeekView(mContext);
                        weekView.initView(time, ht, bz, ks, js, bz2);
                        // Rows use wrap-content width and height and are added in reply order.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutHouseType.addView(weekView, params);
                    }

                    // Starts at index 7 and stops at the list size. A seven-entry reply leaves the
                    // lower container empty, while a ten-entry reply adds entries 7, 8 and 9
                    // there.
                    for (int i = 7; i < response.getData().size(); i++) {
                        String time = "" + i;
                        String ht, bz, ks, js, bz2;
                        if (response.getData().get(i).getWorkingcondition() != null && !response.getData().get(i).getWorkingcondition().equals("")) {
                            ht = "" + response.getData().get(i).getWorkingcondition();
                        } else {
                            ht = "-";
                        }
                        if (response.getData().get(i).getComplention() != null && !response.getData().get(i).getComplention().equals("")) {
                            bz = "" + response.getData().get(i).getComplention();
                        } else {
                            bz = "-";
                        }
                        if (response.getData().get(i).getStarttime() != null && !response.getData().get(i).getStarttime().equals("")) {
                            ks = "" + response.getData().get(i).getStarttime();
                        } else {
                            ks = "-";
                        }
                        if (response.getData().get(i).getEndtime() != null && !response.getData().get(i).getEndtime().equals("")) {
                            js = "" + response.getData().get(i).getEndtime();
                        } else {
                            js = "-";
                        }
                        if (response.getData().get(i).getNote() != null && !response.getData().get(i).getNote().equals("")) {
                            bz2 = "" + response.getData().get(i).getNote();
                        } else {
                            bz2 = "-";
                        }
                        // WeekView2 takes the same six arguments as WeekView but is placed in the
                        // lower container.
                        WeekView2 weekView = new WeekView2(mContext);
                        weekView.initView(time, ht, bz, ks, js, bz2);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutHouseType2.addView(weekView, params);
                    }
                }
            }
        });

    }
}
