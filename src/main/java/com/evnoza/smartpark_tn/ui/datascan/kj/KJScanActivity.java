/*
 * Hosts six KJScanFragment pages in a ViewPager, with a row of six dot images that mark the
 * current page. onCreate builds the fragments in display order and passes them to
 * KPIInfoFragmentAdapter. It also wires a page listener that greys every dot through setImmageGray
 * and then highlights the dot whose index matches the selected page.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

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

public class KJScanActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    //fragment
    ViewPager mViewPager;

    /**
     * Fragments in page order: index i here is page i and pairs with dot iv(i+1).
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();
    KJScanFragment1 mKJScanFragment1;
    KJScanFragment2 mKJScanFragment2;
    KJScanFragment3 mKJScanFragment3;
    KJScanFragment4 mKJScanFragment4;
    KJScanFragment5 mKJScanFragment5;
    KJScanFragment6 mKJScanFragment6;


    /**
     * Indicator dots for pages 0 to 5; point2 marks the selected page and point1 marks the rest.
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




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datascan2);
        ButterKnife.bind(this);
        tv_title.setText("科技数据看板");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only closes this screen.
                finish();
            }
        });

        mViewPager = (ViewPager) findViewById(R.id.vp_pager);

        mKJScanFragment1 = new KJScanFragment1();
        mKJScanFragment2 = new KJScanFragment2();
        mKJScanFragment3 = new KJScanFragment3();
        mKJScanFragment4 = new KJScanFragment4();
        mKJScanFragment5 = new KJScanFragment5();
        mKJScanFragment6 = new KJScanFragment6();
        listFragment.add(mKJScanFragment1);
        listFragment.add(mKJScanFragment2);
        listFragment.add(mKJScanFragment3);
        listFragment.add(mKJScanFragment4);
        listFragment.add(mKJScanFragment5);
        listFragment.add(mKJScanFragment6);
        KPIInfoFragmentAdapter metalAdapter = new KPIInfoFragmentAdapter(getSupportFragmentManager(), listFragment);
        mViewPager.setAdapter(metalAdapter);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        // Keeps up to four pages alive on each side. On page 0 this means pages 0 to 4 are
        // created, and the sixth is built only once the user moves to page 1.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setPageTransformer(false, new ScaleTransformer());
        // Page 0 is already current, so no onPageSelected call follows; that is why the first dot
        // is highlighted by hand just below.
        mViewPager.setCurrentItem(0, false);

        setImmageGray();
        iv1.setBackgroundResource(R.drawable.point2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 5 match no case and leave the dots unchanged, so adding a
                // page needs a new dot and a new case.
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
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets all six dots to point1, so exactly one is highlighted once the caller sets its own.
     */
    public void setImmageGray() {
        iv1.setBackgroundResource(R.drawable.point1);
        iv2.setBackgroundResource(R.drawable.point1);
        iv3.setBackgroundResource(R.drawable.point1);
        iv4.setBackgroundResource(R.drawable.point1);
        iv5.setBackgroundResource(R.drawable.point1);
        iv6.setBackgroundResource(R.drawable.point1);
    }


}
