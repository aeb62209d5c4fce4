/*
 * Screen titled with the menuName from its intent, holding a tab bar over a pager of four
 * evaluation fragments, with ZHKPFragment4 as the last tab. initView builds the fragment list,
 * ties the tab layout to the pager and sets the pager adapter. It then labels each tab by index
 * from titles.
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

public class ZHKPTXActivity extends BaseActivity {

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
     * Labels are matched to pages by index, so their order must follow the order in which initView
     * adds the fragments.
     */
    private String[] titles = {"查询考评","添加考评","修改考评","考评提交"};

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        menuName = this.getIntent().getStringExtra("menuName");
        initView();
        tv_title.setText(menuName);
        // The back area only closes this screen.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        // Looks up the same id that ButterKnife.bind already assigned to viewPager.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new ZHKPFragment1());
        fragments.add(new ZHKPFragment2());
        fragments.add(new ZHKPFragment3());
        fragments.add(new ZHKPFragment4());

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager,false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        //设置Adapter
        viewPager.setAdapter(pagerAdapter);
        //TabLayout指示器添加文本
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }


    }


}
