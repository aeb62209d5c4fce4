/*
 * Sales page for the cultural and creative industry park: two year labels and two animated
 * progress bars. initView sets the heading, derives the current year and the year before it from
 * CommentUtils.getYear, writes both into the labels and animates each bar from empty to 70%.
 * Everything runs once, each time onCreateView builds the view.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 *
 * 文化创意产业园销售
 */

public class CZScanFragment4 extends BaseFragment {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.progress_bar1)
    MagicProgressBar progress_bar1;
    @BindView(R.id.progress_bar2)
    MagicProgressBar progress_bar2;
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    private Context mContext;
    /**
     * String forms of the two years shown; year2 is always one less than the numeric value of
     * getYear.
     */
    String year1,year2;

    /**
     * Binds before initView because initView writes to every bound view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_cz4,container,false);
        ButterKnife.bind(this,view);
        mContext = getActivity();
        initView();
        return view;
    }

    /**
     * Progress targets are fixed in code rather than read from data.
     */
    private void initView() {
        name.setText("文化创意产业园销售");
        year1= CommentUtils.getYear();
        // Parses getYear as an int and subtracts one, so "100" gives "99". A non-numeric value
        // makes parseInt throw NumberFormatException and stops view creation.
        year2= String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
        // An AnimatorSet with one child just runs that animator; with no duration set,
        // ObjectAnimator's default of 300 ms applies.
        AnimatorSet animatorSet = new AnimatorSet();
        // The "percent" name makes ObjectAnimator call a setPercent(float) setter on
        // MagicProgressBar, moving it from 0 to 0.7, that is 70% full.
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progress_bar1, "percent", 0f, 0.7f);
        animatorSet.playTogether(progressAnimator);
        animatorSet.start();
        // Second bar gets its own set with the same 0 to 0.7 range; both start at almost the same
        // time.
        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator progressAnimator2 = ObjectAnimator.ofFloat(progress_bar2, "percent", 0f, 0.7f);
        animatorSet2.playTogether(progressAnimator2);
        animatorSet2.start();
    }




}
