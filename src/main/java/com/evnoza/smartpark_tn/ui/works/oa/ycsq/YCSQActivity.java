/*
 * Shows a screen with a title, a back control and four tabs, each backed by its own fragment in a
 * ViewPager. onCreate inflates the layout, binds the views, reads the title from the launching
 * intent and builds the pager. Tab texts are applied only after the adapter is attached.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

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

public class YCSQActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Fragments and titles are paired by index: titles[i] labels the tab for fragments.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private String[] titles = {"查询","新增","修改","待复核"};
    String menuName;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        // bind must follow setContentView, because its lookups search the layout just inflated.
        // initView must follow bind, because it uses tabLayout.
        ButterKnife.bind(this);
        // This value is null when the caller did not put a menuName extra.
        menuName = getIntent().getStringExtra("menuName");
        initView();
        tv_title.setText(menuName);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control simply closes this activity.
                finish();
            }
        });

    }
    private void initView(){
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new YCSQFragment1());
        fragments.add(new YCSQFragment2());
        fragments.add(new YCSQFragment3());
        fragments.add(new YCSQFragment4());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        //给ViewPager设置适配器
        viewPager.setAdapter(pagerAdapter);
        // Assumes a tab exists at each of the four indexes at this point. getTabAt returns null
        // for an index past the tab count.
        for (int i = 0;i< titles.length;i++){
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
