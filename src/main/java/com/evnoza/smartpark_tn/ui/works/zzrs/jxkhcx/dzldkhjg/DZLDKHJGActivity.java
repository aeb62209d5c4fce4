/*
 * Shows a titled screen with two swipeable tabs, each hosting one of the two list fragments.
 * onCreate inflates the tab layout, binds views and reads the title from the launching intent. It
 * then builds the pages and wires the back button to finish. initView creates the fragments, links
 * the TabLayout to the ViewPager and sets the adapter before it labels the tabs, so labelling runs
 * after the tabs exist.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

public class DZLDKHJGActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"查询考核","查询奖金"};
    String menuName;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);

        // The title comes from the intent extra "menuName", and getStringExtra returns null when
        // that extra is absent.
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

        fragments.add(new DZLDKHJGFragment1());
        fragments.add(new DZLDKHJGFragment2());


        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager,false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // getTabAt returns null for an index with no tab, so this loop relies on there being at
        // least as many tabs as the two titles.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
