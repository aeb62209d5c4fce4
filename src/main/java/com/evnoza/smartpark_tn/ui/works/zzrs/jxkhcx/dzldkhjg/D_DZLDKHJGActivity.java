/*
 * Hosts two list fragments in a swipeable ViewPager, with a TabLayout above it switching between
 * them. The screen title comes from the intent extra "menuName", and the back button closes the
 * screen. initView builds the fragment list, links the tabs to the pager, attaches the adapter and
 * finally labels each tab from titles, so the tab count must cover every title by then.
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

public class D_DZLDKHJGActivity extends BaseActivity {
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
     * Tab labels in pager order. There must be no more entries than fragments, because getTabAt
     * returns null past the last tab and the labelling loop would then throw.
     */
    private String[] titles = {"查询考核", "查询奖金"};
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
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The order here sets the page order, which must line up with titles.
        fragments.add(new D_DZLDKHJGFragment1());
        fragments.add(new D_DZLDKHJGFragment2());

        // 添加选项到TabLayout
        tabLayout.addTab(tabLayout.newTab());
        // 将tabLayout与viewPager关联在一起
        tabLayout.setupWithViewPager(viewPager, false);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter is attached before the loop below, so that tabs exist for it to label.
        viewPager.setAdapter(pagerAdapter);

        // 循环注入标签
        for (int i = 0; i < titles.length; i++) {
            // Labels are set after linking, because setupWithViewPager rebuilds the tabs and would
            // drop text set earlier.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
