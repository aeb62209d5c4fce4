/*
 * Hosts a swipeable row of eight fragments with an eight-dot page indicator and a back button that
 * closes the screen. onCreate binds the views, creates the fragments in a fixed order into
 * listFragment, hands that list to KPIInfoFragmentAdapter and configures the ViewPager. The
 * indicator stays in step with the pager by resetting every dot to point1 and then giving the
 * selected page's dot point2. This happens both at start-up and on every page change. Page index,
 * list position and dot must stay aligned: the fragment at list index i is marked by dot iv(i+1),
 * so adding a page needs a new dot and a new switch case.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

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

public class GJScanActivity extends BaseActivity {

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
    ViewPager mViewPager;
    GJScanFragment1 mGJScanFragment1;
    GJScanFragment2 mGJScanFragment2;
    GJScanFragment3 mGJScanFragment3;
    GJScanFragment4 mGJScanFragment4;
    GJScanFragment5 mGJScanFragment5;
    GJScanFragment6 mGJScanFragment6;
    GJScanFragment7 mGJScanFragment7;
    GJScanFragment8 mGJScanFragment8;
    /**
     * The order of this list is the page order. The adapter reads this list, so its size sets the
     * page count.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datascan3);
        ButterKnife.bind(this);
        tv_title.setText("规建数据看板");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GJScanActivity.this.finish();
            }
        });
        // The pager is not a bound field. It is looked up directly from the same content view
        // after ButterKnife.bind.
        mViewPager = (ViewPager) this.findViewById(R.id.vp_pager);
        mGJScanFragment1 = new GJScanFragment1();
        mGJScanFragment2 = new GJScanFragment2();
        mGJScanFragment3 = new GJScanFragment3();
        mGJScanFragment4 = new GJScanFragment4();
        mGJScanFragment5 = new GJScanFragment5();
        mGJScanFragment6 = new GJScanFragment6();
        mGJScanFragment7 = new GJScanFragment7();
        mGJScanFragment8= new GJScanFragment8();
        listFragment.add(mGJScanFragment1);
        listFragment.add(mGJScanFragment2);
        listFragment.add(mGJScanFragment3);
        listFragment.add(mGJScanFragment4);
        listFragment.add(mGJScanFragment5);
        listFragment.add(mGJScanFragment6);
        listFragment.add(mGJScanFragment7);
        listFragment.add(mGJScanFragment8);
        KPIInfoFragmentAdapter mPagerAdapter = new KPIInfoFragmentAdapter(getSupportFragmentManager(), listFragment);

        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        // This keeps up to four pages on each side of the current one alive. With eight pages, at
        // index 3 the range 0 to 7 already covers every page.
        mViewPager.setOffscreenPageLimit(4);
        // ScaleTransformer is applied to each page as it scrolls. Passing false keeps the normal
        // drawing order.
        mViewPager.setPageTransformer(false, new ScaleTransformer());
        mViewPager.setCurrentItem(0,false);//设置默认显示第一页

        // The listener is added after setCurrentItem, so no onPageSelected call fires for page 0.
        // The first dot is highlighted by hand here instead.
        setImmageGray();
        iv1.setBackgroundResource(R.drawable.point2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every case greys all dots and then highlights the one for position, so exactly
                // one dot shows point2 afterwards. A position of 8 or more falls to default and
                // leaves the previous dot lit.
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
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets all eight dots to point1. Callers mark the selected dot after this, so it must run
     * first or two dots could show point2 at once.
     */
    public void setImmageGray(){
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
