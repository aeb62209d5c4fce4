/*
 * Hosts four tabbed pages in a ViewPager, titled from the launching intent's "menuName" extra,
 * with a back control that finishes the activity. Fragments are created in tab order and handed to
 * a ViewPagerAdapter, then each tab gets its label by position.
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

public class D_MBGZJHTXActivity extends BaseActivity {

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
    /**
     * Labels by position; their count and order must match the fragments list, since initView
     * labels tabs 0 to 3.
     */
    private String[] titles = new String[]{"查询计划", "添加计划", "修改计划","计划提交"};
    String menuName;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);

        // A missing extra gives null, which setText shows as empty text.
        menuName = getIntent().getStringExtra("menuName");

        // Runs after ButterKnife.bind because initView uses tabLayout.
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
        fragments.add(new D_MBFragment1());
        fragments.add(new D_MBFragment2());
        fragments.add(new D_MBFragment3());
        // The fourth page is the list fragment D_MBFragment4.
        fragments.add(new D_MBFragment4());
        tabLayout.addTab(tabLayout.newTab());//添加tab选项卡
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Runs after setAdapter so the tabs exist; getTabAt returns null for an index without a
        // tab.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
