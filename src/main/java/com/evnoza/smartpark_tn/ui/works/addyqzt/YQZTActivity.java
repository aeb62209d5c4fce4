/*
 * Hosts three fragments for park, building and floor management in a ViewPager linked to a
 * TabLayout. The screen title comes from the "menuName" Intent extra. initView adds the fragments,
 * links the tabs, sets the adapter and then labels the tabs in order.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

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

/* 园区状态
*
* */
public class YQZTActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * Titles follow the order in which fragments are added, so titles[i] labels the tab for
     * fragment i.
     */
    private String[] titles = {"园区管理", "楼号管理", "楼层管理"};
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();//自己定义的Fragment类型
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read from the launching Intent; it may be null if the caller sent no "menuName".
     */
    String menuName;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        menuName=getIntent().getStringExtra("menuName");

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
        //fragments初始化
        fragments.add(new YQZTFragment1());
        // Fragment order here fixes page order and must stay aligned with titles.
        fragments.add(new YQZTFragment2());
        fragments.add(new YQZTFragment3());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);//绑定ViewPager
        //viewpager适配器初始化
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter takes the fragment list in the order it was filled above.
        viewPager.setAdapter(pagerAdapter);
        //设置每一个tab标签显示的名字
        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null for a missing index, so there must be a tab for each of the
            // three titles here.
            tabLayout.getTabAt(i).setText(titles[i]);
        }

    }

}
