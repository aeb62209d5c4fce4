/*
 * Hosts seven chart fragments in a swipeable ViewPager under a row of seven dot indicators.
 * onCreate builds the fragments in order, hands the list to KPIInfoFragmentAdapter and lights the
 * first dot; a page-change listener then repaints the dots whenever a page is selected.
 * setImmageGray resets every dot to point1, so the one set to point2 afterwards is the only one
 * lit. A fragment's index in listFragment must match its dot: index i lights iv(i+1).
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
 * 招商数据看板页面
 */
public class ZSScanActivity extends BaseActivity {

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
    /**
     * Not bound by ButterKnife; it is looked up with findViewById in onCreate.
     */
    ViewPager mViewPager;
    
    /**
     * The order of insertion below sets the page order that the dot switch assumes.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();
    ZSScanFragment1 mZSScanFragment1;
    ZSScanFragment2 mZSScanFragment2;
    ZSScanFragment3 mZSScanFragment3;
    ZSScanFragment4 mZSScanFragment4;
    ZSScanFragment5 mZSScanFragment5;
    ZSScanFragment6 mZSScanFragment6;
    ZSScanFragment7 mZSScanFragment7;
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datascan1);
        // Binding must follow setContentView, because the views are looked up in the window.
        ButterKnife.bind(this);
        tv_title.setText("招商数据看板");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewPager = (ViewPager) findViewById(R.id.vp_pager);
        mZSScanFragment1 = new ZSScanFragment1();
        mZSScanFragment2 = new ZSScanFragment2();
        mZSScanFragment3 = new ZSScanFragment3();
        mZSScanFragment4 = new ZSScanFragment4();
        mZSScanFragment5 = new ZSScanFragment5();
        mZSScanFragment6 = new ZSScanFragment6();
        mZSScanFragment7 = new ZSScanFragment7();
        listFragment.add(mZSScanFragment1);
        listFragment.add(mZSScanFragment2);
        listFragment.add(mZSScanFragment3);
        listFragment.add(mZSScanFragment4);
        listFragment.add(mZSScanFragment5);
        listFragment.add(mZSScanFragment6);
        listFragment.add(mZSScanFragment7);

        KPIInfoFragmentAdapter adapter=new KPIInfoFragmentAdapter(getSupportFragmentManager(),listFragment);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        // Keeps up to four pages on each side of the current one alive: at position 0 pages 0 to 4
        // stay created, and at position 3 all seven (0 to 6) do.
        mViewPager.setOffscreenPageLimit(4);
        // false keeps the normal drawing order of pages; ScaleTransformer applies its transform to
        // each page while scrolling.
        mViewPager.setPageTransformer(false, new ScaleTransformer());
        mViewPager.setCurrentItem(0, false);

        // The listener is attached only below, so the first dot is lit by hand rather than through
        // onPageSelected.
        setImmageGray();
        iv1.setBackgroundResource(R.drawable.point2);
        
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //页面正在滚动
            }
            @Override
            public void onPageSelected(int position) {
                //页面跳转完后调用
                switch (position){
                    // Each case resets all dots and then lights the one for the selected index; a
                    // position outside 0 to 6 would leave the dots unchanged.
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
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                //页面滚动状态变化后调用.
            }
        });
    }
    

    /**
     * Called before a dot is lit; puts every indicator into the unselected point1 state.
     */
    public void setImmageGray(){
        iv1.setBackgroundResource(R.drawable.point1);
        iv2.setBackgroundResource(R.drawable.point1);
        iv3.setBackgroundResource(R.drawable.point1);
        iv4.setBackgroundResource(R.drawable.point1);
        iv5.setBackgroundResource(R.drawable.point1);
        iv6.setBackgroundResource(R.drawable.point1);
        iv7.setBackgroundResource(R.drawable.point1);
    }
    
}
