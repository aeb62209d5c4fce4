/*
 * Hosts two evaluation tab pages in a ViewPager with a TabLayout header, titled from the menuName
 * extra. onCreate binds the views, then initView builds the fragment list, links the tabs to the
 * pager, sets the adapter and names each tab. The back button closes the screen.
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

public class ZHKPBMLDSHActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by position, which must match the order of the fragments added in initView.
     */
    private String[] titles = {"查询考评", "审核考评"};
    private ViewPagerAdapter pagerAdapter;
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
        fragments.add(new ZHKPBMLDSHFragment1());
        fragments.add(new ZHKPBMLDSHFragment2());

        tabLayout.addTab(tabLayout.newTab());
        // Links the tabs to the pager. Titles are applied only after the adapter is set below,
        // once the tab strip follows the pager's pages.
        tabLayout.setupWithViewPager(viewPager, false);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // getTabAt returns null for a position with no tab, so titles and fragments must have the
        // same count.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
