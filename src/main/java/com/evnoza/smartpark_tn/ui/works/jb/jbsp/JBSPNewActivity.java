/*
 * Hosts two tabs, a query list and the approval list, in a ViewPager under a title taken from the
 * menuName intent extra. A back button finishes the activity. The fragments are created in
 * initView, and the pager adapter receives them in the same order as the titles array.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsp;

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

public class JBSPNewActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    String menuName;

    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Order matches the fragments list: index 0 labels JBSPFragment1 and index 1 labels
     * JBSPFragment2.
     */
    private String[] titles={"查询","审批"};

    private ViewPagerAdapter pagerAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("menuName");
        // initView runs after ButterKnife.bind, because it uses the bound tabLayout.
        initView();
        tv_title.setText(menuName);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void  initView(){
        viewPager= (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new JBSPFragment1());
        fragments.add(new JBSPFragment2());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager,false);
        // Attaching the adapter makes the linked TabLayout rebuild its tabs from the adapter.
        // Titles are then applied by index, so titles.length must not exceed the resulting tab
        // count, or getTabAt returns null.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        for (int i=0;i<titles.length;i++){
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
