/*
 * Hosts a four-tab leave screen. onCreate inflates the tab layout, binds views with ButterKnife,
 * shows the menuName extra from the launching intent as the title, and builds a ViewPager of four
 * fragments whose tabs are labelled from titles. Tapping the back area finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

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

public class XJSQActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position. Index i labels the i-th fragment added in initView, so the two lists
     * must keep the same length and order.
     */
    private String[] titles = {"查询", "新增", "修改", "销假"};
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
   String menuName;
    @SuppressLint("SetTextI18n")
    @Override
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
        viewPager= (ViewPager) findViewById(R.id.viewpager);
        // 碎片集合
        fragments.add(new XJSQFragment1());
        fragments.add(new XJSQFragment2());
        fragments.add(new XJSQFragment3());
        fragments.add(new XJSQFragment4());

        // This tab is not kept. Once setAdapter runs below, the TabLayout linked by
        // setupWithViewPager rebuilds its tabs from the adapter's pages.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        // 添加选项卡名字
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }



}
