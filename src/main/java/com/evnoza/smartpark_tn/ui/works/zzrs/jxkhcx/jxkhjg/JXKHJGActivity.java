/*
 * Hosts two fragment pages, one for assessment queries and one for bonus queries, under a tab bar
 * linked to a ViewPager. The screen title comes from the "menuName" extra, and the back button
 * closes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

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

public class JXKHJGActivity extends BaseActivity {

    @BindView(R.id.rl_back)      RelativeLayout rl_back;
    @BindView(R.id.tv_title)     TextView tv_title;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private String[] titles;

    String menuName;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        // The order of these titles must match the order of the fragments added in initView,
        // because tab i is labelled with titles[i].
        titles = new String[]{"查询考核","查询奖金"};

        menuName=getIntent().getStringExtra("menuName");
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
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new JXKHJGFragment1());
        fragments.add(new JXKHJGFragment2());
        tabLayout.addTab(tabLayout.newTab());
        // Ties the tab bar to the pager, so selecting a tab switches pages and swiping selects the
        // matching tab.
        tabLayout.setupWithViewPager(viewPager,false);
        // The adapter serves the two fragments through the support fragment manager.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Labels are applied after the adapter is attached. Each index in titles needs a tab at
        // that position, or getTabAt returns nothing to label.
        for (int i=0;i<titles.length;i++){
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }



}
