/*
 * Shows one project's details across four swipeable pages with tabs, passing the project received
 * as the 'data' intent extra to each page's fragment. The back row finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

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

public class ZDXMTJXQActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[]{"项目申报情况", "项目办理情况", "施工进度记录", "项目进度"};
    ZDXMBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xq_tab);
        ButterKnife.bind(this);
        // Read before initView because the four fragments are constructed with it; it is null if
        // the extra is absent.
        data = (ZDXMBean.DataBean) getIntent().getSerializableExtra("data");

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

        fragments.add(new ZDXMXQFragment1(data));
        fragments.add(new ZDXMXQFragment2(data));
        fragments.add(new ZDXMXQFragment3(data));
        fragments.add(new ZDXMXQFragment4(data));

        tabLayout.addTab(tabLayout.newTab());
        // TabLayout follows the adapter set below and builds one tab per page from it, so the tabs
        // exist by the time titles are applied.
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Titles are applied by position, so titles and fragments must stay in the same order. The
        // titles may not outnumber the pages, or getTabAt returns null.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
