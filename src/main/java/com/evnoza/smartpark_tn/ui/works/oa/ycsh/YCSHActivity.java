/*
 * Shows a screen with two tabs, pending and reviewed, each a fragment inside a ViewPager tied to a
 * SlidingTabLayout. onCreate sets the layout, binds views, reads the title from the intent extra
 * "menuName", builds the tabs and makes the back area call finish. titles and fragments are
 * parallel lists shared with the inner adapter, so index i of one must match index i of the other.
 * setMsg and hideMsg find a tab by its exact title text and change its badge.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class YCSHActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Null when the launching intent has no "menuName" extra.
     */
    String menuName;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<String>();
    private MyPagerAdapter mAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
        ButterKnife.bind(this);         //绑定黄油刀

        menuName = getIntent().getStringExtra("menuName");

        // Runs after ButterKnife.bind because it uses tabLayout and viewPager, which are null
        // before binding.
        initView();

        tv_title.setText(menuName);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        titles.add("待审核");
        titles.add("已审核");

        // Added in the same order as titles: position 0 is 待审核 and position 1 is 已审核.
        fragments.add(new YCSHFragment1());
        fragments.add(new YCSHFragment2());

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);
        // The adapter is set first because the tab layout builds its tabs from the pager's adapter
        // and page titles.
        tabLayout.setViewPager(viewPager);
        //设置第一个位置
        viewPager.setCurrentItem(0);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));
    }

    public void setMsg(String title) {
        // indexOf matches the whole string, so "待审核" gives tab 0 and "已审核" gives tab 1.
        int i = titles.indexOf(title);
        tabLayout.showDot(i);
    }

    public void hideMsg(String title) {
        int i = titles.indexOf(title);
        tabLayout.hideMsg(i);
    }



    /**
     * ViewPager适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from fragments and the labels from titles; adding to one list
            // without the other breaks getPageTitle or getItem.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
