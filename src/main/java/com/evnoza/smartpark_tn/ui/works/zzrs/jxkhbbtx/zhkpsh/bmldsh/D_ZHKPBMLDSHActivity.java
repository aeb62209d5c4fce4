/*
 * Shows a titled screen with a back button and two swipeable tabs, each backed by its own
 * fragment. onCreate inflates the shared tab layout, binds the views, reads the menu name from the
 * launching intent and builds the pager before setting the title. initView fills the fragment
 * list, links the tab strip to the pager, attaches the adapter and then labels the tabs from the
 * titles array by position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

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

public class D_ZHKPBMLDSHActivity extends BaseActivity {
    String menuName;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.rl_back) RelativeLayout rl_back;

    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;//ViewPager适配器
    /**
     * Labels are matched to fragments by index, so this array and the fragment list must keep the
     * same length and order.
     */
    private String[] titles = {"查询考评","审核考评"};
    private ArrayList<Fragment> fragments = new ArrayList<>();// ViewPager对应的fragment集合

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);

        ButterKnife.bind(this);
        // A launching intent without a menuName extra leaves menuName null.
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
        // 查询考评
        fragments.add(new D_ZHKPBMLDSHFragment1());
        // 审核考评
        fragments.add(new D_ZHKPBMLDSHFragment2());

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        //给ViewPager设置适配器
        viewPager.setAdapter(pagerAdapter);

        // Runs after setAdapter so the tabs exist; if there were fewer tabs than titles, getTabAt
        // would return null and setText would throw.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
