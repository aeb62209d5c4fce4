/*
 * Hosts four list fragments in a swipeable tab strip. The screen title comes from the menuName
 * intent extra, and tapping the back area closes the screen. initView builds the pager first and
 * then names the tabs by index, so titles and fragments must stay in the same order and length.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

public class MBGZJHTXActivity extends BaseActivity{

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Tab i is labelled titles[i]; MBFragment4 is the fourth tab.
     */
    private String[] titles = new String[]{"查询计划", "添加计划", "修改计划", "计划提交"};
    String menuName;
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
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

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        fragments.add(new MBFragment1());
        fragments.add(new MBFragment2());
        fragments.add(new MBFragment3());
        fragments.add(new MBFragment4());
        tabLayout.addTab(tabLayout.newTab());
        // Tabs follow the pager adapter, so a tab exists for each index only after setAdapter.
        // That is why titles are set after it.
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null for an index with no tab, so titles must not outnumber
            // fragments.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
