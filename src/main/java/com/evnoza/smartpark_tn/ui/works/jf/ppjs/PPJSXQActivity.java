/*
 * Shows the detail screen for one DataBean record taken from the intent extra "data", with two
 * tabs backed by PPJSXQFragment1 and PPJSXQFragment2 in a ViewPager. The record is read before the
 * pages are built because both fragments are constructed with it.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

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

public class PPJSXQActivity extends BaseActivity {
    /**
     * getSerializableExtra returns null when the intent has no "data" extra, and both fragments
     * are then handed that null.
     */
    PPJSBean.DataBean data;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    /**
     * Tab labels applied by index, so their order must match the order in which initView adds the
     * fragments.
     */
    private String[] titles = {"企业信息", "商标信息"};
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xq_tab);
        ButterKnife.bind(this);
        data = (PPJSBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        fragments.add(new PPJSXQFragment1(data));
        fragments.add(new PPJSXQFragment2(data));

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Titles are set after the adapter is attached so the tabs exist; getTabAt returns null
        // for an index with no tab, so there must not be more titles than fragments.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
