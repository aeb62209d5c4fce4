/*
 * Hosts two tabs over a ViewPager, with MBBMLDSHFragment1 first and MBBMLDSHFragment2 second,
 * under a title taken from the launching intent's menuName extra. Tapping the back area finishes
 * the activity.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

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

public class MBGZJHBMLDSHActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;

    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    String menuName;
    /**
     * Tab labels in page order: index 0 labels the first fragment and index 1 the second.
     */
    private String[] titles = new String[]{"查询计划" ,"审核计划"};

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);

        // Read before initView and shown after it; a missing extra yields null.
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
        // This lookup returns the same pager that ButterKnife already bound.
        viewPager = findViewById(R.id.viewpager);

        fragments.add(new MBBMLDSHFragment1());
        fragments.add( new MBBMLDSHFragment2());

        tabLayout.addTab(tabLayout.newTab());
        // Once the adapter is set below, the tab bar rebuilds its tabs from the adapter's pages,
        // so the tab count equals the number of fragments.
        tabLayout.setupWithViewPager(viewPager,false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);

        // Labels tabs by index; titles must not be longer than the page count, otherwise getTabAt
        // returns null.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

    }
}
