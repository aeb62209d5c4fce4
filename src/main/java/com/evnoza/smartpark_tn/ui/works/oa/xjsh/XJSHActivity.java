/*
 * Builds a two-tab screen whose title comes from the launching intent's "menuName" extra. initView
 * creates two fixed fragments with matching titles and hands them to a ViewPager through a
 * FragmentPagerAdapter, which the SlidingTabLayout then mirrors. The titles and fragments lists
 * are shared by index between the adapter and setMsg/hideMsg, so position 0 is "待审核" with
 * XJSHFragment1 and position 1 is "已审核" with XJSHFragment2.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsh;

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

public class XJSHActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    String menuName;
    /**
     * Parallel to titles: fragment i is shown under titles.get(i), so both lists must grow
     * together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
        // Binding must happen before initView, which dereferences the bound tabLayout and
        // viewPager.
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("menuName");
        initView();
        tv_title.setText(menuName);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Order matters: both lists are filled before the adapter is built, and setViewPager runs
     * after setAdapter so the tab layout can take its tabs from the adapter.
     */
    private void initView() {
        titles.add("待审核");
        titles.add("已审核");
        fragments.add(new XJSHFragment1());
        fragments.add(new XJSHFragment2());
        //创建FragmentPagerAdapter对象
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        //ViewPager绑定适配器
        viewPager.setAdapter(mAdapter);
        //tabLayout绑定ViewPager
        tabLayout.setViewPager(viewPager);
        //设置ViewPager的当前显示页面
        viewPager.setCurrentItem(0);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));

    }
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // The count comes from fragments while labels come from titles, so the two lists must
            // stay the same size or getPageTitle would index past the end.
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
    /**
     * Finds the tab by its exact title text, so "已审核" gives 1; a string not in titles yields -1,
     * which is passed to showDot unchanged.
     */
    public void setMsg(String msg){
        int tabPosition = titles.indexOf(msg);
        tabLayout.showDot(tabPosition);
    }
    /**
     * Uses the same title lookup as setMsg, including the -1 result for an unknown title.
     */
    public void hideMsg(String msg){
        int tabPosition = titles.indexOf(msg);
        tabLayout.hideMsg(tabPosition);
    }
}
