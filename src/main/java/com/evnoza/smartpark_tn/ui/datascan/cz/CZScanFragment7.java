/*
 * Shows a fixed title, the current year and the year before it as labels, and animates two
 * MagicProgressBar views from empty to 0.7. onCreateView inflates the layout, lets ButterKnife
 * fill the annotated fields, keeps the activity as context and then calls initView. initView runs
 * last because it needs those fields to be non-null.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressBar;

public class CZScanFragment7 extends BaseFragment {

    @BindView(R.id.progress_bar1)
    MagicProgressBar progress_bar1;
    @BindView(R.id.progress_bar2)
    MagicProgressBar progress_bar2;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;


    String year1;
    String year2;

    private Context mContext;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.sjkb_cz4, container, false);
        ButterKnife.bind(this, contentView);
        mContext = getActivity();

        initView();
        return contentView;
    }

    private void initView() {
        name.setText("新动力产业园销售");
        year1 = CommentUtils.getYear();
        // The year string is parsed as an integer and reduced by one, so a returned "10" gives
        // "9". A non-numeric value throws NumberFormatException here.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
        // Each bar gets its own AnimatorSet and both start together. The ObjectAnimator drives a
        // property named "percent", so MagicProgressBar must expose a float setter for it.
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(ObjectAnimator.ofFloat(progress_bar1, "percent", 0f,0.7f));
        animationSet.start();
        AnimatorSet animationSet2 = new AnimatorSet();
        animationSet2.playTogether(ObjectAnimator.ofFloat(progress_bar2, "percent", 0f,0.7f));
        animationSet2.start();
    }
}
