/*
 * Hosts a two-tab screen: onCreate binds the views, puts the "menuName" intent extra into the
 * title bar, and builds a ViewPager of two fragments whose tabs are linked to a TabLayout and then
 * relabelled from a fixed title array. The back button just finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh;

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

public class D_RYKQFGLDSHActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    String menuName;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position: index 0 labels D_RYKQFGLDSHFragment1 and index 1 labels
     * D_RYKQFGLDSHFragment2, matching the order the fragments are added in initView.
     */
    private String[] titles = {"查询考勤", "审核考勤"};

    private ViewPagerAdapter pagerAdapter;
    @Override
    @SuppressLint("SetTextI18n")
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
    private void initView(){
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new D_RYKQFGLDSHFragment1());
        fragments.add(new D_RYKQFGLDSHFragment2());

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);//false,让ViewPager的数据改变时Tablayout不改变。
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Each getTabAt(i) is used without a null check, so once the adapter is attached the tab
        // count must be at least titles.length, which is two here.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
