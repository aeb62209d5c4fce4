/*
 * Hosts two fragments in a ViewPager under a TabLayout, titles the screen with the menuName intent
 * extra and closes on the back control. initView builds the fragment list, links the tabs to the
 * pager, sets the adapter and then labels each tab by index from titles.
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

public class D_JXKHJGActivity extends BaseActivity {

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
    String menuName;

    /**
     * Labels are applied by position, so the adapter must give at least as many pages as titles
     * has entries; past the last tab, getTabAt returns null and the loop throws.
     */
    private String[] titles = {"查询考核", "查询奖金"};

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
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new D_JXKHJGFragment1());
        fragments.add(new D_JXKHJGFragment2());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // Tab texts are set after the adapter is attached, because setupWithViewPager rebuilds the
        // tabs from the adapter and would replace earlier labels.
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
