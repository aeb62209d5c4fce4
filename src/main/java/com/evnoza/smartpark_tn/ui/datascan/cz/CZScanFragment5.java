/*
 * Page for construction project contract amounts: a heading and two MagicProgressBars.
 * onCreateView inflates sjkb_cz5 and binds, then initView sets the heading and animates both bars
 * from empty to a fixed 0.46. No year labels or web content are used.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressBar;

/**
 *
 * 建筑业项目合同金额
 */

public class CZScanFragment5 extends BaseFragment {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.progress_bar1)
    MagicProgressBar progress_bar1;
    @BindView(R.id.progress_bar2)
    MagicProgressBar progress_bar2;

    /**
     * Binding must precede initView, which writes to name and both bars.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses its own sjkb_cz5 layout, which must hold name, progress_bar1 and progress_bar2 to
        // satisfy the bindings.
        View view = inflater.inflate(R.layout.sjkb_cz5,container,false);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    /**
     * Targets are constants in code: 0.46 fills each bar to 46%.
     */
    private void initView() {
        name.setText("建筑业项目合同金额");

        // Animates the percent property through its setter from 0 to 0.46 at the default
        // ObjectAnimator duration.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progress_bar1, "percent", 0f, 0.46f);
        animatorSet.playTogether(progressAnimator);
        animatorSet.start();

        // Separate set for the second bar with the same range, started right after the first.
        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator progressAnimator2 = ObjectAnimator.ofFloat(progress_bar2, "percent", 0f, 0.46f);
        animatorSet2.playTogether(progressAnimator2);
        animatorSet2.start();
    }
}
