/*
 * Shows a detail screen with two swipeable tabs. Both tabs hold fragments built from the same
 * record, which the launching Intent passes under the key "data". onCreate binds the views and
 * reads that record. It then calls initView, which fills the fragment list, links the TabLayout to
 * the ViewPager, sets the adapter and titles each tab by position from titles.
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

public class YCSQXQActivity3_2 extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Read from the Intent extra "data" in onCreate. It is null when the extra is absent, and then
     * both fragments receive null.
     */
    YCSQBean1.DataBean dataBean;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    /**
     * Tab labels by index: entry i labels fragments.get(i), so both lists must keep the same
     * order.
     */
    private String[] titles = {"用餐核批表", "用餐审批表"};

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        dataBean = (YCSQBean1.DataBean) getIntent().getSerializableExtra("data");
        //ViewPage和TabLayout进行关联，设置TabLayout标题
        initView();
        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView(){
        viewPager= (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new YCFHFragment22(dataBean));
        fragments.add(new YCFHFragment1(dataBean));

        tabLayout.addTab(tabLayout.newTab());
        // Linking before setAdapter makes the TabLayout build its tabs from the adapter once it is
        // set. With false, later adapter data changes do not rebuild the tabs.
        tabLayout.setupWithViewPager(viewPager,false);
        pagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        for(int i =0;i <titles.length;i++){
            // getTabAt returns null past the last tab, so titles must not have more entries than
            // the adapter has pages.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
