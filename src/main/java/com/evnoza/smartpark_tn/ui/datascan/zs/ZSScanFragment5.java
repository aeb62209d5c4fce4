/*
 * Shows four counts for one of two years, each with its share of a total as a percentage label and
 * an animated ring. Two tabs each re-issue the same parameterless GET. Tab 1 highlights the
 * first-year label and tab 2 highlights the second-year label. The tab number travels from the
 * click through getData into onSuccess, where it decides whether initData reads entry 0 or entry 1
 * of the JEBean reply. mRequestedTab remembers the last tab asked for, so a slower reply for an
 * earlier click is dropped. Failures, and replies with too few entries, leave the views unchanged.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
import com.evnoza.smartpark_tn.bean.JEBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressCircle2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class ZSScanFragment5 extends BaseFragment {
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.magicProgressCircle1)
    MagicProgressCircle2 magicProgressCircle1;
    @BindView(R.id.magicProgressCircle2)
    MagicProgressCircle2 magicProgressCircle2;
    @BindView(R.id.magicProgressCircle3)
    MagicProgressCircle2 magicProgressCircle3;
    @BindView(R.id.magicProgressCircle4)
    MagicProgressCircle2 magicProgressCircle4;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.n1)
    TextView n1;
    @BindView(R.id.n2)
    TextView n2;
    @BindView(R.id.n3)
    TextView n3;
    @BindView(R.id.n4)
    TextView n4;
    /**
     * The first year and the year before it. tv_year1 and tv_year2 show them, and the tab clicks
     * recolor those two labels.
     */
    String year1;
    String year2;
    private Context mContext;
    /**
     * Tab whose reply may be shown, either 1 or 2. It starts at 1 to match the first request in
     * onCreateView, and each getData call overwrites it, so only the newest request passes the
     * check in onSuccess.
     */
    private int mRequestedTab = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sjkb_zs_xse_single, container, false);
        // Binding must come first, since initView, initClick and every reply write to the bound
        // fields.
        ButterKnife.bind(this, layout);
        mContext = getActivity();
        initView();
        // Loads tab 1 without a click. The shown code sets no initial marker or label color, so
        // that starting highlight comes from the layout.
        getData(1);
        initClick();
        return layout;
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the hidden marker's space, so the row does not
                // shift when the tabs switch.
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.white));
                // Each click sends a fresh request, even when the same tab is tapped again. The
                // last click wins through mRequestedTab.
                getData(1);
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the tab 1 handler: marker 2 is shown, label 2 turns barMain, label 1
                // goes back to white, and tab 2's data is requested.
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(2);
            }
        });
    }

    private void initView() {
        year1 = CommentUtils.getYear();
        // Parsing getYear's string means it must be a plain integer, or parseInt throws
        // NumberFormatException.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
    }

    @SuppressLint("SetTextI18n")
    private void initData(JEBean bean, int mord) {
        if (mord == 1) {
            // Entry 0 must exist. An empty list returns without touching any view, so the previous
            // values stay on screen.
            if (bean.getData().size() > 0) {
                int YXEYB = bean.getData().get(0).getYB();
                int YXEQY = bean.getData().get(0).getQY();
                int YXEYX = bean.getData().get(0).getYX();
                int YXEW = bean.getData().get(0).getW();
                // A total of zero or less becomes 1, so the four divisions below never divide by
                // zero. In that case each share equals its raw count.
                int YXEZS = Math.max(bean.getData().get(0).getZS(), 1);
                tv1.setText(YXEYB + "个");
                tv2.setText(YXEQY + "个");
                tv3.setText(YXEYX + "个");
                tv4.setText(YXEW + "个");
                // Each share is rounded to two places as text, with the '.' separator forced by
                // Locale.US, and then parsed back. Example: YB = 1 and ZS = 4 give 0.25, formatted
                // as "0.25". n1 shows "25.0%" because the float product is appended in Float's own
                // string form, and ring 1 animates to 0.25.
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String progress1 = df.format((float) YXEYB / (float) YXEZS);
                String progress2 = df.format((float) YXEQY / (float) YXEZS);
                String progress3 = df.format((float) YXEYX / (float) YXEZS);
                String progress4 = df.format((float) YXEW / (float) YXEZS);
                n1.setText(Float.parseFloat(progress1) * 100 + "%");
                n2.setText(Float.parseFloat(progress2) * 100 + "%");
                n3.setText(Float.parseFloat(progress3) * 100 + "%");
                n4.setText(Float.parseFloat(progress4) * 100 + "%");
                // Four separate sets, each started at once, so the rings move in parallel from 0
                // to their shares. The "percent" property needs a setPercent(float) on
                // MagicProgressCircle2, found by reflection.
                AnimatorSet animSet1 = new AnimatorSet();
                animSet1.playTogether(ObjectAnimator.ofFloat(magicProgressCircle1, "percent",
                        0.0F, Float.parseFloat(progress1)));
                animSet1.start();
                AnimatorSet animSet2 = new AnimatorSet();
                animSet2.playTogether(ObjectAnimator.ofFloat(magicProgressCircle2, "percent",
                        0.0F, Float.parseFloat(progress2)));
                animSet2.start();
                AnimatorSet animSet3 = new AnimatorSet();
                animSet3.playTogether(ObjectAnimator.ofFloat(magicProgressCircle3, "percent",
                        0.0F, Float.parseFloat(progress3)));
                animSet3.start();
                AnimatorSet animSet4 = new AnimatorSet();
                animSet4.playTogether(ObjectAnimator.ofFloat(magicProgressCircle4, "percent",
                        0.0F, Float.parseFloat(progress4)));
                animSet4.start();
            }
        } else {
            // Reading entry 1 needs at least two entries. A shorter list leaves all the views
            // unchanged.
            if (bean.getData().size() > 1) {
                int YXEYB = bean.getData().get(1).getYB();
                int YXEQY = bean.getData().get(1).getQY();
                int YXEYX = bean.getData().get(1).getYX();
                int YXEW = bean.getData().get(1).getW();
                // Same clamp as in tab 1: a total of zero or less is read as 1.
                int YXEZS = Math.max(bean.getData().get(1).getZS(), 1);
                tv1.setText(YXEYB + "个");
                tv2.setText(YXEQY + "个");
                tv3.setText(YXEYX + "个");
                tv4.setText(YXEW + "个");
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String progress1 = df.format((float) YXEYB / (float) YXEZS);
                String progress2 = df.format((float) YXEQY / (float) YXEZS);
                String progress3 = df.format((float) YXEYX / (float) YXEZS);
                String progress4 = df.format((float) YXEW / (float) YXEZS);
                n1.setText(Float.parseFloat(progress1) * 100 + "%");
                n2.setText(Float.parseFloat(progress2) * 100 + "%");
                n3.setText(Float.parseFloat(progress3) * 100 + "%");
                n4.setText(Float.parseFloat(progress4) * 100 + "%");
                AnimatorSet animSet1 = new AnimatorSet();
                animSet1.playTogether(ObjectAnimator.ofFloat(magicProgressCircle1, "percent",
                        0.0F, Float.parseFloat(progress1)));
                animSet1.start();
                AnimatorSet animSet2 = new AnimatorSet();
                animSet2.playTogether(ObjectAnimator.ofFloat(magicProgressCircle2, "percent",
                        0.0F, Float.parseFloat(progress2)));
                animSet2.start();
                AnimatorSet animSet3 = new AnimatorSet();
                animSet3.playTogether(ObjectAnimator.ofFloat(magicProgressCircle3, "percent",
                        0.0F, Float.parseFloat(progress3)));
                animSet3.start();
                AnimatorSet animSet4 = new AnimatorSet();
                animSet4.playTogether(ObjectAnimator.ofFloat(magicProgressCircle4, "percent",
                        0.0F, Float.parseFloat(progress4)));
                animSet4.start();
            }
        }
    }

    private void getData(final int num) {
        // Recorded before the request goes out, so a reply still in flight for an older click
        // fails the check in onSuccess.
        mRequestedTab = num;
        // Both tabs call this one endpoint with an empty parameter map. The tab number only
        // decides which entry of the reply is read.
        String url = "http://203.0.113.10:4000/webApis/zssj/getXmcc";
        HashMap<String, String> aeramap = new HashMap<>();
        MyOkHttp.get().get(mContext, url, aeramap, new GsonResponseHandler<JEBean>() {
            @Override
            public void onSuccess(int statusCode, JEBean response) {
                // The tab number is captured when the request starts; only the reply for the tab
                // clicked last is shown.
                if (num != mRequestedTab) {
                    return;
                }
                // The tab number is passed on as mord. The callers shown only ever pass 1 or 2.
                if (num == 1) {
                    initData(response, 1);
                } else {
                    initData(response, 2);
                }
            }

            // A failure is dropped, so the views keep whatever the last accepted reply wrote.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
}
