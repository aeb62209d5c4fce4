/*
 * Opens a two-page tabbed view of one project, which the launching intent passes under the key
 * data as a serialized XMBean.DataBean. initView puts the basic-information fragment and the
 * monthly fragment into a ViewPager linked to a TabLayout, in the same order as the two titles.
 * Tapping the close icon finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

public class XMMAPActivity extends BaseActivity {
    @BindView(R.id.im_del)
    ImageView im_del;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"项目基本信息","月度情况"};
    XMBean.DataBean zhzfBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xq_tab2);
        // The window spans the full width of the screen but is only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // A missing extra gives null here, and both fragments handle that by skipping their
        // loading.
        zhzfBean = (XMBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new XMFragment1(zhzfBean));
        fragments.add(new XMFragment2(zhzfBean));
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // The titles are set after the adapter so the tabs already exist. getTabAt returns null
        // for an index that has no tab, so there must not be more titles than pages.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
