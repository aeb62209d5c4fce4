/*
 * Hosts the finance data dashboard: a ViewPager pages through eight chart fragments, and a row of
 * eight dot ImageViews shows which page is current. onCreate binds the views, builds the fragments
 * in a fixed order and hands the list to KPIInfoFragmentAdapter. It then keeps the dots in step
 * with the pager by calling setImmageGray to reset every dot and highlighting the one for the
 * selected position. Dot ivN always stands for list index N-1, so the fragment order and the
 * switch cases must change together.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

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

/**
 *
 * 财政数据页面
 */

public class CZScanActivity extends BaseActivity {
    /**
     * Title bar text, set once in onCreate after binding.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Page order for the adapter: index i here is pager position i and is marked by dot i+1.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();

    /**
     * Kept as fields only so they can be added to listFragment in a fixed order; nothing else in
     * this class reads them.
     */
    CZScanFragment1 mCZScanFragment1;
    CZScanFragment2 mCZScanFragment2;
    CZScanFragment3 mCZScanFragment3;
    CZScanFragment4 mCZScanFragment4;
    CZScanFragment5 mCZScanFragment5;
    CZScanFragment6 mCZScanFragment6;
    CZScanFragment7 mCZScanFragment7;
    CZScanFragment8 mCZScanFragment8;
    /**
     * Looked up by hand with findViewById rather than bound, so it has no entry in the binding
     * class.
     */
    ViewPager mViewPager;

    /**
     * Page dots: point1 is the idle look and point2 marks the current page.
     */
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


    /**
     * Every bound field is null until ButterKnife.bind runs, so setContentView and bind must come
     * before any view access below.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_datascan4);
        ButterKnife.bind(this);
        tv_title.setText("财政数据看板");
        // The back area just closes this screen and returns to whatever screen opened it.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mViewPager = (ViewPager) findViewById(R.id.vp_pager);

        mCZScanFragment1 = new CZScanFragment1();
        mCZScanFragment2 = new CZScanFragment2();
        mCZScanFragment3 = new CZScanFragment3();
        mCZScanFragment4 = new CZScanFragment4();
        mCZScanFragment5 = new CZScanFragment5();
        mCZScanFragment6 = new CZScanFragment6();
        mCZScanFragment7 = new CZScanFragment7();
        mCZScanFragment8 = new CZScanFragment8();

        listFragment.add(mCZScanFragment1);
        listFragment.add(mCZScanFragment2);
        listFragment.add(mCZScanFragment3);
        listFragment.add(mCZScanFragment4);
        listFragment.add(mCZScanFragment5);
        listFragment.add(mCZScanFragment6);
        listFragment.add(mCZScanFragment7);
        listFragment.add(mCZScanFragment8);

        // Uses the support FragmentManager, so the eight fragments are added and restored by this
        // activity's manager.
        KPIInfoFragmentAdapter adapter = new KPIInfoFragmentAdapter(getSupportFragmentManager(), listFragment);
        mViewPager.setAdapter(adapter);
        // Gap in pixels between adjacent pages, read from a dimension resource so it scales with
        // screen density.
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        // Keeps up to four pages alive on each side of the current one, so with eight pages nearly
        // all stay created: on page 0 pages 0–4 exist, and on page 4 all of 0–7 do. Their WebViews
        // and animations are therefore not rebuilt on most swipes.
        mViewPager.setOffscreenPageLimit(4);
        // false draws pages in normal order; ScaleTransformer changes how each page looks as it
        // scrolls.
        mViewPager.setPageTransformer(false, new ScaleTransformer());
        // Jumps to the first page without animation, and the two lines below light dot 1 to match,
        // because the listener is only added afterwards and gets no call for this start page.
        mViewPager.setCurrentItem(0, false);

        setImmageGray();
        iv1.setBackgroundResource(R.drawable.point2);


        // Only onPageSelected does any work; the scroll callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case first greys all dots and then lights one, so only one dot is ever
                // highlighted. A position outside 0–7 matches no case and leaves the dots
                // unchanged.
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
     * Resets all eight dots to the idle point1 background; callers then set the one for the
     * current page to point2.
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
