/*
 * Shows a two-year panel: the year from CommentUtils.getYear and the year before it, each with a
 * pair of amounts and a progress bar. onCreateView binds the views, sets the year labels and the
 * tap handler, and then issues one GET with no parameters. On success, initData writes the amounts
 * from the first data entry of the QYXMBean reply. It then animates each bar to the share that the
 * first amount holds in a weighted total. Tapping the panel opens ZsScanSingle1Activity with the
 * extras scjd and title.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.QYXMBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class ZSScanFragment4 extends BaseFragment {
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.data2)
    TextView data2;
    @BindView(R.id.progress_bar1)
    MagicProgressBar progress_bar1;
    @BindView(R.id.progress_bar2)
    MagicProgressBar progress_bar2;
    @BindView(R.id.ll_qyxm)
    LinearLayout ll_qyxm;
    /**
     * Year label strings. year2 is one less than year1 and is computed in initView.
     */
    String year1;
    String year2;
    /**
     * The hosting activity, captured in onCreateView. Both the request and the tap handler's
     * Intent use it, so it is set before either can run.
     */
    private Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sjkb_zs_qyxm_single, container, false);
        // Binding comes first because initView, and later initData, write to the bound views,
        // which are null until this call.
        ButterKnife.bind(this, layout);
        mContext = getActivity();
        initView();
        getData();
        return layout;
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // The result of getYear is parsed as an integer here. A string that is not a plain number
        // makes parseInt throw NumberFormatException, and the fragment's view is never created.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
        ll_qyxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZsScanSingle1Activity.class);
                intent.putExtra("scjd","3");
                intent.putExtra("title", "签约项目");
                startActivity(intent);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData(QYXMBean bean) {
        // Only entry 0 is read. An empty list writes zero amounts into both labels and leaves both
        // bars unanimated.
        if (bean.getData().size() > 0) {
            String NZ1 = bean.getData().get(0).getYJNZ() + "";
            String WZ1 = bean.getData().get(0).getYJWZ() + "";
            // Weighted total for the first year: the second amount is multiplied by 6.7032 and
            // added to the first. Example: NZ1 = 300 and WZ1 = 100 give y1 = 300 + 670.32 =
            // 970.32.
            double y1 = Double.parseDouble(NZ1) + Double.parseDouble(WZ1) * 6.7032;
            String NZ2 = bean.getData().get(0).getYQNZ() + "";
            String WZ2 = bean.getData().get(0).getYQWZ() + "";
            double y2 = Double.parseDouble(NZ2) + Double.parseDouble(WZ2) * 6.7032;
            data1.setText("内资：" + NZ1 + " 万元  外资：" + WZ1 + " 万美元");
            data2.setText("内资：" + NZ2 + " 万元  外资：" + WZ2 + " 万美元");
            // A total of zero or less skips the animation, which keeps the division below from
            // dividing by zero.
            if (y1 > 0) {
                // Rounding through a two-decimal string fixes the bar value at two places.
                // Locale.US forces a '.' separator so that Float.parseFloat can read the string
                // back in any device locale. Continuing the example, 300 / 970.32 ≈ 0.309 formats
                // as "0.31", and the bar animates from 0 to 0.31.
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                float progress1 = Float.parseFloat(df.format((float) Double.parseDouble(NZ1) / y1));
                AnimatorSet animSet = new AnimatorSet();
                // ObjectAnimator finds the setter for the property name "percent" by reflection,
                // so MagicProgressBar needs a setPercent(float).
                animSet.playTogether(ObjectAnimator.ofFloat(progress_bar1, "percent", 0.0F, progress1 / 1.0F));
                animSet.start();
            }
            // Same computation for the second year, using the YQ amounts.
            if (y2 > 0) {
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                float progress2 = Float.parseFloat(df.format((float) Double.parseDouble(NZ2) / y2));
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(ObjectAnimator.ofFloat(progress_bar2, "percent", 0.0F, progress2 / 1.0F));
                animSet.start();
            }
        }else {
            data1.setText("内资：0 万元  外资：0 万美元");
            data2.setText("内资：0 万元  外资：0 万美元");
        }
    }

    private void getData() {
        String url = "http://203.0.113.10:4000/webApis/zssj/getQyxmjeList";
        HashMap<String, String> aeramap = new HashMap<>();
        // The empty map means the request carries no query parameters. onSuccess receives the
        // reply already typed as a QYXMBean.
        MyOkHttp.get().get(mContext, url, aeramap, new GsonResponseHandler<QYXMBean>() {
            @Override
            public void onSuccess(int statusCode, QYXMBean response) {
                initData(response);
            }

            // A failure does nothing, so the amount labels and bars stay as they were.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
}
