/*
 * Builds a two-tab detail screen for one meal request. The request arrives as the serializable
 * "data" extra, and both tab fragments are built from it. The tabs are labelled from titles once
 * the pager has its adapter.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCFHFragment1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQBean1;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * Review screen for a meal request with a check-and-approve sheet (sffh "1"): the reviewer acts
 * on the sheet in the first tab (YCSHXQFragment2, which closes this screen with RESULT_OK) and
 * reads the request in the second.
 */
public class YCSHXQActivity2 extends BaseActivity {

    /**
     * The order must match the fragments list: index 0 labels the sheet tab and index 1 the
     * request tab.
     */
    private String[] titles = {"用餐核批表", "用餐审批表"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        YCSQBean1.DataBean dataBean = (YCSQBean1.DataBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_title)).setText("详情");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new YCSHXQFragment2(dataBean));
        fragments.add(new YCFHFragment1(dataBean));
        // Linked before the adapter is set, so the tabs are created from the adapter and the loop
        // below then overwrites their text.
        tabLayout.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // getTabAt returns null past the last tab, so titles must not be longer than the fragments
        // list.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
