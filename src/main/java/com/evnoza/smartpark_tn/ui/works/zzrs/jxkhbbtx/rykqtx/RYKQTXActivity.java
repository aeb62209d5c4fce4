/*
 * Hosts four attendance fragments in a ViewPager tied to a TabLayout, with the screen title taken
 * from the "menuName" intent extra and a back button that closes the screen. The pager adapter is
 * attached after the TabLayout is linked to the pager. The tab labels are then written by index
 * from listMenus, so that list has to stay in the same order as the fragments list.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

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
import java.util.List;

public class RYKQTXActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    String menuName;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] titles = {"查询考勤", "添加考勤", "修改考勤", "考评提交"};
    private List<String> listMenus = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        // The extra may be absent; the title is set from it after initView either way.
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
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        listMenus.add("查询考勤");
        listMenus.add("添加考勤");
        listMenus.add("修改考勤");
        listMenus.add("考评提交");
        // The order here sets the page order: the fourth page is RYKQFragment4, labelled from the
        // fourth entry of listMenus.
        fragments.add(new RYKQFragment1());
        fragments.add(new RYKQFragment2());
        fragments.add(new RYKQFragment3());
        fragments.add(new RYKQFragment4());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Labels are assigned after the adapter is attached, one per entry of listMenus, so tabs
        // must already exist for indexes 0 to 3.
        for (int i = 0; i < listMenus.size(); i++) {
            tabLayout.getTabAt(i).setText(listMenus.get(i));
        }
    }
}
