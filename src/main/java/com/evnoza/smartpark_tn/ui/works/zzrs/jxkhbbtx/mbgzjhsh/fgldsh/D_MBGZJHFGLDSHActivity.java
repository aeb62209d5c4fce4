/*
 * Hosts two tabbed pages of the work-plan review flow: a query page and the review list, each
 * shown in a ViewPager. The title comes from the "menuName" intent extra, and the back control
 * finishes the activity. Tab labels are written by index after the pager adapter is set, so the
 * titles array and the fragment list must stay the same length and in the same order.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh;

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

public class D_MBGZJHFGLDSHActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    String menuName;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index i labels the fragment at index i in fragments.
     */
    private String[] titles = {"查询计划", "审核计划"};
    private ViewPagerAdapter pagerAdapter;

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
        viewPager = findViewById(R.id.viewpager);
        fragments.add(new D_MBFGLDSHFragment1());
        fragments.add(new D_MBFGLDSHFragment2());
        tabLayout.addTab(tabLayout.newTab());
        // The tab added just above is not the one that gets labelled; the labels are set later
        // through getTabAt, after the pager adapter has been set.
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        //绑定标题
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
