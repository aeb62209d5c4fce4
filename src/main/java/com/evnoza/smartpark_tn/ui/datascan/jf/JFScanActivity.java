/*
 * Hosts eight chart fragments in a swipeable ViewPager, with a row of eight dot indicators. The
 * fragments are created in onCreate and handed in order to KPIInfoFragmentAdapter, so list order
 * is page order. On every page change all dots are reset to point1, and the dot at the selected
 * position is set to point2. The back button finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.datascan.KPIInfoFragmentAdapter;
import com.evnoza.smartpark_tn.views.ScaleTransformer;

import java.util.ArrayList;

public class JFScanActivity extends BaseActivity {
    /**
     * Fragment 1 through 8 are added to listFragment in that order, so mJFScanFragment1 is page 0
     * and mJFScanFragment8 is page 7.
     */
    JFScanFragment1 mJFScanFragment1;
    JFScanFragment2 mJFScanFragment2;
    JFScanFragment3 mJFScanFragment3;
    JFScanFragment4 mJFScanFragment4;
    JFScanFragment5 mJFScanFragment5;
    JFScanFragment6 mJFScanFragment6;
    JFScanFragment7 mJFScanFragment7;
    JFScanFragment8 mJFScanFragment8;

    /**
     * Not bound by annotation; it is found with findViewById in onCreate after ButterKnife.bind.
     */
    ViewPager mViewPager;

    /**
     * Must keep exactly eight entries in dot order, because onPageSelected maps positions 0–7 to
     * iv1–iv8.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<Fragment>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_datascan4);
        ButterKnife.bind(this);

        tv_title.setText("经发数据看板");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewPager = (ViewPager) findViewById(R.id.vp_pager);
        mJFScanFragment1 = new JFScanFragment1();
        mJFScanFragment2 = new JFScanFragment2();
        mJFScanFragment3 = new JFScanFragment3();
        mJFScanFragment4 = new JFScanFragment4();
        mJFScanFragment5 = new JFScanFragment5();
        mJFScanFragment6 = new JFScanFragment6();
        mJFScanFragment7 = new JFScanFragment7();
        mJFScanFragment8 = new JFScanFragment8();
        listFragment.add(mJFScanFragment1);
        listFragment.add(mJFScanFragment2);
        listFragment.add(mJFScanFragment3);
        listFragment.add(mJFScanFragment4);
        listFragment.add(mJFScanFragment5);
        listFragment.add(mJFScanFragment6);
        listFragment.add(mJFScanFragment7);
        listFragment.add(mJFScanFragment8);

        KPIInfoFragmentAdapter adapter = new KPIInfoFragmentAdapter(
                getSupportFragmentManager(),listFragment);

        mViewPager.setAdapter(adapter);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        // Keeps up to four pages on each side of the current one attached. Pages farther away may
        // have their views torn down. For JFScanFragment1, that reruns onCreateView and its
        // network requests when the user returns.
        mViewPager.setOffscreenPageLimit(4);

        // false keeps the normal drawing order. ScaleTransformer is applied to each page while it
        // scrolls.
        mViewPager.setPageTransformer(false, new ScaleTransformer());
        // Jumps straight to page 0 with no animation.
        mViewPager.setCurrentItem(0, false);

        // The page-change listener is only added afterwards, so the first dot is highlighted here
        // by hand.
        setImmageGray();
        iv1.setBackgroundResource(R.drawable.point2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case resets all dots before highlighting one. A position outside 0–7
                // matches no case and leaves the dots as they are.
                switch (position) {
                    case 0:
                        setImmageGray();
                        iv1.setBackgroundResource(R.drawable.point2);
                        break;
                    case 1:
                        setImmageGray();
                        iv2.setBackgroundResource(R.drawable.point2);
                        break;
                    case 2:
                        setImmageGray();
                        iv3.setBackgroundResource(R.drawable.point2);
                        break;
                    case 3:
                        setImmageGray();
                        iv4.setBackgroundResource(R.drawable.point2);
                        break;
                    case 4:
                        setImmageGray();
                        iv5.setBackgroundResource(R.drawable.point2);
                        break;
                    case 5:
                        setImmageGray();
                        iv6.setBackgroundResource(R.drawable.point2);
                        break;
                    case 6:
                        setImmageGray();
                        iv7.setBackgroundResource(R.drawable.point2);
                        break;
                    case 7:
                        setImmageGray();
                        iv8.setBackgroundResource(R.drawable.point2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Puts every indicator back to point1. Callers then set the one selected dot to point2.
     */
    public void setImmageGray() {
        iv1.setBackgroundResource(R.drawable.point1);
        iv2.setBackgroundResource(R.drawable.point1);
        iv3.setBackgroundResource(R.drawable.point1);
        iv4.setBackgroundResource(R.drawable.point1);
        iv5.setBackgroundResource(R.drawable.point1);
        iv6.setBackgroundResource(R.drawable.point1);
        iv7.setBackgroundResource(R.drawable.point1);
        iv8.setBackgroundResource(R.drawable.point1);
    }
}
