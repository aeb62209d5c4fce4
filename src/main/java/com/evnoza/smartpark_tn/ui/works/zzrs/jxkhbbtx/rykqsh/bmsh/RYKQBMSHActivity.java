/*
 * Shows two tabbed pages in a ViewPager, with the screen title taken from the launching intent and
 * a back control that closes the screen. The fragment list and the titles array are paired by
 * index, so their order must match.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh;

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

//考勤审核页面
public class RYKQBMSHActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String menuName;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private ViewPagerAdapter pagerAdapter;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles = {"查询考勤","审核考勤"};

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        // The title comes from the "menuName" extra and may be null if the caller omits it.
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
     * The tab layout is tied to the pager before the adapter is set. Once setAdapter runs, the
     * tabs are rebuilt from the adapter's two pages, replacing the blank tab added just before.
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new RYKQBMSHFragment1());//查询考情
        fragments.add(new RYKQBMSHFragment2());//审核考情
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Labels are applied by index after the tabs exist. getTabAt returns null for an index
        // past the tab count, so titles must not outnumber the fragments.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
