/*
 * Sales page for the Hengsheng technology park, built like CZScanFragment4 and reusing its
 * sjkb_cz4 layout. initView sets this page's heading, fills the two year labels with the value
 * from CommentUtils.getYear and one less, and animates both progress bars from 0 to 0.7. Only the
 * heading text differs from CZScanFragment4.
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
 * 恒生科技园销售
 */

public class CZScanFragment6 extends BaseFragment {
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
    /**
     * Set to the host activity in onCreateView and not read again in this class.
     */
    private Context mContext;
    String year1,year2;

    /**
     * Bind first, since initView writes to all five bound views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as CZScanFragment4, so the same view ids and types must be present.
        View view = inflater.inflate(R.layout.sjkb_cz4,container,false);
        ButterKnife.bind(this,view);
        mContext = getActivity();
        initView();
        return view;
    }

    /**
     * Runs fully on each view creation; the bar targets and the year offset are fixed in code.
     */
    private void initView() {
        name.setText("恒生科技园销售");
        year1= CommentUtils.getYear();
        // Integer parse then minus one, e.g. "100" becomes "99"; a non-numeric value throws
        // NumberFormatException.
        year2= String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        tv_year1.setText(year1);
        tv_year2.setText(year2);
        // Each bar goes from 0 to 0.7 (70%) through the percent setter at the default duration;
        // the two sets start one after the other with no link between them.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progress_bar1, "percent", 0f, 0.7f);
        animatorSet.playTogether(progressAnimator);
        animatorSet.start();
        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator progressAnimator2 = ObjectAnimator.ofFloat(progress_bar2, "percent", 0f, 0.7f);
        animatorSet2.playTogether(progressAnimator2);
        animatorSet2.start();
    }

}
