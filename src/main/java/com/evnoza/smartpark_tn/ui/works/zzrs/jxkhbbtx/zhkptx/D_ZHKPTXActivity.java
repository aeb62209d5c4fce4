/*
 * Hosts four fragments as tabs of one pager, with the title taken from the menu name in the
 * launching intent and a back control that closes the screen. The tab at each index shows the
 * fragment at the same index, and the fourth is the searchable paged list.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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

public class D_ZHKPTXActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    String menuName;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    /**
     * Labels are matched by index, so their order must match the fragments added in initView; the
     * loop pairs titles[i] with tab i.
     */
    private String[] titles = {"查询考评", "添加考评", "修改考评", "考评提交"};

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
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initView() {
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new D_ZHKPFragment1());
        fragments.add(new D_ZHKPFragment2());
        fragments.add(new D_ZHKPFragment3());
        fragments.add(new D_ZHKPFragment4());

        tabLayout.addTab(tabLayout.newTab());
        // Passing false stops the tabs from being rebuilt automatically when the adapter's
        // contents change; they are built from the adapter once it is set below.
        tabLayout.setupWithViewPager(viewPager, false);

        // 实例化pagerAdapter
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // 设置adapter
        viewPager.setAdapter(pagerAdapter);

        // This runs after setAdapter so that each tab exists; getTabAt returns null for an index
        // without a tab.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }


}
